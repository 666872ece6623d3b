package flc.ast.activity;

import flc.ast.dialog.SaveDialog;

/**
 * The save dialog's listener: SaveDialog reaches the paint screen through this$0.
 */
public class PaintSaveListener implements SaveDialog.OnSaveListener {
    public final PaintActivity this$0;

    public PaintSaveListener(PaintActivity activity) {
        this$0 = activity;
    }
}
