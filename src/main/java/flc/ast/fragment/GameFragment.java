/*
 * Shows a banner carousel and a two-column grid of recommended items, both fetched as tag resource
 * lists from a remote API, and opens the tapped entry in a web view. The grid is paged through the
 * shared page field: a refresh resets it to 1 and replaces the list, a load-more increments it and
 * appends, and a failed load-more steps it back. initData starts an automatic refresh by hand on
 * the SmartRefreshLayout, then installs one listener that serves both refresh and load-more. The
 * banner's autoplay follows the fragment's start, stop and view destruction.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lwssyxh.lsxx.R;
import com.scwang.smartrefresh.layout.AutoRefreshRunnable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import flc.ast.adapter.ImageAdapter;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.databinding.FragmentGameBinding;
import flc.ast.dialog.SettingDialog;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

/**
 * 游戏碎片页面
 */
public class GameFragment extends BaseNoModelFragment<FragmentGameBinding> {
    private RecommendAdapter mRecommendAdapter;

    private void getBannerData() {
        String url = "http://api.example/api/tag/getTagResourceList/BANNER_TAG_KEY";
        // Uses the same parameter map builder as getRecommendData, with 1 and 6 in place of page
        // and 10, and hands a successful result to setBannerControl.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(1, 6), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    setBannerControl(data);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Current recommendation page, starting at 1; read when the response arrives, so page 1 means
     * a refresh and anything higher an appended page.
     */
    public int page;

    public final void getRecommendData() {
        String url = "http://api.example/api/tag/getTagResourceList/RECOMMEND_TAG_KEY";
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    // Page 1 replaces the grid contents and ends the refresh; later pages are
                    // appended and end the load-more.
                    if (page == 1) {
                        mRecommendAdapter.setList(data);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mRecommendAdapter.addData(data);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    ToastUtils.showShort(msg);
                    // The same layout call as on success runs for each page kind, so a failed load
                    // ends its pull the same way; a failed next page is asked for again next time.
                    if (page == 1) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mDataBinding.refreshLayout.finishLoadMore();
                        page -= 1;
                    }
                }
            }
        });
    }

    private void setBannerControl(List<StkResBean> banners) {
        // The banner registers as a lifecycle observer of this fragment and turns pages every 3000
        // ms.
        mDataBinding.banner.addBannerLifecycleObserver(this)
                .setAdapter(new ImageAdapter(banners))
                .setIndicator(new CircleIndicator(mContext), false);
        mDataBinding.banner.setLoopTime(3000);
        mDataBinding.banner.setOrientation(Banner.HORIZONTAL);
        mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The click opens the URL and name of the banner at the clicked position in the
                // list that was passed in.
                BaseWebviewActivity.open(mContext, banners.get(position).getUrl(), banners.get(position).getName());
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        // Sets the first page before initData starts loading.
        page = 1;
        mDataBinding.ivGameSetting.setOnClickListener(this);
        mDataBinding.rvRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecommendAdapter = new RecommendAdapter();
        mDataBinding.rvRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getBannerData();

        // start an automatic refresh
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        // Starts the refresh at once when attached to a window, otherwise after 400 ms.
        int delay = refreshLayout.mAttachedToWindow ? 0 : 400;
        int duration = refreshLayout.mReboundDuration;
        // Half the maximum header drag rate plus 0.5; for example a maximum of 2.5 gives 1.75.
        float rate = refreshLayout.mHeaderMaxDragRate / 2.0F + 0.5F;
        int height = refreshLayout.mHeaderHeight;
        // Equals rate unless the header height is 0, where the divisor guard gives 0 instead of a
        // division by zero; for example rate 1.5 and height 100 give 1.5.
        float dragRate = rate * height * 1.0F / (height == 0 ? 1 : height);
        // Only starts from state None and while refresh is enabled, so an ongoing refresh is not
        // restarted.
        if (refreshLayout.mState == RefreshState.None && refreshLayout.isEnableRefreshOrLoadMore(refreshLayout.mEnableRefresh)) {
            // The runnable drives the header drag at dragRate over the layout's rebound duration;
            // the vice state is set to Refreshing before it runs or is posted.
            AutoRefreshRunnable refreshRunnable = new AutoRefreshRunnable(refreshLayout, dragRate, duration, false);
            refreshLayout.setViceState(RefreshState.Refreshing);
            if (delay > 0) {
                refreshLayout.mHandler.postDelayed(refreshRunnable, delay);
            } else {
                refreshRunnable.run();
            }
        }

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // One listener object serves both refresh and load-more; each waits 1000 ms, ends the
        // other gesture, clears the no-more-data flag, then requests its page.
        refreshLayout.mLoadMoreListener = refreshLayout.mRefreshListener = new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                mDataBinding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.refreshLayout.finishLoadMore();
                        mDataBinding.refreshLayout.setNoMoreData(false);

                        page = 1;
                        getRecommendData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                mDataBinding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.refreshLayout.finishRefresh();
                        mDataBinding.refreshLayout.setNoMoreData(false);

                        // Load-more advances to the next page; getRecommendData steps it back if
                        // the request fails.
                        page += 1;
                        getRecommendData();
                    }
                }, 1000);
            }
        };
        // Keeps load-more on if it already was, and turns it on when mManualLoadMore is false.
        refreshLayout.mEnableLoadMore = refreshLayout.mEnableLoadMore || !refreshLayout.mManualLoadMore;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner is destroyed after the base class tears down the view, matching start and
        // stop in onStart and onStop.
        mDataBinding.banner.destroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        mDataBinding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.banner.stop();
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the tapped recommendation's URL and name in the web view activity.
        StkResBean bean = mRecommendAdapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
    }

    @Override
    public void onClick(View v) {
        // Only the settings button is handled here; other clicks are ignored.
        if (v.getId() == R.id.ivGameSetting) {
            new SettingDialog(getActivity()).show();
        }
    }
}
