// Stand-in for vilyever DrawingView (not served): touch drawing with brushes, eraser, undo/redo and clear.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.DrawingBrush;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {

    public interface UndoRedoStateDelegate {
        void onUndoRedoStateChange(DrawingView drawingView, boolean undoable, boolean redoable);
    }

    private static class Stroke {
        final Path path = new Path();
        Paint paint;
    }

    private final List<Stroke> done = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private DrawingBrush brush = PenBrush.defaultBrush();
    private UndoRedoStateDelegate delegate;
    private Stroke current;
    private DrawingBrush currentBrush;
    private float startX;
    private float startY;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(DrawingBrush brush) {
        this.brush = brush;
    }

    public void setUndoRedoStateDelegate(UndoRedoStateDelegate delegate) {
        this.delegate = delegate;
    }

    public void undo() {
        if (!done.isEmpty()) {
            undone.add(done.remove(done.size() - 1));
            changed();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            done.add(undone.remove(undone.size() - 1));
            changed();
        }
    }

    public void clear() {
        done.clear();
        undone.clear();
        current = null;
        changed();
    }

    private void changed() {
        invalidate();
        if (delegate != null) {
            delegate.onUndoRedoStateChange(this, !done.isEmpty(), !undone.isEmpty());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke();
                currentBrush = brush;
                current.paint = brush.makePaint();
                startX = x;
                startY = y;
                current.path.moveTo(x, y);
                currentBrush.update(current.path, startX, startY, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (current == null) {
                    return true;
                }
                currentBrush.update(current.path, startX, startY, x, y);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    done.add(current);
                    undone.clear();
                    current = null;
                    changed();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        int layer = canvas.saveLayer(null, null);
        for (Stroke stroke : done) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        if (current != null) {
            canvas.drawPath(current.path, current.paint);
        }
        canvas.restoreToCount(layer);
    }
}
