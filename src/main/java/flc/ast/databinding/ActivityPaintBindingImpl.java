/*
 * Binds the paint screen's layout, with its drawing surface, vertical brightness seek bar, colour
 * swatch and tool buttons, to typed view fields. The constructor fills a fourteen-slot array by
 * walking the layout once, casts each slot to its view type and passes them on; with no layout
 * variables, rebinding only sets and clears a dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lwssyxh.lsxx.R;

public class ActivityPaintBindingImpl extends ActivityPaintBinding {

    /**
     * Id-to-slot table read by mapBindings; slot 0 stays for the root, so views use 1 to 13.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivPaintBack, 1);
        sViewsWithIds.put(R.id.ivPaintSave, 2);
        sViewsWithIds.put(R.id.ivPaintClean, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.drawingView, 5);
        sViewsWithIds.put(R.id.rsbBrightness, 6);
        sViewsWithIds.put(R.id.flPaintSelectColor, 7);
        sViewsWithIds.put(R.id.crlColorBg, 8);
        sViewsWithIds.put(R.id.ivPaintPaint, 9);
        sViewsWithIds.put(R.id.ivPaintEraser, 10);
        sViewsWithIds.put(R.id.ivPaintPolygon, 11);
        sViewsWithIds.put(R.id.ivPaintRevocation, 12);
        sViewsWithIds.put(R.id.ivPaintRecover, 13);
    }

    public ActivityPaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order, so slot 8 (crlColorBg)
        // comes second; each cast must match the view type the layout declares or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (stark.common.basic.view.CircleRelativeLayout) bindings[8]
            , (com.vilyever.drawingview.DrawingView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.VerticalSeekBar) bindings[6]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, which will only clear it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is copied into views, so a rebind just clears the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
