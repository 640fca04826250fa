package android.support.v4.media.session;

import android.content.Context;
import android.os.Bundle;

/** Stand-in: MediaSessionCompat (minified q_2), R8-merged with Compose's PointerInputEvent and InternalPointerEvent. */
public class q_2 {
    /** the session impl; as a pointer event, the samples (List) or the changes (collection.LongMap) */
    public Object h;
    /** InternalPointerEvent's PointerInputEvent */
    public Object pointerInputEvent;

    /** PointerInputEvent(samples) or InternalPointerEvent(changes, event); the tag picks which */
    public q_2(int tag, Object h, Object event) {
        this.h = h;
        this.pointerInputEvent = event;
    }

    /** MediaSessionCompat(context): a framework session behind an m_2 impl */
    public q_2(Context context) {
        h = new m_2(new android.media.session.MediaSession(context, "AudioPlayerService"));
    }

    public void setActive(boolean active) {
        ((m_2) h).sessionFwk.setActive(active);
    }

    public void setPlaybackState(PlaybackStateCompat state) {
        ((m_2) h).playbackState = state;
        ((m_2) h).sessionFwk.setPlaybackState(state.a());
    }

    public static void ensureClassLoader(Bundle bundle) {
        if (bundle != null) bundle.setClassLoader(q_2.class.getClassLoader());
    }
}
