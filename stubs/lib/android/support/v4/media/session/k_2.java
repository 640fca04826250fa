package android.support.v4.media.session;

import android.media.session.MediaSession;

/** Stand-in: MediaSessionCompat.Callback (minified k_2); its framework callback forwards play/pause/stop. */
public abstract class k_2 {
    /** the framework callback; media keys take the framework's default onMediaButtonEvent */
    public final MediaSession.Callback a = new MediaSession.Callback() {
        @Override public void onPlay() { k_2.this.onPlay(); }
        @Override public void onPause() { k_2.this.onPause(); }
        @Override public void onStop() { k_2.this.onStop(); }
    };

    public void onPause() {
    }

    public void onPlay() {
    }

    public void onStop() {
    }
}
