/*
 * Opens the settings dialog from the game tab and checks each control. The music toggle stores its
 * flag and sends pause or play to the music service. The sound toggle stops the brain tab's click
 * sound. The recommendation switch turns off with a toast. Five entries open the gallery, the
 * about screen and three web pages. Finally the about screen, built from its captured intent,
 * shows the app name and version.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lwssyxh.lsxx.R;
import com.valtaza.more.MoreUiUtil;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.riddle.lib.RiddleSoundManager;

import flc.ast.activity.GalleryActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.util.GamePrefUtil;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingDialogTest {

    @Before
    public void setUp() {
        TestUtil.clearPrefs();
        // A second named store is cleared too, since state kept there would otherwise carry over
        // into the next test.
        SPUtils.getInstance("more_pref").clear(true);
    }

    @Test
    public void togglesStoreAndActOpenScreens() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Takes the start-up play intent off the queue, so the next getNextStartedService returns
        // the one the toggle sends.
        shadowOf(activity).getNextStartedService();
        activity.findViewById(R.id.ivGameSetting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        View music = dialog.findViewById(R.id.ivSettingMusic);
        music.performClick();
        // The reads use the opposite of the expected value as the default, so each assert proves
        // that the toggle actually wrote the flag.
        assertFalse(GamePrefUtil.spUtils.getBoolean("key_game_music_state", true));
        assertEquals("com.jack..action.ACTION_MUSIC_PAUSE", shadowOf(activity).getNextStartedService().getAction());
        music.performClick();
        assertTrue(GamePrefUtil.spUtils.getBoolean("key_game_music_state", false));
        assertEquals("com.jack..action.ACTION_MUSIC_PLAY", shadowOf(activity).getNextStartedService().getAction());

        // The brain tab's buttons click only while sound is on.
        Field f = RiddleSoundManager.class.getDeclaredField("mSoundPool");
        f.setAccessible(true);
        ShadowSoundPool pool = shadowOf((SoundPool) f.get(RiddleSoundManager.getInstance()));
        // The brain tab is hidden but its views stay in the activity's hierarchy, so its button
        // can still be found and clicked.
        View brainButton = activity.findViewById(R.id.ivBrainPrevious);
        brainButton.performClick();
        assertTrue(pool.wasResourcePlayed(R.raw.riddle_click));
        // Clears the record so the second check sees only plays made after sound was turned off.
        pool.clearPlayed();
        dialog.findViewById(R.id.ivSettingSound).performClick();
        assertFalse(GamePrefUtil.isSoundOn());
        brainButton.performClick();
        assertFalse(pool.wasResourcePlayed(R.raw.riddle_click));

        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llPersonalRecommend).getVisibility());
        dialog.findViewById(R.id.ivSettingSwitch).performClick();
        assertFalse(MoreUiUtil.isPersonalRecommendOpened());
        assertEquals(activity.getString(R.string.more_pr_closed), TestUtil.latestToast());

        // Parallel arrays of button, expected screen and web page. A null page means no url extra
        // is checked, and the about intent is kept for the final check.
        int[] ids = {R.id.ivSettingMyGallery, R.id.ivSettingAboutUs, R.id.ivSettingPrivacy,
                R.id.ivSettingProtect, R.id.ivSettingFeedback};
        Class<?>[] screens = {GalleryActivity.class, DefAboutActivity.class, BaseWebviewActivity.class,
                BaseWebviewActivity.class, BaseWebviewActivity.class};
        String[] pages = {null, null, "privacy", "terms", "feedback"};
        Intent about = null;
        for (int i = 0; i < ids.length; i++) {
            dialog.findViewById(ids[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (pages[i] != null) {
                // Each web entry passes a bundled HTML asset in the "url" extra.
                assertEquals("file:///android_asset/" + pages[i] + ".html", started.getStringExtra("url"));
            } else if (screens[i] == DefAboutActivity.class) {
                about = started;
            }
        }

        DefAboutActivity aboutScreen = Robolectric.buildActivity(DefAboutActivity.class, about).setup().get();
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) aboutScreen.findViewById(R.id.tvAboutName)).getText().toString());
        // "1.0" is formatted into more_about_version, so the about screen's version line must
        // equal that exact text.
        assertEquals(activity.getString(R.string.more_about_version, "1.0"),
                ((TextView) aboutScreen.findViewById(R.id.tvAboutVersion)).getText().toString());
    }
}
