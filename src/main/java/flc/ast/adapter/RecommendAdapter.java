/*
 * Shows recommended resources as rounded thumbnails with their names, taking the image URL and
 * name from each StkResBean.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lwssyxh.lsxx.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public class RecommendAdapter extends StkProviderMultiAdapter<StkResBean> {
    public RecommendAdapter() {
        super(2);
        addItemProvider(new RecommendItemProvider());
    }

    public class RecommendItemProvider extends BaseItemProvider<StkResBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_recommend;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            RoundImageView ivRecommendImage = helper.getView(R.id.ivRecommendImage);
            // DiskCacheStrategy.ALL keeps both the fetched and the resized image on disk, and
            // thumbnail(0.1f) first shows a copy at a tenth of the target size while the full
            // image loads.
            Glide.with(getContext()).load(item.getThumbUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(ivRecommendImage);
            // Glide's into returns at once and fills the view later, so the name appears before
            // the image.
            helper.setText(R.id.tvRecommendName, item.getName());
        }
    }
}
