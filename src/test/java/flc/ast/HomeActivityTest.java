/*
 * Checks HomeActivity start-up and tab handling. On start it sends the play action to BgmService,
 * adds the game, brain and guess fragments with only the game tab showing, swaps tabs on click,
 * and starts PaintActivity from the paint entry. A second test recreates the activity and checks
 * that the restored fragments are not added again.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.PaintActivity;
import flc.ast.fragment.BrainFragment;
import flc.ast.fragment.GameFragment;
import flc.ast.fragment.GuessFragment;
import flc.ast.service.BgmService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        TestUtil.clearPrefs();
    }

    /**
     * Returns the first added fragment of the given type. It throws an AssertionError naming the
     * type, so a missing tab fails with a clear message instead of a null pointer.
     */
    private static Fragment fragment(HomeActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type + " not added");
    }

    @Test
    public void startShowsTabsSwitchesThemAndOpensPaint() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first service started by setup is the music start; its action string must match the
        // one BgmService handles.
        Intent music = shadowOf(activity).getNextStartedService();
        assertEquals(BgmService.class.getName(), music.getComponent().getClassName());
        assertEquals("com.jack..action.ACTION_MUSIC_PLAY", music.getAction());

        Fragment game = fragment(activity, GameFragment.class);
        Fragment brain = fragment(activity, BrainFragment.class);
        Fragment guess = fragment(activity, GuessFragment.class);
        assertTrue(!game.isHidden() && brain.isHidden() && guess.isHidden());

        activity.findViewById(com.lwssyxh.lsxx.R.id.tvHomeGuess).performClick();
        // Hiding and showing go through a fragment transaction, so the looper is run until all
        // three states match.
        TestUtil.idleUntil(() -> game.isHidden() && brain.isHidden() && !guess.isHidden());

        activity.findViewById(com.lwssyxh.lsxx.R.id.tvHomePaint).performClick();
        // Paint is a separate activity, not a tab, and only its start intent is recorded.
        assertEquals(PaintActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recreationKeepsOneFragmentPerTab() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.recreate();
        // After recreate, the fragment manager restores the three tabs; a count above 3 means the
        // activity added new fragments on top of the restored ones.
        assertEquals(3, controller.get().getSupportFragmentManager().getFragments().size());
    }
}
