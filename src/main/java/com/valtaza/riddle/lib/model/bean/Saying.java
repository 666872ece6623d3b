/*
 * Immutable pair of a saying's kind and its answer key. Both are set once in the constructor and
 * read through getters.
 */
package com.valtaza.riddle.lib.model.bean;

/**
 * A saying: its kind and its answer key.
 */
public class Saying {
    private final String sayingKind;
    private final String sayingKey;

    public Saying(String sayingKind, String sayingKey) {
        this.sayingKind = sayingKind;
        this.sayingKey = sayingKey;
    }

    public String getSayingKind() {
        return sayingKind;
    }

    public String getSayingKey() {
        return sayingKey;
    }
}
