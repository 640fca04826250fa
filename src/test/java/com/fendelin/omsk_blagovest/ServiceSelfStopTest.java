/*
 * Follows the delayed self-stop from onStop to onDestroy, and checks that playing again cancels
 * it. Time is moved forward with the main looper's idleFor. The STOP_SERVICE intent is taken from
 * the application's started services and delivered by hand through startCommand. Destroying the
 * controller then checks that the player, the focus request and the network callback are released.
 */
package com.fendelin.omsk_blagovest;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;

/** Ten minutes after a stop StopServiceWorker sends STOP_SERVICE, which stops the service; onDestroy releases. */
public class ServiceSelfStopTest extends ServiceTestBase {
    @Test
    public void workerStopsServiceTenMinutesAfterStop() throws Exception {
        play();
        service.getSessionCallback().onStop();
        // Nine minutes in, the request must still be pending, and the next one-minute idle crosses
        // the ten-minute mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertFalse(((s6.t_2) service.getWorkManager()).pending.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Intent[] stop = new Intent[1];
        // Polls the started services, skipping other actions, until a STOP_SERVICE intent appears
        // or the 15-second limit in await fails the test.
        await(() -> {
            Intent started = shadowOf(service.getApplication()).getNextStartedService();
            if (started != null && "STOP_SERVICE".equals(started.getAction())) stop[0] = started;
            return stop[0] != null;
        });
        controller.withIntent(stop[0]).startCommand(0, 3);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertFalse(session().isActive());
        assertFalse(service.player.isPlaying());
        controller.destroy();
        assertTrue(service.player.b0);
        assertNull(service.focusRequest);
        ConnectivityManager connectivity = (ConnectivityManager) service.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void playingAgainCancelsThePendingSelfStop() throws Exception {
        play();
        service.getSessionCallback().onStop();
        play();
        s6.t_2 work = (s6.t_2) service.getWorkManager();
        await(work.pending::isEmpty);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        // Eleven idle minutes pass the ten-minute mark, and the sleep gives any background work
        // time to finish before the drain loop checks that no STOP_SERVICE intent was started.
        Thread.sleep(200);
        Intent started;
        while ((started = shadowOf(service.getApplication()).getNextStartedService()) != null) {
            assertFalse("STOP_SERVICE".equals(started.getAction()));
        }
    }
}
