/*
 * Covers the gallery screen reached from home settings. It lists saved pictures, enters manage
 * mode and deletes through the confirmation dialog, where cancel keeps the file and confirm
 * removes it. It also leaves manage mode, and the last deletion shows the empty notice. The
 * helpers write two pictures into the app's gallery folder, follow the intent fired by the
 * settings dialog, and wait on RecyclerView state before each check.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;
import com.lwssyxh.lsxx.R;

import flc.ast.activity.GalleryActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.SettingDialog;

import java.io.File;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    /**
     * Fixed PNG bytes written as the content of each saved picture.
     */
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    @Before
    public void setUp() {
        TestUtil.clearPrefs();
    }

    /** Two saved pictures, then home -> settings -> my gallery. */
    static GalleryActivity openGallery() {
        for (String n : new String[]{"1.png", "2.png"}) {
            assertTrue(FileIOUtils.writeFileFromBytesByStream(PathUtils.getInternalAppFilesPath() + "/appGallery/" + n, PNG));
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivGameSetting).performClick();
        ((SettingDialog) ShadowDialog.getLatestDialog()).mContentDataBinding.ivSettingMyGallery.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        GalleryActivity g = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        TestUtil.idleUntil(() -> g.mDataBinding.rvGallery.getChildCount() == 2);
        return g;
    }

    /**
     * Passing 0 as the id returns the row view itself. The position must already be laid out, or
     * the view holder is null and the call throws.
     */
    static View cell(GalleryActivity g, int pos, int id) {
        View item = g.mDataBinding.rvGallery.findViewHolderForAdapterPosition(pos).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    /**
     * Waits until the list has no adapter changes waiting and no layout request, so visibility
     * checks see the redrawn rows.
     */
    private static void settle(GalleryActivity g) {
        TestUtil.idleUntil(() -> !g.mDataBinding.rvGallery.hasPendingAdapterUpdates() && !g.mDataBinding.rvGallery.isLayoutRequested());
    }

    /**
     * In manage mode, tapping a row opens the delete dialog; the given id chooses its cancel or
     * confirm button.
     */
    private static void deleteFirst(GalleryActivity g, int button) {
        cell(g, 0, 0).performClick();
        ((DeleteDialog) ShadowDialog.getLatestDialog()).findViewById(button).performClick();
    }

    @Test
    public void listsManagesDeletesAndLeavesManageMode() {
        GalleryActivity g = openGallery();
        assertEquals(View.GONE, g.mDataBinding.ivNoData.getVisibility());
        // Outside manage mode, the delete icon on each row is GONE.
        assertEquals(View.GONE, cell(g, 1, R.id.ivGalleryDelete).getVisibility());

        g.mDataBinding.ivGalleryManger.performClick();
        settle(g);
        assertEquals(View.VISIBLE, cell(g, 1, R.id.ivGalleryDelete).getVisibility());
        assertEquals(View.VISIBLE, g.mDataBinding.tvGalleryCancel.getVisibility());

        File first = new File(g.mGalleryAdapter.getItem(0).getGalleryPath());
        // Cancel only closes the dialog, so the file stays on disk.
        deleteFirst(g, R.id.ivDeleteCancel);
        assertTrue(first.exists());
        deleteFirst(g, R.id.ivDeleteConfirm);
        settle(g);
        assertFalse(first.exists());
        assertEquals(1, g.mGalleryAdapter.getData().size());
        assertEquals(1, g.mDataBinding.rvGallery.getChildCount());
        assertEquals(g.getString(R.string.delete_success), TestUtil.latestToast());
        // While managing, flag is 2; after the last picture is deleted it drops to 1.
        assertEquals(2, g.flag);

        // The cancel text leaves manage mode: the delete icons hide, the manage image returns and
        // the cancel text hides.
        g.mDataBinding.tvGalleryCancel.performClick();
        settle(g);
        assertEquals(View.GONE, cell(g, 0, R.id.ivGalleryDelete).getVisibility());
        assertEquals(View.VISIBLE, g.mDataBinding.ivGalleryManger.getVisibility());
        assertEquals(View.GONE, g.mDataBinding.tvGalleryCancel.getVisibility());

        // deleting the last picture leaves manage mode and shows the empty notice
        g.mDataBinding.ivGalleryManger.performClick();
        settle(g);
        deleteFirst(g, R.id.ivDeleteConfirm);
        assertEquals(1, g.flag);
        assertEquals(View.VISIBLE, g.mDataBinding.ivNoData.getVisibility());
        assertEquals(0, new File(PathUtils.getInternalAppFilesPath() + "/appGallery").list().length);
        // With no pictures, the manage tap only shows a toast and flag stays at 1.
        g.mDataBinding.ivGalleryManger.performClick();
        assertEquals(g.getString(R.string.no_gallery_tips), TestUtil.latestToast());
        assertEquals(1, g.flag);
    }
}
