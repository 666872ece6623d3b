// Stand-in for vilyever DrawingView brush base (not served): colour, size, eraser flag and stroke path building.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public abstract class DrawingBrush {

    protected float size = 5;
    protected int color = Color.BLACK;
    protected boolean isEraser;

    public void setSize(float size) {
        this.size = size;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }

    /** Paint for a stroke starting now; erasers clear the drawing layer. */
    public Paint makePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(size);
        paint.setColor(color);
        if (isEraser) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }

    /** Updates the stroke path (started with moveTo(x0, y0)) for the finger now at (x, y). */
    public abstract void update(Path path, float x0, float y0, float x, float y);
}
