/*
 * Shared helpers for the Robolectric tests: a wait loop that runs the main looper until a
 * condition holds, a reader for the latest toast's text, and a reset of stored preferences that
 * each test's setup calls.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.valtaza.riddle.lib.model.CheckPointUnlockUtil;

import flc.ast.util.GamePrefUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

/** The one shared helper of the job tests. */
public final class TestUtil {

    /** Runs the main looper (delayed tasks too) until the condition holds, for at most 10 s of real time. */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline is in real time, not looper time. Each round advances the main looper by
        // 100 ms so delayed posts fire, then sleeps 10 ms so work on other threads can finish and
        // post back. A condition that already holds returns at once without running the looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Text of the latest toast (utilcode's toasts carry their own view). */
    public static String latestToast() {
        if (ShadowToast.getLatestToast() == null) {
            // Null when no toast has been shown, so callers comparing with expected.equals(...)
            // just see false and keep waiting.
            return null;
        }
        TextView tv = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return tv.getText().toString();
    }

    /** Clears the stored states, which outlive a test in utilcode's cached preferences. */
    public static void clearPrefs() {
        // clear(true) commits synchronously, so the cleared state is in place before the test
        // starts.
        GamePrefUtil.spUtils.clear(true);
        CheckPointUnlockUtil.sp.clear(true);
    }
}
