/*
 * Connects player callbacks to AudioPlayerService. State changes update the service's playing
 * flag, its media-session playback state and its notification. Metadata events pass each entry to
 * the service and then refresh its media metadata once. Every state change is first forwarded to
 * the service's onPlayingChanged callback, whatever the state, and the error callbacks only log.
 */
package app.playback;

import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.media3.common.Player;

import com.fendelin.omsk_blagovest.Service.AudioPlayerService;

import app.recomposer.effects.n1;

import q3.c0_2;
import q3.d0_2;
import q3.h0_2;
import q3.k0_2;

public final class PlayerEventListener implements k0_2 {
    public final AudioPlayerService service;

    public PlayerEventListener(AudioPlayerService service) {
        super();
        this.service = service;
    }

    @Override  // q3.k0_2
    public final void onPlayerErrorChanged(h0_2 error) {
        // The error may be null here, in which case the log entry reads null.
        String message = error == null ? null : error.getMessage();
        Log.e("Player", String.valueOf(message));
    }

    @Override  // q3.k0_2
    public final void onPlayerError(h0_2 error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        Log.d("Player", error.toString());
    }

    @Override  // q3.k0_2
    public final void onPlaybackStateChanged(int state) {
        // Each branch below passes the current value of playback_state, as an int, to
        // updateNotification.
        n1 playbackState = this.service.playback_state;
        this.service.onPlayingChanged.invoke(state);
        String tag = PlayerEventListener.class.getName();
        Log.d(tag, String.valueOf(state));
        // Idle and ended both mark playback stopped and set the session stopped. Ready sets it
        // playing, and any other state is only logged.
        if(state != Player.STATE_IDLE) {
            switch(state) {
                // Ready reports the session as playing but leaves the playing flag unchanged.
                case Player.STATE_READY: {
                    AudioPlayerService service = this.service;
                    AudioPlayerService.setPlaybackState(service, PlaybackStateCompat.STATE_PLAYING);
                    service.updateNotification(((Number)playbackState.getValue()).intValue());
                    return;
                }
                case Player.STATE_ENDED: {
                    AudioPlayerService service = this.service;
                    AudioPlayerService.setPlaying(service, false);
                    AudioPlayerService.setPlaybackState(service, PlaybackStateCompat.STATE_STOPPED);
                    service.updateNotification(((Number)playbackState.getValue()).intValue());
                }
            }
            return;
        }
        AudioPlayerService service = this.service;
        AudioPlayerService.setPlaying(service, false);
        AudioPlayerService.setPlaybackState(service, PlaybackStateCompat.STATE_STOPPED);
        service.updateNotification(((Number)playbackState.getValue()).intValue());
    }

    @Override  // q3.k0_2
    public final void onMetadata(d0_2 metadata) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metadata, "metadata");
        Log.d("PlayerListener", "Metadata");
        c0_2[] entries = metadata.a;
        // Entries are handled in array order, and updateMediaMetadata runs once after all of them,
        // not once per entry.
        for(int index = 0; index < entries.length; ++index) {
            c0_2 entry = entries[index];
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
            AudioPlayerService.handleMetadataEntry(this.service, entry);
        }
        this.service.updateMediaMetadata();
    }
}
