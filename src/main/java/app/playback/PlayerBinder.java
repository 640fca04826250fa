/*
 * Gives bound clients direct access to the AudioPlayerService instance and to whether the user
 * wants playback.
 */
package app.playback;

import android.os.Binder;

import com.fendelin.omsk_blagovest.Service.AudioPlayerService;

public final class PlayerBinder extends Binder {
    public final AudioPlayerService service;
    public static final int bindingVersion = 0;

    public PlayerBinder(AudioPlayerService service) {
        super();
        this.service = service;
    }

    public final boolean isPlaying() {
        // Unboxes the stored flag; a null value in userWantsPlayback throws NullPointerException.
        return (Boolean)this.service.userWantsPlayback.getValue();
    }

    public final AudioPlayerService getService() { return service; }
}
