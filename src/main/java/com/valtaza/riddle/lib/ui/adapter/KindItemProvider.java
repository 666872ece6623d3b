/*
 * Writes the KindItem's name into tvName of the item_riddle_kind layout, one cell per content
 * category.
 */
package com.valtaza.riddle.lib.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lwssyxh.lsxx.R;
import com.valtaza.riddle.lib.ui.bean.KindItem;

public class KindItemProvider extends BaseItemProvider<KindItem> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_riddle_kind;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, KindItem item) {
        TextView tvName = helper.getView(R.id.tvName);
        tvName.setText(item.getName());
    }

}
