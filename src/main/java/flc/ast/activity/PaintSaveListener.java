/*
 * Stores the given PaintActivity once, in a public field that cannot be reassigned.
 */
package flc.ast.activity;

import flc.ast.dialog.SaveDialog;

/**
 * The save dialog's listener: SaveDialog reaches the paint screen through paintActivity.
 */
public class PaintSaveListener implements SaveDialog.OnSaveListener {
    public final PaintActivity paintActivity;

    public PaintSaveListener(PaintActivity activity) {
        paintActivity = activity;
    }
}
