/*
 * Gives the picture viewer typed, final access to its container, back, delete, download and image
 * views. A subclass supplies them once through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySeePicBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView ivSeePicBack;
    public final ImageView ivSeePicDelete;
    public final ImageView ivSeePicDownload;
    public final ImageView ivSeePicImage;

    /**
     * Four of the five views share the ImageView type, so argument order alone decides which field
     * gets which view.
     */
    protected ActivitySeePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout container,
            ImageView ivSeePicBack,
            ImageView ivSeePicDelete,
            ImageView ivSeePicDownload,
            ImageView ivSeePicImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivSeePicBack = ivSeePicBack;
        this.ivSeePicDelete = ivSeePicDelete;
        this.ivSeePicDownload = ivSeePicDownload;
        this.ivSeePicImage = ivSeePicImage;
    }
}
