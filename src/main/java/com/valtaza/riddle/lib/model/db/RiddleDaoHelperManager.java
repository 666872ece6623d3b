/*
 * Hands out one shared TwisterDbHelper, created on the first request under the class lock. The
 * helper's constructor can only be called from inside its package.
 */
package com.valtaza.riddle.lib.model.db;

/**
 * Entry point to the riddle library's database helpers.
 */
public class RiddleDaoHelperManager {
    private static TwisterDbHelper sTwisterDbHelper;

    public static synchronized TwisterDbHelper getTwisterDbHelper() {
        if (sTwisterDbHelper == null) sTwisterDbHelper = new TwisterDbHelper();
        return sTwisterDbHelper;
    }
}
