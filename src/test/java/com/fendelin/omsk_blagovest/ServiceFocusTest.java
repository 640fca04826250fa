/*
 * Tests how the service reacts to audio focus, both through the listener held by its focus request
 * and through ShadowAudioManager's scripted answers to focus requests.
 */
package com.fendelin.omsk_blagovest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;

import com.fendelin.omsk_blagovest.Service.AudioPlayerService;

import org.junit.Test;

/** Audio focus changes arrive through the focus request's listener. */
public class ServiceFocusTest extends ServiceTestBase {
    @Test
    public void duckLowersGainRestoresLossStops() throws Exception {
        play();
        // The listener is taken from the request itself, so the calls below reach the same code
        // the system would call.
        AudioManager.OnAudioFocusChangeListener listener = service.focusRequest.getOnAudioFocusChangeListener();
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        // Ducking lowers the volume to 0.3 without stopping playback; await polls because the
        // playback thread sets the volume.
        await(() -> volume() == 0.3f);
        assertTrue(service.player.isPlaying());
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(service.player.isPlaying());
        assertFalse((Boolean) service.hasAudioFocus.getValue());
        // the loss's IDLE cleared the wish to play; a station select sets it again
        AudioPlayerService.setPlaying(service, true);
        // Gain must both resume playback and bring the volume back to 1, and both are awaited.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        await(() -> service.player.isPlaying() && volume() == 1f);
        assertTrue((Boolean) service.hasAudioFocus.getValue());
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(service.player.isPlaying());
        assertFalse((Boolean) service.hasAudioFocus.getValue());
    }

    @Test
    public void refusedFocusIsAskedForAgainOnTheNextPlay() throws Exception {
        // The shadow refuses the next request, so onPlay gets no focus and the session stays
        // inactive; the next answer is a grant, which play must request again to get.
        shadowOf(service.audioManager).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        service.getSessionCallback().onPlay();
        assertFalse((Boolean) service.hasAudioFocus.getValue());
        assertFalse(session().isActive());
        shadowOf(service.audioManager).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        play();
        assertTrue((Boolean) service.hasAudioFocus.getValue());
    }

    /** The discarding sink's volume, as the playback thread keeps it. */
    private float volume() {
        try {
            // Reads the private volume field by reflection; a missing field or an access failure
            // fails the test as an AssertionError.
            java.lang.reflect.Field field = service.player.l.getClass().getDeclaredField("volume");
            field.setAccessible(true);
            return field.getFloat(service.player.l);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
