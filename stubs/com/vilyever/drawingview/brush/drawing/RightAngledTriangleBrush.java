// Stand-in for vilyever DrawingView RightAngledTriangleBrush (not served): right-angled triangle with the right angle at the bottom left of the box.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.RectF;

public class RightAngledTriangleBrush extends ShapeBrush {

    public static RightAngledTriangleBrush defaultBrush() {
        return new RightAngledTriangleBrush();
    }

    @Override
    protected void shape(Path path, RectF box) {
        path.moveTo(box.left, box.top);
        path.lineTo(box.left, box.bottom);
        path.lineTo(box.right, box.bottom);
        path.close();
    }
}
