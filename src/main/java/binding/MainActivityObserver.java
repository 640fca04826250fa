/*
 * Adapts MainActivity to one-argument callbacks, with the int given at construction choosing which
 * activity state the incoming value updates. Type 0 copies a TrackInfo's title and artist into the
 * activity's track info, type 1 maps a numeric player state to the loading and playing flags, and
 * type 2 sets the playing flag directly. Any other type treats the value as a selected queue
 * index, passes it to the bound player service and restarts playback when it is running. Every
 * branch returns Unit.INSTANCE.
 */
package binding;

import android.util.Log;

import kotlin.Unit;

import com.fendelin.omsk_blagovest.MainActivity;
import com.fendelin.omsk_blagovest.Service.AudioPlayerService;

import app.playback.PlayerBinder;

import app.playback.TrackInfo;

import f0.n1;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityObserver implements kotlin.jvm.functions.Function1<Object, Object> {

    /**
     * Fixed at construction; PlayerScreenContent builds one with 3, which reaches the default
     * selection branch.
     */
    public final int type;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        MainActivity mainActivity = this.activity;

        switch (type) {
            case 0:
                // The cast and the null check make a wrong or missing argument fail here, before
                // any activity state is written.
                TrackInfo trackInfo = (TrackInfo) obj;
                Intrinsics.checkNotNullParameter(trackInfo, "audioMetadata");
                mainActivity.trackInfo.title.setValue(trackInfo.title.getValue());
                mainActivity.trackInfo.artist.setValue(trackInfo.artist.getValue());

                return Unit.INSTANCE;

            case 1:
                n1 loading = mainActivity.loadingState;
                n1 playing = mainActivity.playingState;
                // Unboxing a null value throws here. For example, code 2 sets loading and playing
                // to true, and 3 sets loading to false and playing to true. Codes 1 and 4 clear
                // both, and any other code leaves both unchanged.
                switch ((Integer) obj) {
                    case 1:
                        loading.setValue(Boolean.FALSE);
                        playing.setValue(Boolean.FALSE);
                        break;
                    case 2:
                        loading.setValue(Boolean.TRUE);
                        playing.setValue(Boolean.TRUE);
                        break;
                    case 3:
                        loading.setValue(Boolean.FALSE);
                        playing.setValue(Boolean.TRUE);
                        break;
                    case 4:
                        loading.setValue(Boolean.FALSE);
                        playing.setValue(Boolean.FALSE);
                        break;
                }
                return Unit.INSTANCE;

            case 2:
                boolean isPlaying = ((Boolean)obj).booleanValue();
                mainActivity.playingState.setValue(isPlaying);
                return Unit.INSTANCE;

            default:
                Integer selectedIndex = (Integer) obj;
                // The log reads queue at the given index before any state changes, so that lookup
                // always runs first.
                Log.d("Select", selectedIndex + ": " + mainActivity.queue.get(selectedIndex));
                mainActivity.positionState.setValue(selectedIndex);

                PlayerBinder playerBinder = mainActivity.playerBinder;
                // The service's current index is written before the restart below. Without a bound
                // player, only the activity's position state changes.
                if (playerBinder != null) {
                    playerBinder.service.currentIndex.setValue(selectedIndex);
                }

                // Restart playback so the newly selected station is played
                PlayerBinder playerBinder1 = mainActivity.playerBinder;
                // Each step re-reads playerBinder and checks it for null. Playback is stopped with
                // the playing flag set to false, then started through the session callback with
                // the flag set to true. When nothing is playing, only the log line runs.
                if (playerBinder1 != null && playerBinder1.isPlaying()) {
                    Log.d("MainActivity", "Stop, play");
                    PlayerBinder playerBinder2 = mainActivity.playerBinder;
                    if (playerBinder2 != null) {
                        AudioPlayerService service = playerBinder2.service;
                        AudioPlayerService.setPlaying(service, false);
                        service.player.stop();
                    }

                    PlayerBinder playerBinder3 = mainActivity.playerBinder;
                    if (playerBinder3 != null) {
                        AudioPlayerService service = playerBinder3.service;
                        AudioPlayerService.setPlaying(service, true);
                        service.getSessionCallback().onPlay();
                    }
                } else {
                    Log.d("MainActivity", "Stop, play");
                }
                return Unit.INSTANCE;
        }
    }
}
