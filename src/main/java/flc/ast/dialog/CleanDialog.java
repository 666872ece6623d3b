/*
 * Asks the user to confirm a clean action. The cancel button only closes the dialog, while the
 * confirm button closes it and then calls OnCleanConfirmListener.onCleanConfirm.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lwssyxh.lsxx.R;

import flc.ast.databinding.DialogCleanBinding;

import stark.common.basic.base.BaseEventDialog;

public class CleanDialog extends BaseEventDialog<DialogCleanBinding> implements View.OnClickListener {

    private OnCleanConfirmListener listener;

    public CleanDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public void initContentView(View view) {
        mContentDataBinding.ivCleanCancel.setOnClickListener(this);
        mContentDataBinding.ivCleanConfirm.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_clean;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCleanCancel:
                dismiss();
                break;
            // With no listener set, confirm behaves exactly like cancel.
            case R.id.ivCleanConfirm:
                dismiss();
                if (listener != null) {
                    listener.onCleanConfirm();
                }
                break;
        }
    }

    /**
     * Its single callback fires only from the confirm button, after the dialog has been dismissed.
     */
    public interface OnCleanConfirmListener {

        void onCleanConfirm();
    }

    public void setListener(OnCleanConfirmListener listener) {
        this.listener = listener;
    }
}
