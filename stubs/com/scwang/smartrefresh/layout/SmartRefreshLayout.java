// Stand-in for SmartRefreshLayout 1.x (not served): pull-down refresh and pull-up load-more around one content view.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.b;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    public boolean C0; // attached to a window
    public int f = 300; // rebound duration, ms
    public float n0 = 2.5f; // header max drag rate
    public int h0; // header (and footer) height, px
    public RefreshState x0 = RefreshState.None;
    public boolean A = true; // refresh enabled
    public Handler v0 = new Handler(Looper.getMainLooper());
    public b a0; // refresh listener
    public b b0; // load-more listener
    public boolean B; // load-more enabled
    public boolean U; // load-more set by hand

    private final int touchSlop;
    private RefreshState viceState = RefreshState.None;
    private boolean noMoreData;
    private View header;
    private View footer;
    private float downY;
    private int pull; // 1 pulling down, -1 pulling up, 0 none

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        h0 = Math.round(60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Whether a refresh or load-more may start: enable, not busy, no refresh coming. */
    public boolean m(boolean enable) {
        return enable && x0 == RefreshState.None && viceState == RefreshState.None;
    }

    /** The state about to come (before a delayed auto refresh); blocks pulls meanwhile. */
    public void setViceState(RefreshState state) {
        viceState = state;
    }

    /** Sets the refresh header. */
    public RefreshLayout t(com.scwang.smartrefresh.layout.header.b header) {
        removeView(this.header);
        this.header = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, h0, Gravity.TOP));
        setState(x0);
        return this;
    }

    /** Sets the load-more footer. */
    public RefreshLayout s(com.scwang.smartrefresh.layout.footer.b footer) {
        removeView(this.footer);
        this.footer = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, h0, Gravity.BOTTOM));
        setState(x0);
        return this;
    }

    @Override
    public RefreshLayout j() {
        if (x0 == RefreshState.Refreshing) {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout h() {
        if (x0 == RefreshState.Loading) {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout H(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    void startRefresh(int delay, boolean notify) {
        viceState = RefreshState.None;
        setState(RefreshState.Refreshing);
        if (notify) {
            v0.postDelayed(() -> {
                if (x0 == RefreshState.Refreshing && a0 != null) {
                    a0.onRefresh(this);
                }
            }, delay);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        if (b0 != null) {
            b0.onLoadMore(this);
        }
    }

    /** Shows the header or footer of the state, moving the content aside. */
    private void setState(RefreshState state) {
        x0 = state;
        if (header != null) {
            header.setVisibility(state == RefreshState.Refreshing ? VISIBLE : GONE);
        }
        if (footer != null) {
            footer.setVisibility(state == RefreshState.Loading ? VISIBLE : GONE);
        }
        float y = state == RefreshState.Refreshing ? h0 : state == RefreshState.Loading ? -h0 : 0;
        getChildAt(0).animate().translationY(y).setDuration(f);
    }

    /** Tracks a pull past the touch slop where the content (child 0) cannot scroll further. */
    private void track(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pull = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0) {
            float dy = event.getY() - downY;
            View content = getChildAt(0);
            if (dy > touchSlop && m(A) && !content.canScrollVertically(-1)) {
                pull = 1;
            } else if (dy < -touchSlop && m(B) && !noMoreData && !content.canScrollVertically(1)) {
                pull = -1;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        int action = event.getActionMasked();
        float dy = event.getY() - downY;
        if (pull != 0 && action == MotionEvent.ACTION_MOVE) {
            float distance = Math.min(h0 * n0, Math.max(0, pull * dy / 2));
            getChildAt(0).setTranslationY(pull * distance);
        } else if (pull != 0 && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            boolean farEnough = action == MotionEvent.ACTION_UP && pull * dy > h0 && m(pull > 0 ? A : B);
            int direction = pull;
            pull = 0;
            if (farEnough && direction > 0) {
                startRefresh(0, true);
            } else if (farEnough) {
                startLoadMore();
            } else {
                setState(x0);
            }
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        C0 = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        C0 = false;
    }
}
