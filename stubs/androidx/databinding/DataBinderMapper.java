// Stand-in for the androidx.databinding runtime (not served on Maven Central): maps a layout to its binding class.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /**
     * Only this single-view mapping exists here; the library's mapper also maps view arrays and
     * layout tags.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
