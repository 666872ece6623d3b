/*
 * Drives the brain quiz tab inside the home activity and checks the shown level, the question and
 * four distinct options. It also checks the toasts at the first level and before an answer, and
 * how a wrong and a right answer look. Further checks cover the move to the next level and the
 * stored unlocked level, which a new activity picks up. The last checks switch the kind through
 * the manager dialog. A second test starts near the last level and steps back and forth.
 * Preferences are cleared before each test so progress does not carry over.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lwssyxh.lsxx.R;
import com.valtaza.riddle.lib.model.CheckPointUnlockUtil;

import flc.ast.activity.HomeActivity;
import flc.ast.adapter.BrainAdapter;
import flc.ast.fragment.BrainFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The 800dp screen height matters because the helpers read the rows by child index, which needs
 * all four rows laid out at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class BrainFragmentTest {

    @Before
    public void setUp() {
        TestUtil.clearPrefs();
    }

    /**
     * Taps the brain tab, takes the second fragment in the manager, and waits until it is visible
     * and shows all four answer rows.
     */
    private static BrainFragment open() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        a.findViewById(R.id.tvHomeBrain).performClick();
        BrainFragment f = (BrainFragment) a.getSupportFragmentManager().getFragments().get(1);
        TestUtil.idleUntil(() -> !f.isHidden() && rv(f).getChildCount() == 4);
        return f;
    }

    private static RecyclerView rv(BrainFragment f) {
        return f.getView().findViewById(R.id.rvBrain);
    }

    /**
     * Child index matches row order here because the list never scrolls.
     */
    private static TextView cell(BrainFragment f, int i, int id) {
        return rv(f).getChildAt(i).findViewById(id);
    }

    private static Set<String> options(BrainFragment f) {
        Set<String> s = new HashSet<>();
        for (int i = 0; i < 4; i++) s.add(cell(f, i, R.id.tvBrainAnswer).getText().toString());
        return s;
    }

    private static String text(BrainFragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /**
     * Compares drawables through their constant state, because each getDrawable call returns a new
     * object.
     */
    private static Drawable.ConstantState bg(BrainFragment f, int id) {
        return f.getResources().getDrawable(id, null).getConstantState();
    }

    /**
     * With right true it returns the first row whose answer equals the given text; with false, the
     * first row whose answer differs. If no row matches, getChildAt returns null and the call
     * throws.
     */
    private static int row(BrainFragment f, String answer, boolean right) {
        for (int i = 0; ; i++) {
            if (cell(f, i, R.id.tvBrainAnswer).getText().toString().equals(answer) == right) return i;
        }
    }

    @Test
    public void answersNavigatesAndSwitchesKind() {
        BrainFragment f = open();
        assertEquals("Q1", text(f, R.id.tvBrainLevel));
        assertEquals("什么东西越洗越脏？", text(f, R.id.tvBrainQuestion));
        assertEquals(new HashSet<>(Arrays.asList("水", "球门", "秘书", "笨蛋")), options(f));

        // On the first level, previous shows a first-level tip; next before answering shows a
        // different tip, and neither changes the level.
        f.getView().findViewById(R.id.ivBrainPrevious).performClick();
        assertEquals(f.getString(R.string.first_level_tips), TestUtil.latestToast());
        f.getView().findViewById(R.id.ivBrainNext).performClick();
        assertEquals(f.getString(R.string.start_next_tips), TestUtil.latestToast());

        int wrong = row(f, "水", false);
        rv(f).getChildAt(wrong).performClick();
        // A wrong pick turns that row's answer white and shows the wrong-answer background.
        TestUtil.idleUntil(() -> cell(f, wrong, R.id.tvBrainAnswer).getCurrentTextColor() == Color.WHITE);
        assertEquals(bg(f, R.drawable.adacuo), rv(f).getChildAt(wrong).getBackground().getConstantState());

        int right = row(f, "水", true);
        rv(f).getChildAt(right).performClick();
        // After 400 ms the right row is marked, but the level still reads Q1. The level moves to
        // Q2 only after a further delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(Color.WHITE, cell(f, right, R.id.tvBrainOption).getCurrentTextColor());
        assertEquals(Color.BLACK, cell(f, right, R.id.tvBrainAnswer).getCurrentTextColor());
        assertEquals(bg(f, R.drawable.ahuidazhengq), rv(f).getChildAt(right).getBackground().getConstantState());
        assertEquals("Q1", text(f, R.id.tvBrainLevel));
        TestUtil.idleUntil(() -> text(f, R.id.tvBrainLevel).equals("Q2"));
        // Answering level 1 records one unlocked level for the classic kind.
        assertEquals(1, CheckPointUnlockUtil.getUnlockedLevel("经典"));

        // A fresh activity resumes at Q2 from the stored progress.
        BrainFragment g = open();
        assertEquals("Q2", text(g, R.id.tvBrainLevel));
        assertEquals("什么门永远也关不上？", text(g, R.id.tvBrainQuestion));

        g.getView().findViewById(R.id.ivBrainManager).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView kinds = d.findViewById(R.id.rvClassify);
        // The kind dialog lists two kinds and marks the current one, the first, as selected.
        TestUtil.idleUntil(() -> kinds.getChildCount() == 2);
        assertTrue(kinds.getChildAt(0).isSelected() && !kinds.getChildAt(1).isSelected());
        assertEquals("趣味", ((TextView) kinds.getChildAt(1)).getText().toString());
        // Picking the second kind loads its first question at Q1 and closes the dialog.
        kinds.getChildAt(1).performClick();
        TestUtil.idleUntil(() -> text(g, R.id.tvBrainQuestion).equals("什么东西是你的，别人却用得比你多？"));
        assertEquals("Q1", text(g, R.id.tvBrainLevel));
        assertTrue(!d.isShowing());
    }

    /** Near the last level, stepping back and forth must keep four distinct options. */
    @Test
    public void lastLevelsKeepDistinctOptions() {
        // Storing 9 makes the fragment open at Q10.
        CheckPointUnlockUtil.sp.put("TWISTER_经典", 9);
        BrainFragment f = open();
        assertEquals("Q10", text(f, R.id.tvBrainLevel));
        for (int i = 0; i < 8; i++) {
            // Even steps press previous and odd steps press next; after each step the adapter data
            // must still hold four distinct options.
            f.getView().findViewById(i % 2 == 0 ? R.id.ivBrainPrevious : R.id.ivBrainNext).performClick();
            assertEquals(4, new HashSet<>(((BrainAdapter) rv(f).getAdapter()).getData()).size());
        }
    }
}
