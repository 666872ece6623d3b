/*
 * Static access to the game's preference file. Every reader shares the single SPUtils instance for
 * that file.
 */
package flc.ast.util;

import com.blankj.utilcode.util.SPUtils;

import stark.common.basic.utils.MD5Utils;

/**
 * The game's stored states: music and sound switches, and the pass level of each guess category.
 */
public class GamePrefUtil {
    /**
     * One shared store for all game settings, opened once when the class loads.
     */
    public static final SPUtils spUtils = SPUtils.getInstance("game_pref");

    public static boolean isSoundOn() {
        // Returns true when the value was never stored, so sound starts enabled.
        return spUtils.getBoolean("key_game_sound_state", true);
    }

    /** Levels passed in the guess category of that name, stored under the MD5 of the name. */
    public static int getPassLevel(String name) {
        // Returns 0 for a name that was never recorded.
        return spUtils.getInt(MD5Utils.strToMd5By16(name), 0);
    }
}
