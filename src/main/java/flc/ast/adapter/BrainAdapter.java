/*
 * Renders a four-choice answer list: each String item appears beside the letter for its row
 * position, and one adapter-wide state field picks the background and text colours for every row
 * at once. Changing state shows only after the rows rebind, and one value styles the whole list
 * rather than a single option.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lwssyxh.lsxx.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class BrainAdapter extends StkProviderMultiAdapter<String> {
    public BrainAdapter() {
        addItemProvider(new BrainItemProvider());
    }

    /**
     * Indexed by binding position, so the list may hold at most four items; a fifth row would read
     * past the end of this array.
     */
    public final String[] options = {"A", "B", "C", "D"};

    /**
     * Any value other than 2, 3 or 4, including the default 0, falls through to the unselected
     * look in convert.
     */
    public int state; //2 正确 3 错误 4 选中

    public class BrainItemProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_brain;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // This is the same index used to pick the letter from options, so item order decides
            // which letter each answer gets.
            int position = helper.getBindingAdapterPosition();
            helper.setText(R.id.tvBrainOption, options[position]);
            helper.setText(R.id.tvBrainAnswer, item);
            if (state == 2) {
                helper.setBackgroundResource(R.id.llBrainBg, R.drawable.ahuidazhengq);
                helper.setTextColor(R.id.tvBrainOption, Color.WHITE);
                helper.setTextColor(R.id.tvBrainAnswer, Color.BLACK);
            } else if (state == 3) {
                helper.setBackgroundResource(R.id.llBrainBg, R.drawable.adacuo);
                helper.setTextColor(R.id.tvBrainOption, Color.WHITE);
                helper.setTextColor(R.id.tvBrainAnswer, Color.WHITE);
            } else if (state == 4) {
                helper.setBackgroundResource(R.id.llBrainBg, R.drawable.ahuidazhengq);
                helper.setTextColor(R.id.tvBrainOption, Color.parseColor("#7F480C"));
                helper.setTextColor(R.id.tvBrainAnswer, Color.BLACK);
            } else {
                helper.setBackgroundResource(R.id.llBrainBg, R.drawable.aweixuanzhongzt);
                helper.setTextColor(R.id.tvBrainOption, Color.parseColor("#7F480C"));
                helper.setTextColor(R.id.tvBrainAnswer, Color.BLACK);
            }

        }
    }
}
