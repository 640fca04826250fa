package binding;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.view.View;

import com.fendelin.omsk_blagovest.MainActivity;

import r1.t_2;

public abstract class PlayerUtilsKt {
    public static final void noOp() {
    }

    /**
     * Each helper returns the builder it is given, so calls can be chained before build().
     */
    public static final AudioFocusRequest.Builder disableDelayedFocusGain(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(false);
    }

    public static final void startForegroundService(MainActivity mainActivity, Intent intent) {
        mainActivity.startForegroundService(intent);
    }

    public static final AudioFocusRequest.Builder enablePauseWhenDucked(AudioFocusRequest.Builder builder) {
        return builder.setWillPauseWhenDucked(true);
    }

    public static final AudioFocusRequest.Builder disablePauseWhenDucked(AudioFocusRequest.Builder builder) {
        return builder.setWillPauseWhenDucked(false);
    }

    /**
     * Both channel factories share the id "play_radio", so they describe the same channel under
     * different display names.
     */
    public static final NotificationChannel createDefaultRadioChannel() {
        return new NotificationChannel("play_radio", "Radio", NotificationManager.IMPORTANCE_NONE);
    }

    public static final NotificationChannel createRadioChannel(String name) {
        return new NotificationChannel("play_radio", name, NotificationManager.IMPORTANCE_NONE);
    }

    // Focus request for AUDIOFOCUS_GAIN
    public static final AudioFocusRequest.Builder newGainFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * The value passed in is used unchanged as the focus gain type. newGainFocusRequestBuilder is
     * the same call with AUDIOFOCUS_GAIN fixed.
     */
    public static final AudioFocusRequest.Builder newFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static final void enableAutofill(t_2 view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
