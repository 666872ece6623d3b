// Stand-in for vilyever DrawingView ShapeBrush (not served): shape drawn in the box from touch-down to the finger.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.RectF;

public abstract class ShapeBrush extends DrawingBrush {

    @Override
    public void update(Path path, float x0, float y0, float x, float y) {
        path.reset();
        shape(path, new RectF(Math.min(x0, x), Math.min(y0, y), Math.max(x0, x), Math.max(y0, y)));
    }

    protected abstract void shape(Path path, RectF box);
}
