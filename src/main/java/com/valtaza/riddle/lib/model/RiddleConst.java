/*
 * Holds the enum whose constant names become part of the unlock store keys.
 */
package com.valtaza.riddle.lib.model;

/**
 * Constants shared by the riddle library.
 */
public class RiddleConst {

    /**
     * The kinds of play that keep their own check-point progress.
     */
    public enum FuncType {
        RIDDLE, SAYING, TWISTER
    }
}
