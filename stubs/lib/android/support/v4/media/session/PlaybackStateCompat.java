package android.support.v4.media.session;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: androidx PlaybackStateCompat; a() gives the framework PlaybackState. */
public final class PlaybackStateCompat {
    public static final long ACTION_STOP = 1, ACTION_PAUSE = 2, ACTION_PLAY = 4, ACTION_PLAY_PAUSE = 512;
    public static final int STATE_STOPPED = 1, STATE_PAUSED = 2, STATE_PLAYING = 3;

    public final int state;
    final long position, bufferedPosition, actions, updateTime, activeItemId;
    final float speed;
    final CharSequence errorMessage;
    final Bundle extras;

    /**
     * errorCode and customActions are taken but not kept in this stub; androidx stores both and
     * reports them through getErrorCode and getCustomActions.
     */
    public PlaybackStateCompat(int state, long position, long bufferedPosition, float speed, long actions, int errorCode,
            CharSequence errorMessage, long updateTime, List<?> customActions, long activeItemId, Bundle extras) {
        this.state = state;
        this.position = position;
        this.bufferedPosition = bufferedPosition;
        this.speed = speed;
        this.actions = actions;
        this.errorMessage = errorMessage;
        this.updateTime = updateTime;
        this.activeItemId = activeItemId;
        this.extras = extras;
    }

    /** PlaybackStateCompat.Builder: custom actions, actions, active queue item id. */
    public static class Builder {
        public final ArrayList<Object> customActions = new ArrayList<>();
        public long actions;
        public long activeItemId = -1;
    }

    /** getPlaybackState: the framework form (no custom actions are ever added) */
    public PlaybackState a() {
        return new PlaybackState.Builder().setState(state, position, speed, updateTime).setBufferedPosition(bufferedPosition)
                .setActions(actions).setErrorMessage(errorMessage).setActiveQueueItemId(activeItemId).setExtras(extras).build();
    }
}
