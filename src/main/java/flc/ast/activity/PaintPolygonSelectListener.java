package flc.ast.activity;

import flc.ast.dialog.PolygonDialog;

/**
 * The shape dialog's listener: PolygonDialog reaches the paint screen through this$0.
 */
public class PaintPolygonSelectListener implements PolygonDialog.OnPolygonSelectListener {
    public final PaintActivity this$0;

    public PaintPolygonSelectListener(PaintActivity activity) {
        this$0 = activity;
    }
}
