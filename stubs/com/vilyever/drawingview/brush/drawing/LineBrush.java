// Stand-in for vilyever DrawingView LineBrush (not served): straight line from touch-down to the finger.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.RectF;

public class LineBrush extends ShapeBrush {

    public static LineBrush defaultBrush() {
        return new LineBrush();
    }

    @Override
    public void update(Path path, float x0, float y0, float x, float y) {
        path.reset();
        path.moveTo(x0, y0);
        path.lineTo(x, y);
    }

    @Override
    protected void shape(Path path, RectF box) {
    }
}
