/*
 * Confirmation dialog for deleting a picture. Clicks on either image button first close the
 * dialog. Only the confirm button then calls the registered listener. Callers set the listener
 * before showing the dialog; without one, confirm just closes the dialog.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lwssyxh.lsxx.R;

import flc.ast.databinding.DialogDeleteBinding;

import stark.common.basic.base.BaseEventDialog;

/**
 * Asks before a picture is deleted. Only confirm notifies the listener; cancel just closes.
 */
public class DeleteDialog extends BaseEventDialog<DialogDeleteBinding> implements View.OnClickListener {

    /**
     * Null until setListener is called, so every use checks for null first.
     */
    private DeleteDialogListener listener;

    public DeleteDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public void initContentView(View view) {
        // The dialog handles both clicks itself in onClick and tells them apart by view id.
        mContentDataBinding.ivDeleteCancel.setOnClickListener(this);
        mContentDataBinding.ivDeleteConfirm.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public void onClick(View v) {
        // Closes the dialog before the listener runs. Any dialog the listener opens therefore
        // appears on top of a screen that is already dismissed.
        dismiss();
        if (v.getId() == R.id.ivDeleteConfirm && listener != null) {
            listener.onDeleteConfirm();
        }
    }

    public interface DeleteDialogListener {

        void onDeleteConfirm();
    }

    /**
     * Replaces any earlier listener; passing null makes confirm do nothing beyond closing.
     */
    public void setListener(DeleteDialogListener listener) {
        this.listener = listener;
    }
}
