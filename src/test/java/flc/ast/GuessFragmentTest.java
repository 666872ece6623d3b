/*
 * Drives the guess tab of HomeActivity under Robolectric. The test opens the tab and answers a
 * picture question. It then switches categories through ClassifyDialog and checks which of the
 * image view, the cover player and the video player is shown and playing. The helpers find a list
 * row by its text, pick a category through the dialog, and assert that exactly one media view is
 * visible. Preferences are cleared before each test because the test expects the first category to
 * start fresh and to reach pass level 1 after one right answer.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lwssyxh.lsxx.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.activity.HomeActivity;
import flc.ast.databinding.FragmentGuessBinding;
import flc.ast.dialog.ClassifyDialog;
import flc.ast.fragment.GuessFragment;
import flc.ast.util.GamePrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.utils.MD5Utils;

@RunWith(RobolectricTestRunner.class)
public class GuessFragmentTest {
    /**
     * Asset URL prefix that the players' URLs are compared against; the question files video_1.mp4
     * and music_1.wav are appended to it.
     */
    private static final String BASE = "file:///android_asset/guess/";

    @Before
    public void setUp() {
        TestUtil.clearPrefs();
    }

    /** The row of the list showing that text, once laid out. */
    private static View row(RecyclerView rv, String text) {
        // Looks at tvBrainAnswer first and falls back to tvClassifyName, so one helper serves both
        // quiz option rows and classify dialog rows. Only laid-out children are searched, so null
        // means "not there yet", which the idleUntil callers rely on.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            TextView tv = child.findViewById(R.id.tvBrainAnswer);
            if (tv == null) tv = child.findViewById(R.id.tvClassifyName);
            if (tv.getText().toString().equals(text)) return child;
        }
        return null;
    }

    private static void pickKind(FragmentGuessBinding b, String name) {
        // The icon click shows the category dialog, and the latest shown dialog is taken as that
        // ClassifyDialog. This must therefore run straight after the click, and the row is clicked
        // only once the list has laid it out.
        b.ivGuessManager.performClick();
        RecyclerView rv = ((ClassifyDialog) ShadowDialog.getLatestDialog()).mDataBinding.rvClassify;
        TestUtil.idleUntil(() -> row(rv, name) != null);
        row(rv, name).performClick();
    }

    private static void assertShows(FragmentGuessBinding b, View shown) {
        // Exactly one of the three media views must be VISIBLE; the other two must be GONE, not
        // merely INVISIBLE.
        for (View v : new View[]{b.ivGuessImage, b.coverVideo, b.videoPlayer}) {
            assertEquals(v == shown ? View.VISIBLE : View.GONE, v.getVisibility());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp") // a common phone: all four options on screen
    public void quizPicksAdvancesAndSwitchesPlayers() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.tvHomeGuess).performClick();
        // Takes the third added fragment as the guess tab, so the cast fails if HomeActivity
        // changes the order in which it adds fragments.
        GuessFragment guess = (GuessFragment) activity.getSupportFragmentManager().getFragments().get(2);
        TestUtil.idleUntil(() -> !guess.isHidden());
        FragmentGuessBinding b = guess.mDataBinding;
        // Category names by index: the asserts below use index 0 as the picture category whose
        // pass level is stored, index 3 as video and index 1 as music.
        String[] kinds = activity.getResources().getStringArray(R.array.model_name);

        // Picture question: picture loaded by Glide from the asset, four options.
        assertShows(b, b.ivGuessImage);
        // The picture is loaded off the main thread and the options are laid out later, so the
        // test waits for both the drawable and the four rows.
        TestUtil.idleUntil(() -> b.ivGuessImage.getDrawable() != null && b.rvGuess.getChildCount() == 4);

        // Next before passing is refused.
        b.ivGuessNext.performClick();
        assertEquals(activity.getString(R.string.start_next_tips), TestUtil.latestToast());

        // A wrong pick is marked; the right one advances and stores the pass level.
        row(b.rvGuess, "云端少年").performClick();
        // A wrong pick is shown by turning that option's text white, so the test waits for that
        // colour rather than checking at once.
        TestUtil.idleUntil(() -> ((TextView) row(b.rvGuess, "云端少年").findViewById(R.id.tvBrainAnswer))
                .getCurrentTextColor() == Color.WHITE);
        row(b.rvGuess, "星河客栈").performClick();
        // Once the right answer is taken, the next question's options replace the current ones,
        // which shows that the quiz advanced.
        TestUtil.idleUntil(() -> row(b.rvGuess, "雾城往事") != null);
        // The pass level is stored under the 16-character MD5 of the category name and is 1 after
        // one question passed.
        assertEquals(1, GamePrefUtil.spUtils.getInt(MD5Utils.strToMd5By16(kinds[0])));

        // Video category: its player plays the question's clip.
        pickKind(b, kinds[3]);
        assertShows(b, b.videoPlayer);
        assertEquals(BASE + "video_1.mp4", b.videoPlayer.getUrl());
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, b.videoPlayer.getCurrentState());

        // Music category: the cover player plays, the video player is released.
        pickKind(b, kinds[1]);
        assertShows(b, b.coverVideo);
        assertEquals(BASE + "music_1.wav", b.coverVideo.getUrl());
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, b.coverVideo.getCurrentState());
        // Switching from video to music leaves the video player back in its NORMAL (released)
        // state while the cover player plays.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL, b.videoPlayer.getCurrentState());

        // Leaving the tab pauses the player.
        activity.findViewById(R.id.tvHomeGame).performClick();
        TestUtil.idleUntil(guess::isHidden);
        // Hiding the fragment pauses the playing cover player rather than stopping it.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PAUSE, b.coverVideo.getCurrentState());
    }
}
