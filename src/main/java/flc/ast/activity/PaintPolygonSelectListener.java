/*
 * Holds the given PaintActivity for the listener's whole life, in a field that is never
 * reassigned.
 */
package flc.ast.activity;

import flc.ast.dialog.PolygonDialog;

/**
 * The shape dialog's listener: PolygonDialog reaches the paint screen through paintActivity.
 */
public class PaintPolygonSelectListener implements PolygonDialog.OnPolygonSelectListener {
    public final PaintActivity paintActivity;

    public PaintPolygonSelectListener(PaintActivity activity) {
        paintActivity = activity;
    }
}
