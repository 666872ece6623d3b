/*
 * Holds the clean dialog's two image controls as final fields, set once by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCleanBinding extends ViewDataBinding {
    public final ImageView ivCleanCancel;
    public final ImageView ivCleanConfirm;

    /**
     * Both views are ImageView, so the order of the two arguments decides which one becomes cancel
     * and which confirm.
     */
    protected DialogCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCleanCancel,
            ImageView ivCleanConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCleanCancel = ivCleanCancel;
        this.ivCleanConfirm = ivCleanConfirm;
    }
}
