/*
 * Runs the game tab against a local content server on a free port. The host property is set before
 * and cleared after each test. The first test waits for the automatic first load of the banner and
 * grid, then drives the refresh layout with synthetic swipes. A pull-up that fails on a closed
 * port adds nothing, a later one appends the failed page, and a pull-down reloads page 1. The test
 * then checks the web intent that a card starts. The second test stops the server first and
 * expects two error toasts, an empty grid and no banner adapter.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lwssyxh.lsxx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.GameFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stark.common.api.StkContentServer;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {
    /**
     * Started before and stopped after each test; the second test also stops it early, before the
     * fragment loads.
     */
    private StkContentServer server;
    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        TestUtil.clearPrefs();
        server = StkContentServer.start(0);
        // The app builds its API address from this property, so it must be set before the activity
        // starts.
        System.setProperty("stk.api.host", "127.0.0.1:" + server.getPort());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("stk.api.host");
    }

    /**
     * Builds a new home activity on each call, keeps it for the intent checks, and returns the
     * root view of the first GameFragment it finds.
     */
    private View gameView() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no GameFragment");
    }

    /** A finger moving from fromY to toY over the view: down, ten moves, up. */
    private static void swipe(View v, int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 50,
                    fromY + (toY - fromY) * i / 10f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    /**
     * The row must be laid out, or findViewHolderForAdapterPosition returns null.
     */
    private static String name(RecyclerView rv, int pos) {
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tvRecommendName))
                .getText().toString();
    }

    @Test
    public void loadsBannerAndPagesPullsAndOpensItems() {
        View view = gameView();
        Banner<?, ?> banner = view.findViewById(R.id.banner);
        SmartRefreshLayout layout = view.findViewById(R.id.refreshLayout);
        RecyclerView rv = view.findViewById(R.id.rvRecommend);
        // The first child of the banner's ViewPager2 is the inner RecyclerView that holds the page
        // images.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // Opening refreshes by itself: page 1 of the grid and the banner, with the server's pictures.
        TestUtil.idleUntil(() -> rv.getAdapter().getItemCount() == 10 && banner.getRealCount() == 4
                && pages.getChildCount() > 0 && ((ImageView) pages.getChildAt(0)).getDrawable() != null
                && rv.getChildCount() > 0 && layout.mState == RefreshState.None
                && ((ImageView) rv.getChildAt(0).findViewById(R.id.ivRecommendImage)).getDrawable() != null);
        assertEquals("Star Runner", name(rv, 0));
        // Five pixels above the layout's bottom edge, a start point for upward pulls and an end
        // point for downward ones.
        int low = layout.getHeight() - 5;

        // Scroll the list to its end, then pull up with no server (port 1 is closed): nothing is added.
        swipe(layout, low, -3000);
        TestUtil.idleUntil(() -> rv.getScrollState() == 0 && !rv.canScrollVertically(1));
        // Nothing listens on port 1, so the next load fails with a toast and the count stays at
        // ten.
        System.setProperty("stk.api.host", "127.0.0.1:1");
        swipe(layout, low, 10);
        TestUtil.idleUntil(() -> ShadowToast.shownToastCount() == 1 && layout.mState == RefreshState.None);
        assertEquals(10, rv.getAdapter().getItemCount());
        // With the server back, the next pull up appends the second page, the one that failed.
        System.setProperty("stk.api.host", "127.0.0.1:" + server.getPort());
        swipe(layout, low, 10);
        // Loading is already set when the swipe returns, so the pull-up starts the load during the
        // gesture itself.
        assertEquals(RefreshState.Loading, layout.mState);
        // The retried second page adds six items, giving 16 in all.
        TestUtil.idleUntil(() -> rv.getAdapter().getItemCount() == 16 && layout.mState == RefreshState.None);
        rv.scrollToPosition(15);
        TestUtil.idleUntil(() -> rv.findViewHolderForAdapterPosition(15) != null);
        assertEquals("Dino Rush", name(rv, 15));

        // Back to the top, then pull down: page 1 again.
        swipe(layout, 10, 3000);
        TestUtil.idleUntil(() -> rv.getScrollState() == 0 && !rv.canScrollVertically(-1));
        swipe(layout, 10, low);
        assertEquals(RefreshState.Refreshing, layout.mState);
        // The refresh replaces the list with page 1 again, so the count goes back from 16 to 10.
        TestUtil.idleUntil(() -> rv.getAdapter().getItemCount() == 10 && layout.mState == RefreshState.None);
        assertEquals("Star Runner", name(rv, 0));

        // A card opens its page in the web view.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + server.getPort() + "/page/r2.html", web.getStringExtra("url"));
        assertEquals("Puzzle Garden", web.getStringExtra("title"));
    }

    @Test
    public void serverDownShowsTheMessageAndEndsTheRefresh() {
        server.stop();
        View view = gameView();
        SmartRefreshLayout layout = view.findViewById(R.id.refreshLayout);
        RecyclerView rv = view.findViewById(R.id.rvRecommend);
        // Waits for the automatic refresh to start before waiting for it to end.
        TestUtil.idleUntil(() -> layout.mState == RefreshState.Refreshing);
        // Both the banner and the first page fail, each with a toast; the refresh ends.
        TestUtil.idleUntil(() -> ShadowToast.shownToastCount() == 2 && layout.mState == RefreshState.None);
        assertTrue(TestUtil.latestToast().length() > 0);
        assertEquals(0, rv.getAdapter().getItemCount());
        // The banner never gets an adapter when its load fails.
        assertNull(((Banner<?, ?>) view.findViewById(R.id.banner)).getAdapter());
    }
}
