// Stand-in for the app framework's adapter (stark.common, not served): a BRVAH provider adapter whose rows all use
// the provider of view type 1.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public StkProviderMultiAdapter() {
        this(1);
    }

    /** spanCount: columns of the grid the caller lays the adapter out in; the layout manager applies it. */
    public StkProviderMultiAdapter(int spanCount) {
        super(null);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }
}
