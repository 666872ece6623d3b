// Stand-in for vilyever DrawingView EllipseBrush (not served): ellipse filling the box.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.RectF;

public class EllipseBrush extends ShapeBrush {

    public static EllipseBrush defaultBrush() {
        return new EllipseBrush();
    }

    @Override
    protected void shape(Path path, RectF box) {
        path.addOval(box, Path.Direction.CW);
    }
}
