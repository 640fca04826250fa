/*
 * Contrasts the two ways out of playback: the session's onPause and a STOP intent delivered
 * through startCommand. Both stop the player, unregister the receiver and turn the notification
 * action back to play. Only STOP also abandons audio focus, deactivates the session, reports
 * STATE_STOPPED and queues a StopServiceWorker request.
 */
package com.fendelin.omsk_blagovest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.session.PlaybackState;

import app.playback.AudioFocusListener;

import com.fendelin.omsk_blagovest.Service.AudioPlayerService;

import org.junit.Test;

/** Pause from the session; stop from the STOP intent (the notification's pause action). */
public class ServicePauseStopTest extends ServiceTestBase {
    @Test
    public void pauseStopsPlayerAndShowsPlay() throws Exception {
        play();
        assertTrue(receiverRegistered());
        service.getSessionCallback().onPause();
        assertFalse(service.player.isPlaying());
        assertFalse(receiverRegistered());
        assertEquals(PlaybackState.STATE_PAUSED, sessionState());
        assertEquals("play", notificationAction());
        // Pause leaves the session active, while the STOP test below asserts the opposite.
        assertTrue(session().isActive());
    }

    @Test
    public void stopAbandonsFocusDeactivatesSessionAndSchedulesSelfStop() throws Exception {
        play();
        // The second argument of startCommand is the start id, and 2 follows the id 1 that
        // ServiceTestBase used to start the service.
        controller.withIntent(new Intent(service, AudioPlayerService.class).setAction("STOP")).startCommand(0, 2);
        assertFalse(service.player.isPlaying());
        assertFalse(receiverRegistered());
        assertFalse((Boolean) service.hasAudioFocus.getValue());
        AudioManager audio = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
        assertTrue(shadowOf(audio).getLastAbandonedAudioFocusListener() instanceof AudioFocusListener);
        assertFalse(session().isActive());
        assertEquals(PlaybackState.STATE_STOPPED, sessionState());
        assertEquals("play", notificationAction());
        // This reads the first pending request, so an empty pending map would throw
        // NoSuchElementException here.
        s6.t_2 work = (s6.t_2) service.getWorkManager();
        z6.n_2 spec = (z6.n_2) work.pending.values().iterator().next().h;
        assertEquals(StopServiceWorker.class.getName(), spec.workerClassName);
        assertEquals(600000L, spec.g);
    }
}
