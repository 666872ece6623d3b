// Stand-in for vilyever DrawingView PolygonBrush (not served): regular pentagon inscribed in the box's ellipse.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.RectF;

public class PolygonBrush extends ShapeBrush {

    public static PolygonBrush defaultBrush() {
        return new PolygonBrush();
    }

    @Override
    protected void shape(Path path, RectF box) {
        for (int i = 0; i < 5; i++) {
            double a = Math.toRadians(-90 + 72 * i);
            float px = box.centerX() + (float) Math.cos(a) * box.width() / 2;
            float py = box.centerY() + (float) Math.sin(a) * box.height() / 2;
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
    }
}
