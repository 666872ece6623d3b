/*
 * Reads check-point progress from the "riddle_unlock" store, keyed by play type and kind. Both
 * readers build their key with getKey.
 */
package com.valtaza.riddle.lib.model;

import com.blankj.utilcode.util.SPUtils;

/**
 * Stores, per play type and kind, the zero-based furthest unlocked level.
 */
public class CheckPointUnlockUtil {

    public static final SPUtils sp = SPUtils.getInstance("riddle_unlock");

    /**
     * The key is the enum name, an underscore and the kind, so renaming a FuncType constant would
     * lose its stored progress.
     */
    public static String getKey(RiddleConst.FuncType type, String kind) {
        return type.name() + "_" + kind;
    }

    /**
     * Furthest unlocked twister level of the kind, zero-based; 0 when nothing is stored.
     */
    public static int getUnlockedLevel(String kind) {
        return sp.getInt(getKey(RiddleConst.FuncType.TWISTER, kind), 0);
    }

    /**
     * How many check-point cells, numbered from 1, are open: the stored level plus one.
     */
    public static int getUnlockLimit(RiddleConst.FuncType type, String kind) {
        // For example, a stored 2 gives 3, so cells 1 to 3 are open; nothing stored gives 1.
        return sp.getInt(getKey(type, kind), 0) + 1;
    }
}
