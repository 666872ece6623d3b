/*
 * Starts the app under Robolectric against a local content server and captures its first screen.
 * The test points the API host property at the server, resolves the launcher activity from the
 * package manager and drives it through setup. It then advances the main looper in steps so
 * pending work can settle, draws the window into a PNG file and prints every visible non-empty
 * text. The server is stopped whether or not any step fails.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stark.common.api.StkContentServer;

/**
 * The app's start (README): runs the content server of stubs/, launches the manifest's launcher activity under
 * Robolectric, writes target/home.png and prints the home screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 makes the server take any free port; the real port is read back for the host
        // property.
        StkContentServer server = StkContentServer.start(0);
        System.setProperty("stk.api.host", "127.0.0.1:" + server.getPort());
        try {
            // Limiting the intent to this package keeps the query from matching launcher
            // activities of other packages.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Takes the first matching activity; if none matches, get(0) throws and the run ends
            // in the finally block.
            String name = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launch, 0).get(0).activityInfo.name;
            // setup moves the activity through create, start, post-create, resume and visible, so
            // the window has a laid-out decor view.
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch)
                    .setup().get();
            // Forty rounds, each advancing the looper by 100 ms and sleeping 50 ms of real time.
            // Together they give about 4 s of simulated time and 2 s of wall time for background
            // work to post its results back.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            View decor = activity.getWindow().getDecorView();
            // createBitmap throws if the decor view has zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and FileOutputStream fails if the
            // target directory does not exist.
            File out = new File("target/home.png");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("Started " + name + "; screenshot: " + out.getAbsolutePath());
            printTexts(decor);
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth-first. It skips a view and its whole subtree when the view is not
     * shown, so hidden screens add no text.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        // Prints only TextViews with text, which includes subclasses such as buttons.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
