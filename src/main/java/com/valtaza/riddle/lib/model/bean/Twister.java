/*
 * Immutable record of one brain teaser. TwisterDbHelper builds it from a row's kind, question and
 * answer columns, passed in that constructor order, and getters return them unchanged.
 */
package com.valtaza.riddle.lib.model.bean;

/**
 * A brain teaser: its kind, its question (des) and its answer (key).
 */
public class Twister {
    private final String twisterKind;
    private final String twisterDes;
    private final String twisterKey;

    public Twister(String twisterKind, String twisterDes, String twisterKey) {
        this.twisterKind = twisterKind;
        this.twisterDes = twisterDes;
        this.twisterKey = twisterKey;
    }

    public String getTwisterKind() {
        return twisterKind;
    }

    public String getTwisterDes() {
        return twisterDes;
    }

    public String getTwisterKey() {
        return twisterKey;
    }
}
