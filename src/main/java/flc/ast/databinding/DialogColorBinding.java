package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

/** Keeps the views its Impl passes, in the Impl's order, under the names ColorDialog reads. */
public abstract class DialogColorBinding extends ViewDataBinding {
    public final SeekBar blueSeekBar;
    public final TextView tvBlueValue;
    public final EditText etColor;
    public final SeekBar greenSeekBar;
    public final TextView tvGreenValue;
    public final ImageView ivColorConfirm;
    public final StkLinearLayout ivColorPreview;
    public final SeekBar redSeekBar;
    public final TextView tvRedValue;
    public final RecyclerView rvColorFrame;

    protected DialogColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SeekBar blueSeekBar,
            TextView tvBlueValue,
            EditText etColor,
            SeekBar greenSeekBar,
            TextView tvGreenValue,
            ImageView ivColorConfirm,
            StkLinearLayout ivColorPreview,
            SeekBar redSeekBar,
            TextView tvRedValue,
            RecyclerView rvColorFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blueSeekBar = blueSeekBar;
        this.tvBlueValue = tvBlueValue;
        this.etColor = etColor;
        this.greenSeekBar = greenSeekBar;
        this.tvGreenValue = tvGreenValue;
        this.ivColorConfirm = ivColorConfirm;
        this.ivColorPreview = ivColorPreview;
        this.redSeekBar = redSeekBar;
        this.tvRedValue = tvRedValue;
        this.rvColorFrame = rvColorFrame;
    }
}
