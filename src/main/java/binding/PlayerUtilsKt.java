package binding;

import android.app.NotificationChannel;
import android.content.Intent;
import android.media.AudioFocusRequest;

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
     * different display names. Importance 0 is NotificationManager.IMPORTANCE_NONE.
     */
    public static final NotificationChannel createDefaultRadioChannel() {
        return new NotificationChannel("play_radio", "Radio", 0);
    }

    public static final NotificationChannel createRadioChannel(String name) {
        return new NotificationChannel("play_radio", name, 0);
    }

    // Focus request for AUDIOFOCUS_GAIN
    public static final AudioFocusRequest.Builder newGainFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(1);
    }

    /**
     * The value passed in is used unchanged as the focus gain type. newGainFocusRequestBuilder is
     * the same call with 1 fixed.
     */
    public static final AudioFocusRequest.Builder newFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    /**
     * A value of 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
     */
    public static final void enableAutofill(t_2 view) {
        view.setImportantForAutofill(1);
    }
}
