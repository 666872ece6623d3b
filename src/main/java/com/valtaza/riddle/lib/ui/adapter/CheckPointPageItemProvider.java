/*
 * Renders one page of the level pager as a nested six-column grid with its own CheckPointAdapter.
 * The page index is passed to that adapter so its cells number themselves from the page offset,
 * and cell clicks go to the listener set on the outer adapter.
 */
package com.valtaza.riddle.lib.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lwssyxh.lsxx.R;
import com.valtaza.riddle.lib.ui.bean.CheckPointPageItem;

public class CheckPointPageItemProvider extends BaseItemProvider<CheckPointPageItem> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_riddle_check_point_page;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckPointPageItem item) {
        RecyclerView rvCheckPoint = helper.getView(R.id.rvCheckPoint);

        int num = 6;
        // A new layout manager and adapter are created on every bind, so a recycled page view
        // carries nothing over from the page it showed before.
        rvCheckPoint.setLayoutManager(new GridLayoutManager(getContext(), num));
        CheckPointAdapter adapter = new CheckPointAdapter(num);
        adapter.setBindPage(item.getPage());
        adapter.setNewInstance(item.getDataList());
        // The outer listener is read at bind time; a listener set on the outer adapter afterwards
        // does not reach pages already bound.
        adapter.setOnItemClickListener(getAdapter().getOnItemClickListener());
        rvCheckPoint.setAdapter(adapter);
    }

}
