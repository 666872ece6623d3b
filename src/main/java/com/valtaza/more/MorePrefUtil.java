/*
 * Reads one flag from the shared "more_pref" store, the same store MoreUiUtil writes under a
 * different key. Nothing here writes this flag.
 */
package com.valtaza.more;

import com.blankj.utilcode.util.SPUtils;

public class MorePrefUtil {

    private static final String KEY_SHOW_PERSONAL_RECOMMEND = "key_show_personal_recommend";

    /** Whether the settings panel shows the personal recommendation row; true until stored otherwise. */
    public static boolean showPersonalRecommend() {
        return SPUtils.getInstance("more_pref").getBoolean(KEY_SHOW_PERSONAL_RECOMMEND, true);
    }
}
