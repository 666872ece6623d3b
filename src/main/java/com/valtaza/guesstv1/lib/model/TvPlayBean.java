/*
 * Holds one immutable guess question: where its media is, four answer texts and which of them is
 * right.
 */
package com.valtaza.guesstv1.lib.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One guess question: a media url, four options and the 1-based number of the right one. */
public class TvPlayBean {
    /**
     * The full media location as the data provider builds it, with the asset prefix already
     * included.
     */
    private final String path;
    private final int content;
    private final String optiona;
    private final String optionb;
    private final String optionc;
    private final String optiond;

    public TvPlayBean(String path, int content, String optiona, String optionb, String optionc,
                      String optiond) {
        this.path = path;
        this.content = content;
        this.optiona = optiona;
        this.optionb = optionb;
        this.optionc = optionc;
        this.optiond = optiond;
    }

    public String getPath() {
        return path;
    }

    /** 1 to 4: which of options a to d is right. */
    public int getContent() {
        return content;
    }

    public String getOptiona() {
        return optiona;
    }

    public String getOptionb() {
        return optionb;
    }

    public String getOptionc() {
        return optionc;
    }

    public String getOptiond() {
        return optiond;
    }

    /** The four options in order a to d, as a new mutable list. */
    public List<String> getOptionList() {
        // Each call returns a fresh list, so a caller may shuffle or trim it without touching the
        // bean. Index content - 1 holds the right option; for example, content 3 is index 2, which
        // is optionc.
        return new ArrayList<>(Arrays.asList(optiona, optionb, optionc, optiond));
    }
}
