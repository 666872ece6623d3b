/*
 * Gives the paint screen typed, final access to its layout's views: the container, the colour
 * frame and its circle, the DrawingView, the tool image views from ivPaintClean to ivPaintSave,
 * the TextView back control and a VerticalSeekBar. A subclass supplies every value through the
 * protected constructor, and none changes afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;
import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.VerticalSeekBar;

public abstract class ActivityPaintBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final CircleRelativeLayout crlColorBg;
    public final DrawingView drawingView;
    public final FrameLayout flPaintSelectColor;
    public final TextView ivPaintBack;
    public final ImageView ivPaintClean;
    public final ImageView ivPaintEraser;
    public final ImageView ivPaintPaint;
    public final ImageView ivPaintPolygon;
    public final ImageView ivPaintRecover;
    public final ImageView ivPaintRevocation;
    public final ImageView ivPaintSave;
    public final VerticalSeekBar rsbBrightness;

    /**
     * Thirteen views follow the three base arguments, in the same order as the fields. Seven of
     * them are ImageView, so swapping two of those arguments would still compile but attach the
     * wrong icon to a field.
     */
    protected ActivityPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout container,
            CircleRelativeLayout crlColorBg,
            DrawingView drawingView,
            FrameLayout flPaintSelectColor,
            TextView ivPaintBack,
            ImageView ivPaintClean,
            ImageView ivPaintEraser,
            ImageView ivPaintPaint,
            ImageView ivPaintPolygon,
            ImageView ivPaintRecover,
            ImageView ivPaintRevocation,
            ImageView ivPaintSave,
            VerticalSeekBar rsbBrightness) {
        // The base class must be set up before the fields are assigned; the component, root and
        // count pass through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.crlColorBg = crlColorBg;
        this.drawingView = drawingView;
        this.flPaintSelectColor = flPaintSelectColor;
        this.ivPaintBack = ivPaintBack;
        this.ivPaintClean = ivPaintClean;
        this.ivPaintEraser = ivPaintEraser;
        this.ivPaintPaint = ivPaintPaint;
        this.ivPaintPolygon = ivPaintPolygon;
        this.ivPaintRecover = ivPaintRecover;
        this.ivPaintRevocation = ivPaintRevocation;
        this.ivPaintSave = ivPaintSave;
        this.rsbBrightness = rsbBrightness;
    }
}
