/*
 * Drives PaintActivity end to end and reads real pixels back from its drawing view. The steps are
 * a stroke, undo and redo, a swatch colour, a typed hex colour, a rectangle shape, a failing and
 * then a succeeding save, clear, and the save prompt on back. PaintActivity is built from the
 * intent that HomeActivity starts. Files written to the appGallery folder are counted and decoded
 * to check their pixels. Each step draws on its own rows (y 30, 60, 90, then 120 to 200), so
 * earlier strokes never touch the pixels a later check reads.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.lwssyxh.lsxx.R;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.PaintActivity;
import flc.ast.databinding.ActivityPaintBinding;
import flc.ast.dialog.CleanDialog;
import flc.ast.dialog.ColorDialog;
import flc.ast.dialog.PolygonDialog;
import flc.ast.dialog.SaveDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics mode makes drawing produce actual pixels, which the bitmap reads in px and the
 * decoded PNG depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintActivityTest {
    /**
     * Folder under the internal files path that saves go to; it is emptied before each test so
     * saved() counts only this test's files.
     */
    private static final String DIR = "/appGallery";

    @Before
    public void setUp() {
        TestUtil.clearPrefs();
        FileUtils.deleteAllInDir(PathUtils.getInternalAppFilesPath() + DIR);
    }

    private static List<File> saved() {
        return FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + DIR);
    }

    private static void drag(View v, float x0, float y0, float x1, float y1) {
        // Sends a down, one move at the midpoint and an up. A horizontal drag from x 20 to x 100
        // therefore passes x 60, the pixel the checks read.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private static int px(View v, int x, int y) {
        // Renders the whole view into a fresh ARGB_8888 bitmap and reads one pixel, so the check
        // sees what is actually drawn.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    /** Clicks row pos of a dialog's list once it is laid out. */
    private static void clickRow(RecyclerView rv, int pos) {
        // A dialog's RecyclerView has no view holder for a position until layout has run, hence
        // the wait.
        TestUtil.idleUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    private static ColorDialog colorDialog(ActivityPaintBinding b) {
        // The colour dialog is shown by the click and picked up as the latest dialog.
        b.flPaintSelectColor.performClick();
        return (ColorDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void paintDrawsUndoesColoursShapesClearsAndSaves() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomePaint).performClick();
        PaintActivity a = Robolectric.buildActivity(PaintActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ActivityPaintBinding b = a.mDataBinding;
        View canvas = b.drawingView;

        // The blank canvas is white, and after one stroke undo is enabled (selected) while redo is
        // not; undo and redo then swap that state back and forth.
        assertEquals(Color.WHITE, px(canvas, 60, 30));
        drag(canvas, 20, 30, 100, 30);
        assertEquals(Color.BLACK, px(canvas, 60, 30));
        assertTrue(b.ivPaintRevocation.isSelected() && !b.ivPaintRecover.isSelected());
        b.ivPaintRevocation.performClick();
        assertEquals(Color.WHITE, px(canvas, 60, 30));
        assertTrue(!b.ivPaintRevocation.isSelected() && b.ivPaintRecover.isSelected());
        b.ivPaintRecover.performClick();
        assertEquals(Color.BLACK, px(canvas, 60, 30));
        assertTrue(b.ivPaintRevocation.isSelected() && !b.ivPaintRecover.isSelected());

        // A swatch (the fourth, #3A52BD) reaches the pen.
        ColorDialog color = colorDialog(b);
        clickRow(color.mDataBinding.rvColor, 3);
        // Picking a swatch closes the dialog, and the next stroke is drawn in that colour.
        assertFalse(color.isShowing());
        drag(canvas, 20, 60, 100, 60);
        assertEquals(Color.parseColor("#3A52BD"), px(canvas, 60, 60));

        // Typed hex: empty and short are refused, six digits show in the preview and reach the pen.
        color = colorDialog(b);
        color.mDataBinding.etColorContent.setText("");
        color.mDataBinding.ivColorConfirm.performClick();
        // An empty field gives et_color_tips and four digits give color_tips2; in both cases the
        // dialog stays open.
        assertEquals(a.getString(R.string.et_color_tips), TestUtil.latestToast());
        color.mDataBinding.etColorContent.setText("ff00");
        color.mDataBinding.ivColorConfirm.performClick();
        assertEquals(a.getString(R.string.color_tips2), TestUtil.latestToast());
        assertTrue(color.isShowing());
        color.mDataBinding.etColorContent.setText("00ff00");
        // The preview follows the typed text without a confirm: "00ff00" sets the preview
        // background to Color.GREEN.
        assertEquals(Color.GREEN, ((ColorDrawable) color.mDataBinding.llColorView.getBackground()).getColor());
        color.mDataBinding.etColorContent.setText("ff0000");
        color.mDataBinding.ivColorConfirm.performClick();
        assertFalse(color.isShowing());
        drag(canvas, 20, 90, 100, 90);
        assertEquals(Color.RED, px(canvas, 60, 90));

        // The rectangle becomes the brush: a drag draws the box's outline in the chosen colour.
        b.ivPaintPolygon.performClick();
        clickRow(((PolygonDialog) ShadowDialog.getLatestDialog()).mDataBinding.rvPolygon, 1);
        // Dragging from (20,120) to (100,200) draws a box with those corners. Pixel (20,160) lies
        // on its left edge and is red, while (60,160) is inside the box and stays white, so the
        // shape is an outline, not a fill.
        drag(canvas, 20, 120, 100, 200);
        assertEquals(Color.RED, px(canvas, 20, 160));
        assertEquals(Color.WHITE, px(canvas, 60, 160));

        // A write that fails (a file stands where the folder goes) says so instead of success.
        File dir = new File(PathUtils.getInternalAppFilesPath() + DIR);
        FileUtils.delete(dir);
        assertTrue(dir.createNewFile());
        b.ivPaintSave.performClick();
        // Saving runs off the main thread, so the test waits for the toast.
        TestUtil.idleUntil(() -> a.getString(R.string.save_gallery_failure).equals(TestUtil.latestToast()));
        assertTrue(dir.delete());

        b.ivPaintSave.performClick();
        TestUtil.idleUntil(() -> saved().size() == 1
                && a.getString(R.string.save_gallery_success).equals(TestUtil.latestToast()));
        byte[] file = Files.readAllBytes(saved().get(0).toPath());
        Bitmap png = BitmapFactory.decodeByteArray(file, 0, file.length);
        // The saved PNG matches the canvas pixel for pixel at the same coordinates: black stroke
        // at (60,30) and red outline at (20,160).
        assertEquals(Color.BLACK, png.getPixel(60, 30));
        assertEquals(Color.RED, png.getPixel(20, 160));

        b.ivPaintClean.performClick();
        // Pressing clean only opens a dialog; the canvas stays unchanged until the dialog is
        // confirmed.
        assertEquals(Color.RED, px(canvas, 60, 90));
        ((CleanDialog) ShadowDialog.getLatestDialog()).mContentDataBinding.ivCleanConfirm.performClick();
        for (int y : new int[]{30, 60, 90, 160}) {
            assertEquals(Color.WHITE, px(canvas, 20, y));
        }
        // Clearing also empties the history, so neither undo nor redo stays selected.
        assertTrue(!b.ivPaintRevocation.isSelected() && !b.ivPaintRecover.isSelected());

        // Back with unsaved changes asks: confirm saves and stays, cancel finishes.
        drag(canvas, 20, 30, 100, 30);
        // One new stroke leaves unsaved changes, so back shows SaveDialog instead of finishing.
        b.ivPaintBack.performClick();
        ((SaveDialog) ShadowDialog.getLatestDialog()).mContentDataBinding.ivSaveConfirm.performClick();
        // Confirm writes a second file and keeps the activity open.
        TestUtil.idleUntil(() -> saved().size() == 2);
        assertFalse(a.isFinishing());
        drag(canvas, 20, 60, 100, 60);
        b.ivPaintBack.performClick();
        ((SaveDialog) ShadowDialog.getLatestDialog()).mContentDataBinding.ivSaveCancel.performClick();
        assertTrue(a.isFinishing());
        // Cancel finishes the activity without writing a third file.
        assertEquals(2, saved().size());
    }
}
