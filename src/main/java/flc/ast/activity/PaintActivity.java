/*
 * Drawing screen built on DrawingView. It offers a pen that can switch to eraser mode, a shape
 * brush chosen through PolygonDialog, colour and size pickers, undo and redo, clearing, and saving
 * the canvas as a PNG under appGallery. Colour and size changes go to both the pen and the shape
 * brush, so switching between them keeps the same settings. hasDraw becomes true on any undo/redo
 * state report and decides whether leaving first opens SaveDialog; a successful save resets it.
 * Clear, undo and save are handled in onClickCallback, the other buttons in onClick, and ids not
 * matched in onClick go to super.onClick.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.lwssyxh.lsxx.R;
import com.vilyever.drawingview.DrawingView;
import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.brush.drawing.PolygonBrush;
import com.vilyever.drawingview.brush.drawing.ShapeBrush;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPaintBinding;
import flc.ast.dialog.CleanDialog;
import flc.ast.dialog.ColorDialog;
import flc.ast.dialog.PolygonDialog;
import flc.ast.dialog.SaveDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PaintActivity extends BaseAc<ActivityPaintBinding> {

    private PenBrush mPenBrush;
    public ShapeBrush mSelectBrush;
    public String mSelectColor;
    public int mSelectSize;
    /**
     * Index of the last shape chosen in PolygonDialog, passed back to it so the dialog opens on
     * that choice; it starts at 0.
     */
    public int mSelectPolygonPos;
    /**
     * Set by the undo/redo delegate and cleared only by a successful save; it decides what back
     * does.
     */
    private boolean hasDraw;

    @Override
    public int onCreate() {
        return R.layout.activity_paint;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // Defaults are black, the first polygon entry, and size 15 for the shape brush.
        mSelectColor = "#000000";
        hasDraw = false;
        mSelectPolygonPos = 0;
        mSelectBrush = PolygonBrush.defaultBrush();
        mSelectSize = 15;

        mDataBinding.ivPaintBack.setOnClickListener(this);
        mDataBinding.ivPaintSave.setOnClickListener(this);
        mDataBinding.ivPaintClean.setOnClickListener(this);
        mDataBinding.flPaintSelectColor.setOnClickListener(this);
        mDataBinding.ivPaintPaint.setOnClickListener(this);
        mDataBinding.ivPaintEraser.setOnClickListener(this);
        mDataBinding.ivPaintRevocation.setOnClickListener(this);
        mDataBinding.ivPaintRecover.setOnClickListener(this);
        mDataBinding.ivPaintPolygon.setOnClickListener(this);
        mDataBinding.rsbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Slider progress becomes the stroke size of both brushes and is remembered in
                // mSelectSize.
                mSelectSize = progress;
                mPenBrush.setSize(progress);
                mSelectBrush.setSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mPenBrush = PenBrush.defaultBrush();
        // The pen is the active brush when the screen opens.
        mDataBinding.drawingView.setBrush(mPenBrush);
        mDataBinding.drawingView.setUndoRedoStateDelegate(new DrawingView.UndoRedoStateDelegate() {
            @Override
            public void onUndoRedoStateChange(DrawingView view, boolean undoable, boolean redoable) {
                // Any state report sets hasDraw, so it marks that the canvas was changed rather
                // than that strokes remain.
                hasDraw = true;
                mDataBinding.ivPaintRevocation.setSelected(undoable);
                mDataBinding.ivPaintRecover.setSelected(redoable);
            }
        });
    }

    @Override
    public void initData() {
        // Simulates a tap on the pen button so startup runs the same setup as choosing the pen:
        // icons reset, eraser off and the pen made active.
        mDataBinding.ivPaintPaint.performClick();
    }

    @Override
    public void onBackPressed() {
        // With changes not yet saved, back opens SaveDialog and its listener decides what happens
        // next; otherwise normal back handling runs.
        if (hasDraw) {
            SaveDialog saveDialog = new SaveDialog(this);
            saveDialog.setListener(new PaintSaveListener(this));
            saveDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPaintClean:
                CleanDialog cleanDialog = new CleanDialog(this);
                cleanDialog.setListener(new CleanDialog.OnCleanConfirmListener() {
                    @Override
                    public void onCleanConfirm() {
                        mDataBinding.drawingView.clear();
                    }
                });
                cleanDialog.show();
                break;
            case R.id.ivPaintRevocation:
                mDataBinding.drawingView.undo();
                break;
            case R.id.ivPaintSave:
                save();
                break;
        }
    }

    /**
     * Renders the canvas to a bitmap off the main thread and writes a new PNG under appGallery.
     * accept clears hasDraw only when the write succeeded.
     */
    public final void save() {
        showDialog(getString(R.string.save_loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                String path = FileUtil.generateFilePath("/appGallery", ".png");
                // The bitmap is captured from the view as it is currently drawn, at the view's
                // size.
                Bitmap outBitmap = ImageUtils.view2Bitmap(mDataBinding.drawingView);
                boolean success = ImageUtils.save(outBitmap, path, Bitmap.CompressFormat.PNG);
                // Only the success flag is passed on, and accept uses it to choose between the
                // failure and success toasts.
                emitter.onNext(success);
            }

            @Override
            public void accept(Boolean success) {
                //关闭加载框的显示
                dismissDialog();
                if (!success) {
                    ToastUtils.showShort(R.string.save_gallery_failure);
                    return;
                }
                ToastUtils.showShort(R.string.save_gallery_success);
                hasDraw = false;
            }
        });
    }

    /**
     * Resets both tool icons to their unselected images and turns the pen's eraser mode off; each
     * tool button calls this first and then highlights itself.
     */
    public final void initControl() {
        mDataBinding.ivPaintPaint.setImageResource(R.drawable.ahuabixiao);
        mDataBinding.ivPaintEraser.setImageResource(R.drawable.axiangpica);
        mPenBrush.setIsEraser(false);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.flPaintSelectColor) {
            ColorDialog dialog = new ColorDialog(mContext);
            dialog.setListener(new ColorDialog.OnColorSelectedListener() {
                @Override
                public void onColorSelected(String color) {
                    mSelectColor = color;
                    mPenBrush.setColor(Color.parseColor(mSelectColor));
                    mSelectBrush.setColor(Color.parseColor(mSelectColor));
                    mDataBinding.crlColorBg.setColor(Color.parseColor(mSelectColor));
                }
            });
            dialog.show();
        } else if (viewId == R.id.ivPaintBack) {
            onBackPressed();
        } else if (viewId == R.id.ivPaintPolygon) {
            PolygonDialog polygonDialog = new PolygonDialog(mContext);
            polygonDialog.setListener(new PaintPolygonSelectListener(this));
            // The dialog opens on the shape chosen last time.
            polygonDialog.setCurrentPos(mSelectPolygonPos);
            polygonDialog.show();
        } else if (viewId == R.id.ivPaintPaint) {
            initControl();
            mDataBinding.ivPaintPaint.setImageResource(R.drawable.ahuabi);
            // Choosing the pen makes it the active brush again, replacing any shape brush set
            // through the polygon dialog.
            mDataBinding.drawingView.setBrush(mPenBrush);
        } else if (viewId == R.id.ivPaintEraser) {
            initControl();
            mDataBinding.ivPaintEraser.setImageResource(R.drawable.axiangpicada);
            // The eraser sets the eraser flag on both brushes but does not change the active
            // brush, so it acts on whichever brush is currently set.
            mPenBrush.setIsEraser(true);
            mSelectBrush.setIsEraser(true);
        } else if (viewId == R.id.ivPaintRecover) {
            mDataBinding.drawingView.redo();
        } else {
            super.onClick(view);
        }
    }

}
