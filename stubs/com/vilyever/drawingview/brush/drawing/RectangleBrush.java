// Stand-in for vilyever DrawingView RectangleBrush (not served): rectangle filling the box.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.RectF;

public class RectangleBrush extends ShapeBrush {

    public static RectangleBrush defaultBrush() {
        return new RectangleBrush();
    }

    @Override
    protected void shape(Path path, RectF box) {
        path.addRect(box, Path.Direction.CW);
    }
}
