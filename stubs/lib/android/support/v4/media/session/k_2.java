package android.support.v4.media.session;

import android.media.session.MediaSession;

/** Stand-in: MediaSessionCompat.Callback (minified k_2); its framework callback forwards play/pause/stop. */
public abstract class k_2 {
    /** the framework callback; media keys take the framework's default onMediaButtonEvent */
    public final MediaSession.Callback a = new MediaSession.Callback() {
        @Override public void onPlay() { c(); }
        @Override public void onPause() { b(); }
        @Override public void onStop() { d(); }
    };

    /** onPause */
    public void b() {
    }

    /** onPlay */
    public void c() {
    }

    /** onStop */
    public void d() {
    }
}
