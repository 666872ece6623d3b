/*
 * Offers the paint screen a choice between saving and leaving. Cancel dismisses the dialog and
 * finishes the paint activity; confirm dismisses it and calls the activity's save. OnSaveListener
 * declares no methods, so the listener must be a PaintSaveListener, and the buttons act on its
 * paintActivity field.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lwssyxh.lsxx.R;

import flc.ast.activity.PaintSaveListener;
import flc.ast.databinding.DialogSaveBinding;

import stark.common.basic.base.BaseEventDialog;

public class SaveDialog extends BaseEventDialog<DialogSaveBinding> implements View.OnClickListener {

    private OnSaveListener listener;

    public SaveDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public void initContentView(View view) {
        mContentDataBinding.ivSaveCancel.setOnClickListener(this);
        mContentDataBinding.ivSaveConfirm.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_save;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel does more than close the dialog: it also finishes the activity. With no
            // listener set, both buttons only dismiss.
            case R.id.ivSaveCancel:
                dismiss();
                if (listener != null) {
                    ((PaintSaveListener) listener).paintActivity.finish();
                }
                break;
            case R.id.ivSaveConfirm:
                dismiss();
                if (listener != null) {
                    ((PaintSaveListener) listener).paintActivity.save();
                }
                break;
        }
    }

    public interface OnSaveListener {

    }

    public void setListener(OnSaveListener listener) {
        this.listener = listener;
    }
}
