/*
 * Routes Android audio-focus changes to one of two receivers chosen by an index fixed at
 * construction. Indices 0 through 3 cast the stored target to AudioPlayerService and pass it the
 * raw focus code. Any other index casts the target to a separate focus-handling object and turns
 * the code into a fixed sequence of calls on it. The casts are unchecked, so the index and target
 * must be paired correctly when the listener is built; otherwise a ClassCastException surfaces on
 * the first focus callback.
 */
package app.playback;

import android.media.AudioManager;

import com.fendelin.omsk_blagovest.Service.AudioPlayerService;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int index;
    public final Object target;

    public AudioFocusListener(int index, Object target) {
        super();
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        Object target = this.target;
        // Indices 0 to 3 produce identical forwarding and differ only by their case label.
        switch(this.index) {
            case 0: {
                AudioPlayerService service = (AudioPlayerService)target;
                service.handleAudioFocusChange(focusChange);
                return;
            }
            case 1: {
                AudioPlayerService service = (AudioPlayerService)target;
                service.handleAudioFocusChange(focusChange);
                return;
            }
            case 2: {
                AudioPlayerService service = (AudioPlayerService)target;
                service.handleAudioFocusChange(focusChange);
                return;
            }
            case 3: {
                AudioPlayerService service = (AudioPlayerService)target;
                service.handleAudioFocusChange(focusChange);
                return;
            }
            default: {
                // Index 4 or above requires this other target type; passing the service with such
                // an index fails here.
                r3.c_2 focusManager = (r3.c_2)target;
                // Throws NullPointerException on a null target before any focus code is examined.
                focusManager.getClass();
                switch(focusChange) {
                    case 1: {
                        focusManager.c(2);
                        focusManager.b(1);
                        return;
                    }
                    case -1: {
                        focusManager.b(-1);
                        focusManager.a();
                        focusManager.c(1);
                        return;
                    }
                    // -2 is a transient loss and -3 a transient loss that allows ducking; they
                    // share this case, and the inner test sends -3 to the single c(4) call.
                    case -3:
                    case -2: {
                        if(focusChange == -2) {
                            focusManager.b(0);
                            focusManager.c(3);
                            return;
                        }

                        focusManager.c(4);
                        return;
                    }
                    default: {
                        // Codes other than 1, -1, -2 and -3, including transient gains, are handed
                        // over with a message and tag instead of being thrown.
                        c0.i.o(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                        return;
                    }
                }
            }
        }
    }
}
