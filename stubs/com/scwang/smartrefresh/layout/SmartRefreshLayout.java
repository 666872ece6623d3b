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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    public boolean mAttachedToWindow;
    public int mReboundDuration = 300; // ms
    public float mHeaderMaxDragRate = 2.5f;
    public int mHeaderHeight; // header (and footer) height, px
    public RefreshState mState = RefreshState.None;
    public boolean mEnableRefresh = true;
    public Handler mHandler = new Handler(Looper.getMainLooper());
    public OnRefreshLoadMoreListener mRefreshListener;
    public OnRefreshLoadMoreListener mLoadMoreListener;
    public boolean mEnableLoadMore;
    public boolean mManualLoadMore; // load-more set by hand

    private final int touchSlop;
    private RefreshState viceState = RefreshState.None;
    private View header, footer;
    private float downY;
    private int pull; // 1 pulling down, -1 pulling up, 0 none

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = Math.round(60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Whether a refresh or load-more may start: enable, not busy, no refresh coming. */
    public boolean isEnableRefreshOrLoadMore(boolean enable) {
        return enable && mState == RefreshState.None && viceState == RefreshState.None;
    }

    /** The state about to come (before a delayed auto refresh); blocks pulls meanwhile. */
    public void setViceState(RefreshState state) {
        viceState = state;
    }

    /** Sets the refresh header (once). */
    public RefreshLayout setRefreshHeader(ClassicsHeader header) {
        // Each call adds one more view and keeps the old one, whereas the library removes the
        // previous header first.
        addView(this.header = header, new LayoutParams(-1, mHeaderHeight, Gravity.TOP));
        return setState(mState);
    }

    /** Sets the load-more footer (once). */
    public RefreshLayout setRefreshFooter(ClassicsFooter footer) {
        addView(this.footer = footer, new LayoutParams(-1, mHeaderHeight, Gravity.BOTTOM));
        return setState(mState);
    }

    public RefreshLayout finishRefresh() {
        return mState == RefreshState.Refreshing ? setState(RefreshState.None) : this;
    }

    public RefreshLayout finishLoadMore() {
        return mState == RefreshState.Loading ? setState(RefreshState.None) : this;
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) { // only ever called with false
        // Ignores the flag, whereas in the library true puts the footer in its no-more-data state
        // and stops load-more.
        return this;
    }

    void startRefresh(int delay, boolean notify) {
        viceState = RefreshState.None;
        setState(RefreshState.Refreshing);
        mHandler.postDelayed(() -> {
            if (notify && mState == RefreshState.Refreshing && mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        }, delay);
    }

    /** Shows the header or footer of the state, moving the content aside. */
    private RefreshLayout setState(RefreshState state) {
        mState = state;
        if (header != null) {
            header.setVisibility(state == RefreshState.Refreshing ? VISIBLE : GONE);
        }
        if (footer != null) {
            footer.setVisibility(state == RefreshState.Loading ? VISIBLE : GONE);
        }
        getChildAt(0).animate().translationY(state == RefreshState.Refreshing ? mHeaderHeight : state == RefreshState.Loading ? -mHeaderHeight : 0).setDuration(mReboundDuration);
        return this;
    }

    /** Tracks a pull past the touch slop where the content (child 0) cannot scroll further. */
    private void track(MotionEvent event) {
        float dy = event.getY() - downY;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pull = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0) {
            if (dy > touchSlop && isEnableRefreshOrLoadMore(mEnableRefresh) && !getChildAt(0).canScrollVertically(-1)) {
                pull = 1;
            } else if (dy < -touchSlop && isEnableRefreshOrLoadMore(mEnableLoadMore) && !getChildAt(0).canScrollVertically(1)) {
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
            getChildAt(0).setTranslationY(pull * Math.min(mHeaderHeight * mHeaderMaxDragRate, Math.max(0, dy / 2)));
        } else if (pull != 0 && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            int direction = pull;
            pull = 0;
            if (action == MotionEvent.ACTION_CANCEL || dy <= mHeaderHeight || !isEnableRefreshOrLoadMore(direction > 0 ? mEnableRefresh : mEnableLoadMore)) {
                setState(mState);
            } else if (direction > 0) {
                startRefresh(0, true);
            } else {
                mLoadMoreListener.onLoadMore(setState(RefreshState.Loading));
            }
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttachedToWindow = true;
    }
}
