/*
 * Binds each name string to item_classify through one provider of view type 1. The row whose text
 * equals currentName is drawn selected.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lwssyxh.lsxx.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Kind names of the classify dialog; the current one is marked.
 */
public class ClassifyAdapter extends StkProviderMultiAdapter<String> {
    /**
     * Null or a name with no match selects no row. Rows already bound keep their old state until
     * they are bound again.
     */
    public String currentName;

    public ClassifyAdapter() {
        super(2);
        addItemProvider(new ClassifyItemProvider());
    }

    public class ClassifyItemProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_classify;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tvClassifyName, item);
            // Compares with equals on the item, so matching is by text; two equal names would both
            // be selected.
            helper.getView(R.id.tvClassifyName).setSelected(item.equals(currentName));
        }
    }
}
