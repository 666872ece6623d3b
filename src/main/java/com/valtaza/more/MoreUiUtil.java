/*
 * Reads and writes the personal recommendation switch in the "more_pref" store, under one key
 * shared by both methods.
 */
package com.valtaza.more;

import com.blankj.utilcode.util.SPUtils;

public class MoreUiUtil {

    private static final String KEY_PERSONAL_RECOMMEND_OPENED = "key_personal_recommend_opened";

    /** The user's personal recommendation switch; on until the user turns it off. */
    public static boolean isPersonalRecommendOpened() {
        return SPUtils.getInstance("more_pref").getBoolean(KEY_PERSONAL_RECOMMEND_OPENED, true);
    }

    /**
     * Stores the choice, so later reads return it instead of the true default.
     */
    public static void setPersonalRecommendOpened(boolean opened) {
        SPUtils.getInstance("more_pref").put(KEY_PERSONAL_RECOMMEND_OPENED, opened);
    }
}
