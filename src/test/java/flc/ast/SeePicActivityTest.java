/*
 * Opens a picture from the gallery in SeePicActivity and checks two actions. Download asks for the
 * media permissions and saves nothing when they are refused; once they are granted, it inserts the
 * picture into MediaStore with its original bytes. Delete finishes with RESULT_OK, and after the
 * result is fed back the gallery has lost both the file and its row. Gallery set-up, cell lookup
 * and the expected bytes come from GalleryActivityTest.
 */
package flc.ast;

import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ConvertUtils;
import com.lwssyxh.lsxx.R;

import flc.ast.activity.GalleryActivity;
import flc.ast.activity.SeePicActivity;

import java.io.File;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class SeePicActivityTest {

    @Before
    public void setUp() {
        TestUtil.clearPrefs();
    }

    @Test
    public void downloadsWithPermissionAndDeleteRemovesFromGallery() throws Exception {
        GalleryActivity g = GalleryActivityTest.openGallery();
        // The path of item 1 is captured before the click so its deletion can be checked at the
        // end.
        File pic = new File(g.mGalleryAdapter.getItem(1).getGalleryPath());
        GalleryActivityTest.cell(g, 1, 0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(g).getNextStartedActivityForResult();
        // The gallery starts the viewer for a result with request code 100, and the same intent is
        // later used to hand the result back.
        assertEquals(100, started.requestCode);
        SeePicActivity s = Robolectric.buildActivity(SeePicActivity.class, started.intent).setup().get();
        assertEquals(pic.getPath(), SeePicActivity.seePicPath);

        // without the permission: asked, refused, nothing saved
        s.mDataBinding.ivSeePicDownload.performClick();
        ShadowActivity.PermissionsRequest req = shadowOf(s).getLastRequestedPermission();
        // One denial for each of the two media permissions that the test later grants.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        s.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, denied);
        ShadowContentResolver resolver = shadowOf(s.getContentResolver());
        assertTrue(resolver.getInsertStatements().isEmpty());
        assertEquals(s.getString(R.string.get_permission_tips1), TestUtil.latestToast());

        // with it: the host's media provider takes the row and its bytes
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO);
        s.mDataBinding.ivSeePicDownload.performClick();
        TestUtil.idleUntil(() -> s.getString(R.string.save_album_success).equals(TestUtil.latestToast()));
        ShadowContentResolver.InsertStatement row = resolver.getInsertStatements().get(0);
        assertEquals(pic.getName(), row.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        // the resolver numbers its first row 1
        try (InputStream in = s.getContentResolver().openInputStream(ContentUris.withAppendedId(row.getUri(), 1))) {
            // The stored bytes equal the fixture's PNG, so the picture is copied unchanged.
            assertArrayEquals(GalleryActivityTest.PNG, ConvertUtils.inputStream2Bytes(in));
        }

        s.mDataBinding.ivSeePicDelete.performClick();
        assertTrue(s.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        // The viewer's result is handed to the gallery by hand. Afterwards the file is gone and
        // the list holds one item.
        shadowOf(g).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        assertFalse(pic.exists());
        assertEquals(1, g.mGalleryAdapter.getData().size());
        assertEquals(g.getString(R.string.delete_success), TestUtil.latestToast());
    }
}
