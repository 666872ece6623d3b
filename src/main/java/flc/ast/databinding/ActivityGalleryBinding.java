/*
 * Holds typed references to the gallery layout's views, set once by a subclass constructor and
 * public for the screen to use. It adds no behaviour beyond ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final TextView ivGalleryBack;
    public final ImageView ivGalleryManger;
    public final TextView ivNoData;
    public final RecyclerView rvGallery;
    public final TextView tvGalleryCancel;

    /**
     * Passes the component, root and local field count up unchanged, then keeps each view as given
     * in its final field; a null argument stays null.
     */
    protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout container,
            TextView ivGalleryBack,
            ImageView ivGalleryManger,
            TextView ivNoData,
            RecyclerView rvGallery,
            TextView tvGalleryCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivGalleryBack = ivGalleryBack;
        this.ivGalleryManger = ivGalleryManger;
        this.ivNoData = ivNoData;
        this.rvGallery = rvGallery;
        this.tvGalleryCancel = tvGalleryCancel;
    }
}
