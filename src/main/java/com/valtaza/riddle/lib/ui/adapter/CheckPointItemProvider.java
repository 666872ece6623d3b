/*
 * Binds one numbered level cell in a page grid. It shows either a lock icon or the level number,
 * depending on whether the cell's global number is above the unlock limit for the item's content
 * kind. convert reads the page index from the owning CheckPointAdapter, so this provider only
 * works when attached to that adapter type.
 */
package com.valtaza.riddle.lib.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lwssyxh.lsxx.R;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.bean.Twister;
import com.valtaza.riddle.lib.model.CheckPointUnlockUtil;

public class CheckPointItemProvider extends BaseItemProvider<Object> {

    /**
     * Saying and Twister select their own function type; any other item is cast to Riddle, so an
     * item of another class throws ClassCastException. The limit comes from CheckPointUnlockUtil
     * for that type and kind.
     */
    private int getUnlockPos(@NonNull Object item) {
        RiddleConst.FuncType funcType = RiddleConst.FuncType.RIDDLE;
        String subKind;
        if (item instanceof Saying) {
            funcType = RiddleConst.FuncType.SAYING;
            subKind = ((Saying) item).getSayingKind();
        } else if (item instanceof Twister) {
            funcType = RiddleConst.FuncType.TWISTER;
            subKind = ((Twister) item).getTwisterKind();
        } else {
            subKind = ((Riddle) item).getRiddleKind();
        }
        return CheckPointUnlockUtil.getUnlockLimit(funcType, subKind);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_riddle_check_point;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        CheckPointAdapter adapter = (CheckPointAdapter) getAdapter();

        // Adapter positions start at zero, so adding one makes level numbers start at 1.
        int pos = helper.getAdapterPosition() + 1;
        int page = adapter.getBindPage();
        int num = 6;
        // Each page holds 6 columns times 8 rows, so page p adds p * 48. For example, position 2
        // on page 1 gives pos 3 and realPos 3 + 48 = 51.
        int realPos = pos + page * num * 8;
        // The global number is kept on the row view so it can be read back from itemView later.
        helper.itemView.setTag(realPos);
        // Only numbers strictly above the limit are locked; a cell equal to the limit stays open.
        boolean isLock = realPos > getUnlockPos(item);
        helper.getView(R.id.ivLock).setVisibility(isLock ? View.VISIBLE : View.INVISIBLE);
        helper.setVisible(R.id.tvName, !isLock);
        helper.setText(R.id.tvName, String.valueOf(realPos));
    }

}
