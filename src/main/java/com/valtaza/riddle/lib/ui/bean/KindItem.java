/*
 * Immutable holder of one kind name for display.
 */
package com.valtaza.riddle.lib.ui.bean;

/**
 * A kind shown by name.
 */
public class KindItem {
    private final String name;

    public KindItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
