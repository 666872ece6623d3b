/*
 * Abstract binding that holds the two image buttons of the delete dialog, a cancel and a confirm.
 * A subclass passes both views to the constructor, which stores them after ViewDataBinding takes
 * the root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteBinding extends ViewDataBinding {
    public final ImageView ivDeleteCancel;
    public final ImageView ivDeleteConfirm;

    protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDeleteCancel,
            ImageView ivDeleteConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeleteCancel = ivDeleteCancel;
        this.ivDeleteConfirm = ivDeleteConfirm;
    }
}
