// Stand-in for GSYVideoPlayer GSYVideoType (not served): only stores the show (scale) type.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int sShowType;

    public static void setShowType(int type) {
        sShowType = type;
    }
}
