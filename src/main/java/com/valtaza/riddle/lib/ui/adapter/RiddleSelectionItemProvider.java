/*
 * Shows the answer key of a Riddle or a Saying in the tvAnswer field of a selection cell.
 */
package com.valtaza.riddle.lib.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lwssyxh.lsxx.R;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;

public class RiddleSelectionItemProvider extends BaseItemProvider<Object> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_riddle_selection;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Any item that is neither a Riddle nor a Saying leaves key null, and that null is passed
        // on to setText unchanged.
        String key = null;
        if (item instanceof Riddle) {
            key = ((Riddle) item).getRiddleKey();
        } else if (item instanceof Saying) {
            key = ((Saying) item).getSayingKey();
        }
        helper.setText(R.id.tvAnswer, key);
    }

}
