/*
 * Lists shape choices, each with an icon resource and a name from its PolygonBean, and highlights
 * rows whose bean reports selected.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lwssyxh.lsxx.R;

import flc.ast.bean.PolygonBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PolygonAdapter extends StkProviderMultiAdapter<PolygonBean> {
    public PolygonAdapter() {
        super(1);
        addItemProvider(new PolygonItemProvider());
    }

    public class PolygonItemProvider extends BaseItemProvider<PolygonBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_polygon;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, PolygonBean item) {
            // getIcon must return a drawable resource id, since it goes straight to
            // setImageResource.
            helper.setImageResource(R.id.ivPolygonIcon, item.getIcon());
            helper.setText(R.id.tvPolygonName, item.getName());
            // Selection lives in the beans, so the caller flips isSelected and rebinds; the
            // adapter keeps no selected index, and several selected beans would all be
            // highlighted.
            if (item.isSelected()) {
                helper.setBackgroundColor(R.id.llPolygonSelector, Color.parseColor("#FFD13F"));
            } else {
                helper.setBackgroundColor(R.id.llPolygonSelector, Color.parseColor("#FAFAFA"));
            }
        }
    }
}
