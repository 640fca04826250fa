/*
 * Pauses playback when the platform broadcasts that audio is becoming noisy. It does so by calling
 * onPause on the session callback of the AudioPlayerService held in target.
 */
package app.playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.fendelin.omsk_blagovest.Service.AudioPlayerService;

/** The service's noisy receiver (kind 1, R8 merged): unplugged headphones pause playback. */
public final class NoisyReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public NoisyReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action does nothing; a target that is not the service makes the cast throw.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            ((AudioPlayerService) target).getSessionCallback().onPause();
        }
    }
}
