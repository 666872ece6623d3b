/*
 * Drives BgmService through its start commands. The play action starts a looping MediaPlayer,
 * pause pauses it, a second play resumes the same player, and destroying the service releases it.
 * The raw track is first registered with ShadowMediaPlayer, because Robolectric's player needs
 * media info for a source before it can prepare.
 */
package flc.ast.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import com.lwssyxh.lsxx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class BgmServiceTest {

    private static void send(BgmService service, String action) {
        // Calls onStartCommand directly, then idles the service's own looper field, so the work
        // posted there runs before the player state is read.
        service.onStartCommand(new Intent(action), 0, 1);
        shadowOf(service.looper).idle();
    }

    @Test
    public void playsLoopingTrackPausesResumesAndReleases() {
        ServiceController<BgmService> controller = Robolectric.buildService(BgmService.class).create();
        BgmService service = controller.get();
        // MediaPlayer.create(context, id) under Robolectric reads the source android.resource://package/id.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + service.getPackageName() + "/" + R.raw.sybjyy), new ShadowMediaPlayer.MediaInfo(60_000, 0));

        send(service, "com.jack..action.ACTION_MUSIC_PLAY");
        MediaPlayer player = service.mediaPlayer;
        assertTrue(player.isLooping());
        assertEquals(State.STARTED, shadowOf(player).getState());

        send(service, "com.jack..action.ACTION_MUSIC_PAUSE");
        assertEquals(State.PAUSED, shadowOf(player).getState());

        send(service, "com.jack..action.ACTION_MUSIC_PLAY");
        // Resuming reuses the existing player instead of creating a new one.
        assertSame(player, service.mediaPlayer);
        assertEquals(State.STARTED, shadowOf(player).getState());

        controller.destroy();
        // END is the player's state after release, which destroy must trigger.
        assertEquals(State.END, shadowOf(player).getState());
    }
}
