// Stand-in for SmartRefreshLayout 1.x (not served): the refresh and load-more listener.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {

    void onRefresh(@NonNull RefreshLayout layout);

    void onLoadMore(@NonNull RefreshLayout layout);
}
