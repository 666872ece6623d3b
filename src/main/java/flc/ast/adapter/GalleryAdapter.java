/*
 * Shows gallery images that Glide loads from each GalleryBean path, with a per-row delete icon
 * whose visibility follows the adapter-wide manageMode field.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lwssyxh.lsxx.R;

import flc.ast.bean.GalleryBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GalleryAdapter extends StkProviderMultiAdapter<GalleryBean> {
    public GalleryAdapter() {
        super(2);
        addItemProvider(new GalleryItemProvider());
    }

    public class GalleryItemProvider extends BaseItemProvider<GalleryBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gallery;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, GalleryBean item) {
            ImageView ivGalleryImage = helper.getView(R.id.ivGalleryImage);
            Glide.with(getContext()).load(item.getGalleryPath()).into(ivGalleryImage);
            // manageMode 1 hides the delete icon; any other value, including the default 0, shows
            // it.
            if (manageMode == 1) {
                helper.setGone(R.id.ivGalleryDelete, true);
            } else {
                helper.setGone(R.id.ivGalleryDelete, false);
            }
        }
    }

    /**
     * convert reads this at bind time, so after changing it the caller must rebind the rows for
     * the new mode to appear.
     */
    public int manageMode;

}
