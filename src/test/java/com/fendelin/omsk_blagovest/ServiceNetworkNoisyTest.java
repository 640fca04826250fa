/*
 * Drives the started service through a returning network and a noisy-audio broadcast, each time
 * reaching a playing stream first with play() from ServiceTestBase. The network test shows that
 * the connectivity callback restarts a stopped stream only after
 * AudioPlayerService.setPlaying(true). The noisy test shows that the broadcast pauses playback,
 * reports a paused session and unregisters the receiver.
 */
package com.fendelin.omsk_blagovest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.session.PlaybackState;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.media3.common.Player;

import com.fendelin.omsk_blagovest.Service.AudioPlayerService;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetwork;

/** A network coming up re-prepares a wanted, not playing stream; unplugged headphones pause. */
public class ServiceNetworkNoisyTest extends ServiceTestBase {
    @Test
    public void networkAvailableReprepares() throws Exception {
        play();
        service.player.stop();
        Network network = ShadowNetwork.newInstance(1);
        ConnectivityManager connectivity = (ConnectivityManager) service.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every registered callback gets onAvailable, so the test works whichever one the service
        // registered. Before setPlaying is called, the player must stay idle.
        shadowOf(connectivity).getNetworkCallbacks().forEach(c -> c.onAvailable(network));
        assertEquals(Player.STATE_IDLE, service.player.d0.state);
        AudioPlayerService.setPlaying(service, true);
        shadowOf(connectivity).getNetworkCallbacks().forEach(c -> c.onAvailable(network));
        await(() -> service.player.isPlaying());
    }

    @Test
    public void becomingNoisyPauses() throws Exception {
        play();
        service.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        await(() -> !service.player.isPlaying());
        assertEquals(PlaybackState.STATE_PAUSED, sessionState());
        assertFalse(receiverRegistered());
    }
}
