// Stand-in for SmartRefreshLayout 1.x (not served): the auto-refresh task; the drag animation is not reproduced.
package com.scwang.smartrefresh.layout;

public class AutoRefreshRunnable implements Runnable {
    private final SmartRefreshLayout layout;
    private final int duration;
    private final boolean animationOnly;

    public AutoRefreshRunnable(SmartRefreshLayout layout, float dragRate, int duration, boolean animationOnly) {
        this.layout = layout;
        this.duration = duration;
        this.animationOnly = animationOnly;
    }

    @Override
    public void run() {
        // Refreshes at once and ignores dragRate, whereas the library first drags the header out
        // by it.
        layout.startRefresh(duration, !animationOnly);
    }
}
