/*
 * Lets the user pick a colour in three ways and returns it as a "#rrggbb" string through
 * OnColorSelectedListener. The red, green and blue seek bars rewrite the hex text field and the
 * preview. Typing six characters repaints the preview. Tapping one of sixteen preset swatches
 * selects it and reports it at once. The three channel fields hold the seek-bar state. The confirm
 * button submits whatever the text field holds, whichever control last wrote it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lwssyxh.lsxx.R;

import flc.ast.adapter.FrameAdapter;
import flc.ast.bean.FrameBean;
import flc.ast.databinding.DialogColorBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class ColorDialog extends BaseSmartDialog<DialogColorBinding> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, OnItemClickListener {

    /**
     * Gives two lowercase hex digits per channel and no "#". For red 255, green 0, blue 0 it
     * yields "ff0000", and a channel value of 10 becomes "0a".
     */
    private static final String COLOR_STRING_FORMAT = "%02x%02x%02x";

    private OnColorSelectedListener listener;
    private int red;
    private int green;
    private int blue;
    private List<FrameBean> mFrameBeanList;
    private FrameAdapter mFrameAdapter;
    /**
     * Index of the swatch currently marked as selected, so the next tap can clear it. It starts at
     * 0 even though no swatch is marked yet.
     */
    private int tmpFramePos;

    public ColorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        // Starts at pure red. The bars, the preview and the text are all seeded before any
        // listener is attached, so seeding fires none of the callbacks below.
        red = 255;
        green = 0;
        blue = 0;
        mFrameBeanList = new ArrayList<>();
        tmpFramePos = 0;

        mDataBinding.redSeekBar.setProgress(red);
        mDataBinding.greenSeekBar.setProgress(green);
        mDataBinding.blueSeekBar.setProgress(blue);
        mDataBinding.llColorView.setBackgroundColor(Color.rgb(red, green, blue));
        mDataBinding.etColorContent.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
        mDataBinding.ivColorConfirm.setOnClickListener(this);
        mDataBinding.redSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.greenSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.blueSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.etColorContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String colorStr = s.toString();
                // Only a full six-character value is previewed; shorter partial input leaves the
                // last preview in place.
                if (colorStr.length() == 6) {
                    mDataBinding.llColorView.setBackgroundColor(Color.parseColor("#" + colorStr));
                }
                // The confirm button looks enabled whenever the field is non-empty, but onClick
                // still rejects values shorter than six characters.
                mDataBinding.ivColorConfirm.setSelected(s.length() != 0);
            }
        });

        // Eight columns, so the sixteen presets fill exactly two rows.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(getContext(), 8));
        mFrameAdapter = new FrameAdapter();
        mDataBinding.rvColor.setAdapter(mFrameAdapter);
        mFrameAdapter.setOnItemClickListener(this);
        getFrameData();
    }

    private void getFrameData() {
        // Presets are "#RRGGBB" strings; a swatch tap reports them as they are, with the "#"
        // already present.
        mFrameBeanList.add(new FrameBean("#FFFFFF"));
        mFrameBeanList.add(new FrameBean("#000000"));
        mFrameBeanList.add(new FrameBean("#FFDF8D"));
        mFrameBeanList.add(new FrameBean("#3A52BD"));

        mFrameBeanList.add(new FrameBean("#9BA9DE"));
        mFrameBeanList.add(new FrameBean("#00B8AB"));
        mFrameBeanList.add(new FrameBean("#63CDC3"));
        mFrameBeanList.add(new FrameBean("#CDA163"));

        mFrameBeanList.add(new FrameBean("#FF6159"));
        mFrameBeanList.add(new FrameBean("#FF5592"));
        mFrameBeanList.add(new FrameBean("#D990DE"));
        mFrameBeanList.add(new FrameBean("#8455C7"));

        mFrameBeanList.add(new FrameBean("#4C78FF"));
        mFrameBeanList.add(new FrameBean("#00E9FF"));
        mFrameBeanList.add(new FrameBean("#BEE29E"));
        mFrameBeanList.add(new FrameBean("#9AFFDA"));

        mFrameAdapter.setList(mFrameBeanList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_color;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivColorConfirm:
                String color = mDataBinding.etColorContent.getText().toString();
                // Empty text and text shorter than six characters each get their own toast and
                // keep the dialog open. Only a long enough value dismisses the dialog and is
                // reported with a "#" prefix.
                if (TextUtils.isEmpty(color)) {
                    ToastUtils.showShort(R.string.et_color_tips);
                    return;
                } else if (color.length() < 6) {
                    ToastUtils.showShort(R.string.color_tips2);
                    return;
                } else {
                    dismiss();
                    if (listener != null) {
                        listener.onColorSelected("#" + color);
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        FrameBean frameBean = mFrameAdapter.getItem(position);
        // The old selection is cleared before the new one is marked. If the same swatch is tapped
        // twice, it is cleared and then re-marked, so it stays selected.
        mFrameAdapter.getItem(tmpFramePos).setSelected(false);
        frameBean.setSelected(true);
        tmpFramePos = position;
        mFrameAdapter.notifyDataSetChanged();
        // Setting the text fires the watcher, which repaints the preview from the six digits; the
        // explicit repaint below gives the same colour.
        mDataBinding.etColorContent.setText(frameBean.getFrameColor().replace("#", ""));
        mDataBinding.llColorView.setBackgroundColor(Color.parseColor(frameBean.getFrameColor()));

        // Unlike the seek bars, a swatch tap closes the dialog and reports at once, without the
        // confirm button.
        dismiss();
        if (listener != null) {
            listener.onColorSelected(frameBean.getFrameColor());
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the moved bar's channel and tooltip change. The other two channels keep their last
        // values, so the preview always shows all three combined.
        if (seekBar.getId() == R.id.redSeekBar) {
            red = progress;
            mDataBinding.redToolTip.setText(red + "");
        } else if (seekBar.getId() == R.id.greenSeekBar) {
            green = progress;
            mDataBinding.greenToolTip.setText(green + "");
        } else if (seekBar.getId() == R.id.blueSeekBar) {
            blue = progress;
            mDataBinding.blueToolTip.setText(blue + "");
        }
        mDataBinding.llColorView.setBackgroundColor(Color.rgb(red, green, blue));
        // Rewriting the text fires the watcher, which repaints with the same colour, so the text
        // follows the bars. Typing in the field never moves the bars, so the next bar drag
        // overwrites typed digits.
        mDataBinding.etColorContent.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public interface OnColorSelectedListener {

        void onColorSelected(String color);
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }
}
