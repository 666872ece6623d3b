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
    private View header, footer;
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

    /** Sets the refresh header (once). */
    public RefreshLayout t(com.scwang.smartrefresh.layout.header.b header) {
        addView(this.header = header, new LayoutParams(-1, h0, Gravity.TOP));
        return setState(x0);
    }

    /** Sets the load-more footer (once). */
    public RefreshLayout s(com.scwang.smartrefresh.layout.footer.b footer) {
        addView(this.footer = footer, new LayoutParams(-1, h0, Gravity.BOTTOM));
        return setState(x0);
    }

    public RefreshLayout j() {
        return x0 == RefreshState.Refreshing ? setState(RefreshState.None) : this;
    }

    public RefreshLayout h() {
        return x0 == RefreshState.Loading ? setState(RefreshState.None) : this;
    }

    public RefreshLayout H(boolean noMoreData) { // only ever called with false
        return this;
    }

    void startRefresh(int delay, boolean notify) {
        viceState = RefreshState.None;
        setState(RefreshState.Refreshing);
        v0.postDelayed(() -> {
            if (notify && x0 == RefreshState.Refreshing && a0 != null) {
                a0.onRefresh(this);
            }
        }, delay);
    }

    /** Shows the header or footer of the state, moving the content aside. */
    private RefreshLayout setState(RefreshState state) {
        x0 = state;
        if (header != null) {
            header.setVisibility(state == RefreshState.Refreshing ? VISIBLE : GONE);
        }
        if (footer != null) {
            footer.setVisibility(state == RefreshState.Loading ? VISIBLE : GONE);
        }
        getChildAt(0).animate().translationY(state == RefreshState.Refreshing ? h0 : state == RefreshState.Loading ? -h0 : 0).setDuration(f);
        return this;
    }

    /** Tracks a pull past the touch slop where the content (child 0) cannot scroll further. */
    private void track(MotionEvent event) {
        float dy = event.getY() - downY;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pull = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0) {
            if (dy > touchSlop && m(A) && !getChildAt(0).canScrollVertically(-1)) {
                pull = 1;
            } else if (dy < -touchSlop && m(B) && !getChildAt(0).canScrollVertically(1)) {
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
        float dy = pull * (event.getY() - downY); // distance pulled
        if (pull != 0 && action == MotionEvent.ACTION_MOVE) {
            getChildAt(0).setTranslationY(pull * Math.min(h0 * n0, Math.max(0, dy / 2)));
        } else if (pull != 0 && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            int direction = pull;
            pull = 0;
            if (action == MotionEvent.ACTION_CANCEL || dy <= h0 || !m(direction > 0 ? A : B)) {
                setState(x0);
            } else if (direction > 0) {
                startRefresh(0, true);
            } else {
                b0.onLoadMore(setState(RefreshState.Loading));
            }
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        C0 = true;
    }
}
