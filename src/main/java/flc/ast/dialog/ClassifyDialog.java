/*
 * Shows a bottom-anchored, two-column grid of category names and passes the tapped name to an
 * OnKindSelectedListener. The caller sets it up through setType, setCurrentBrain and setListener.
 * The first two are read only inside initView, so they must be set before the view is built. Type
 * 1 loads kinds from the riddle database helper, and type 2 uses the model_name string array.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lwssyxh.lsxx.R;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.adapter.ClassifyAdapter;
import flc.ast.databinding.DialogClassifyBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.inf.IRetCallback;

public class ClassifyDialog extends BaseSmartDialog<DialogClassifyBinding> {

    private OnKindSelectedListener listener;
    private String currentName;
    private int currentType;

    public ClassifyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.rvClassify.setLayoutManager(new GridLayoutManager(getContext(), 2));
        final ClassifyAdapter classifyAdapter = new ClassifyAdapter();
        mDataBinding.rvClassify.setAdapter(classifyAdapter);
        // The caller's current name goes to the adapter before any list is set, so it is already
        // in place when the items first bind.
        classifyAdapter.currentName = currentName;
        classifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Dismissal comes first, so the listener runs after this dialog has begun closing;
                // the tapped string is passed as it is.
                dismiss();
                if (listener != null) {
                    listener.onKindSelected(classifyAdapter.getItem(position));
                }
            }
        });
        // Any type other than 1 or 2 leaves the title as laid out and the grid empty, because no
        // list is ever set.
        switch (currentType) {
            case 1:
                mDataBinding.tvClassifyTitle.setText(R.string.classify_title);
                // Kinds arrive through a callback rather than a return value, so the grid stays
                // empty until onResult hands over the list.
                RiddleDaoHelperManager.getTwisterDbHelper().getKinds(new IRetCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> kinds) {
                        classifyAdapter.setList(kinds);
                    }
                });
                break;
            case 2:
                mDataBinding.tvClassifyTitle.setText(R.string.classify_title2);
                // The resource array is copied into a mutable ArrayList before it goes to the
                // adapter.
                String[] stringArray = getContext().getResources().getStringArray(R.array.model_name);
                List<String> list = new ArrayList<>();
                Collections.addAll(list, stringArray);
                classifyAdapter.setList(list);
                break;
        }
    }

    /**
     * Only stored here; initView is the only place that reads it, where it is handed to the
     * adapter.
     */
    public void setCurrentBrain(String currentName) {
        this.currentName = currentName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_classify;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    public void setListener(OnKindSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 1 selects kinds from the database and 2 selects the built-in model names; like the name, it
     * is read only in initView.
     */
    public void setType(int currentType) {
        this.currentType = currentType;
    }

    public interface OnKindSelectedListener {

        void onKindSelected(String kind);
    }
}
