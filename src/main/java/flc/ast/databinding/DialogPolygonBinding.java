/*
 * Abstract binding that exposes only the polygon list; a subclass passes the list to the
 * constructor, which stores it after ViewDataBinding takes the root.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogPolygonBinding extends ViewDataBinding {
    public final RecyclerView rvPolygon;

    protected DialogPolygonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvPolygon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPolygon = rvPolygon;
    }
}
