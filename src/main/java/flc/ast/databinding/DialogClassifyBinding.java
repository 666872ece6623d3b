/*
 * Holds the classify dialog's list and title views as final fields, set once by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogClassifyBinding extends ViewDataBinding {
    public final RecyclerView rvClassify;
    public final TextView tvClassifyTitle;

    /**
     * The base arguments go up unchanged, then the list view and the title are stored in that
     * order.
     */
    protected DialogClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvClassify,
            TextView tvClassifyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvClassify = rvClassify;
        this.tvClassifyTitle = tvClassifyTitle;
    }
}
