package android.support.v4.media.session;

import android.media.session.MediaSession;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in: MediaSessionCompat.MediaSessionImplApi21 (minified m_2) over a framework MediaSession. */
public class m_2 {
    public final MediaSession sessionFwk;
    /** the extra-session binder's holder of this impl */
    public final ExtraSession extraSession = new ExtraSession();
    public final MediaSession.Token token;
    public final RemoteCallbackList<?> extraControllerCallbacks = new RemoteCallbackList<>();
    public PlaybackStateCompat playbackState;
    public MediaMetadataCompat metadata;

    public m_2(MediaSession session) {
        sessionFwk = session;
        token = session.getSessionToken();
        extraSession.impl.set(this);
    }

    public void setCallback(k_2 callback, Handler handler) {
        sessionFwk.setCallback(callback.a, handler);
    }

    /** holds the impl weakly in the library, here in an AtomicReference */
    public static final class ExtraSession {
        public final AtomicReference<Object> impl = new AtomicReference<>();
    }
}
