// Stand-in for GSYVideoPlayer GSYVideoType (not served): takes the show (scale) type and ignores it, as nothing renders.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static void setShowType(int type) {
    }
}
