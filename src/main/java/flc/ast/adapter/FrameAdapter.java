/*
 * Binds colour frame swatches: each FrameBean's colour string fills its cell, and a selector
 * overlay is visible only for beans that report selected.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lwssyxh.lsxx.R;

import flc.ast.bean.FrameBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.container.StkFrameLayout;

public class FrameAdapter extends StkProviderMultiAdapter<FrameBean> {
    public FrameAdapter() {
        super(8);
        addItemProvider(new FrameItemProvider());
    }

    public class FrameItemProvider extends BaseItemProvider<FrameBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_frame;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, FrameBean item) {
            StkFrameLayout crl = helper.getView(R.id.crl);
            int position = helper.getBindingAdapterPosition();
            // The first row ignores its colour string and uses the white_bg drawable, so item 0
            // needs no parsable colour.
            if (position == 0) {
                crl.setBackgroundResource(R.drawable.white_bg);
            } else {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so every item after the first needs a valid form such as "#RRGGBB".
                crl.setBackgroundColor(Color.parseColor(item.getFrameColor()));
            }
            helper.setVisible(R.id.flFrameSelector, item.isSelected());
        }
    }
}
