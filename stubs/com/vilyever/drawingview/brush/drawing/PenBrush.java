// Stand-in for vilyever DrawingView PenBrush (not served): freehand stroke following the finger.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;

public class PenBrush extends DrawingBrush {

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    @Override
    public void update(Path path, float x0, float y0, float x, float y) {
        path.lineTo(x, y);
    }
}
