package android.support.v4.media.session;

import android.media.session.MediaSession;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in: MediaSessionCompat.MediaSessionImplApi21 (minified m_2) over a framework MediaSession. */
public class m_2 {
    public final MediaSession a;
    /** the extra-session binder's holder of this impl */
    public final Extra b = new Extra();
    public final MediaSession.Token c;
    public final RemoteCallbackList<?> e = new RemoteCallbackList<>();
    public PlaybackStateCompat f;
    public MediaMetadataCompat g;

    public m_2(MediaSession session) {
        a = session;
        c = session.getSessionToken();
        b.d.set(this);
    }

    /** setCallback */
    public void e(k_2 callback, Handler handler) {
        a.setCallback(callback.a, handler);
    }

    /** ExtraSession: holds the impl weakly in the library, here in an AtomicReference */
    public static final class Extra {
        public final AtomicReference<Object> d = new AtomicReference<>();
    }
}
