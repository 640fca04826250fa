package app.playback;

import android.util.Log;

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
    public final void c(h0_2 error) {
        // A null error is tolerated and logged as "null".
        String message = error == null ? null : error.getMessage();
        Log.e("Player", String.valueOf(message));
    }

    @Override  // q3.k0_2
    public final void l(h0_2 error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        Log.d("Player", error.toString());
    }

    @Override  // q3.k0_2
    public final void t(int state) {
        n1 currentStation = this.service.playback_state;
        // The listener always gets the state first, whatever it is.
        this.service.onPlayingChanged.invoke(state);
        String tag = PlayerEventListener.class.getName();
        Log.d(tag, String.valueOf(state));
        // States 1 and 4 both mark playback stopped and set playback state 1. State 3 sets
        // playback state 3, and any other state is only logged.
        if(state != 1) {
            switch(state) {
                case 3: {
                    AudioPlayerService service = this.service;
                    AudioPlayerService.setPlaybackState(service, 3);
                    service.updateNotification(((Number)currentStation.getValue()).intValue());
                    return;
                }
                case 4: {
                    AudioPlayerService service = this.service;
                    AudioPlayerService.setPlaying(service, false);
                    AudioPlayerService.setPlaybackState(service, 1);
                    service.updateNotification(((Number)currentStation.getValue()).intValue());
                }
            }
            return;
        }
        AudioPlayerService service = this.service;
        AudioPlayerService.setPlaying(service, false);
        AudioPlayerService.setPlaybackState(service, 1);
        service.updateNotification(((Number)currentStation.getValue()).intValue());
    }

    @Override  // q3.k0_2
    public final void v(d0_2 metadata) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metadata, "metadata");
        Log.d("PlayerListener", "Metadata");
        c0_2[] entries = metadata.a;
        // Every entry is handled before updateMetadata runs once at the end.
        for(int index = 0; index < entries.length; ++index) {
            c0_2 entry = entries[index];
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
            AudioPlayerService.handleMetadataEntry(this.service, entry);
        }
        this.service.updateMediaMetadata();
    }
}
