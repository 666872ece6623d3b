/*
 * Abstract view holder for a colour dialog that keeps direct references to its views: three seek
 * bars with their tool-tip labels, a text field, a confirm image, a colour view container and a
 * colour list. A concrete subclass finds the views and passes each one to the protected
 * constructor. The constructor first hands the binding component, root and local field count to
 * ViewDataBinding, then stores the views in final fields so callers can reach them without
 * lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class DialogColorBinding extends ViewDataBinding {
    public final SeekBar blueSeekBar;
    public final TextView blueToolTip;
    public final EditText etColorContent;
    public final SeekBar greenSeekBar;
    public final TextView greenToolTip;
    public final ImageView ivColorConfirm;
    public final StkLinearLayout llColorView;
    public final SeekBar redSeekBar;
    public final TextView redToolTip;
    public final RecyclerView rvColor;

    /**
     * Nothing is looked up here, so a null argument stays null in its field for the life of the
     * binding.
     */
    protected DialogColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SeekBar blueSeekBar,
            TextView blueToolTip,
            EditText etColorContent,
            SeekBar greenSeekBar,
            TextView greenToolTip,
            ImageView ivColorConfirm,
            StkLinearLayout llColorView,
            SeekBar redSeekBar,
            TextView redToolTip,
            RecyclerView rvColor) {
        // Java requires the superclass call first; the field assignments that follow can only run
        // after ViewDataBinding has taken the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.blueSeekBar = blueSeekBar;
        this.blueToolTip = blueToolTip;
        this.etColorContent = etColorContent;
        this.greenSeekBar = greenSeekBar;
        this.greenToolTip = greenToolTip;
        this.ivColorConfirm = ivColorConfirm;
        this.llColorView = llColorView;
        this.redSeekBar = redSeekBar;
        this.redToolTip = redToolTip;
        this.rvColor = rvColor;
    }
}
