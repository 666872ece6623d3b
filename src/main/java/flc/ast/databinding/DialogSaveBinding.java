/*
 * Concrete binding for the save dialog that finds its cancel and confirm images by id under the
 * given root. It passes no binding component and zero observed fields, because the binding has no
 * bound variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lwssyxh.lsxx.R;

public class DialogSaveBinding extends ViewDataBinding {
    public final ImageView ivSaveCancel;
    public final ImageView ivSaveConfirm;

    public DialogSaveBinding(View root) {
        super(null, root, 0);
        ivSaveCancel = root.findViewById(R.id.ivSaveCancel);
        ivSaveConfirm = root.findViewById(R.id.ivSaveConfirm);
        // Runs after both lookups and marks the root view with this binding.
        setRootTag(root);
    }
}
