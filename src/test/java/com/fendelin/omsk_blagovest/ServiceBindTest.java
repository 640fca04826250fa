/*
 * Sets the service's index, track text and playing flag before binding, then checks that the
 * activity from bindActivity holds copies of them and that firing the service's callbacks updates
 * the activity's states.
 */
package com.fendelin.omsk_blagovest;

import static org.junit.Assert.assertEquals;

import app.playback.TrackInfo;

import com.fendelin.omsk_blagovest.Service.AudioPlayerService;

import org.junit.Test;

/** MainActivity binds and syncState copies the service's state and installs its callbacks. */
public class ServiceBindTest extends ServiceTestBase {
    @Test
    public void bindCopiesStateAndInstallsCallbacks() throws Exception {
        // These writes come before bindActivity, so only the copy made on binding can carry them
        // over.
        service.currentIndex.setValue(2);
        service.getTrackInfo().title.setValue("Song");
        service.getTrackInfo().artist.setValue("Station");
        AudioPlayerService.setPlaying(service, true);
        MainActivity activity = bindActivity();
        assertEquals(Integer.valueOf(2), activity.positionState.getValue());
        assertEquals("Song", activity.trackInfo.title.getValue());
        assertEquals("Station", activity.trackInfo.artist.getValue());
        assertEquals(true, activity.playingState.getValue());

        // Each callback invoked on the service side must reach the activity: raw state 2 sets
        // loadingState, a new TrackInfo replaces the title, and false clears playingState.
        service.onPlayingChanged.invoke(2);
        assertEquals(true, activity.loadingState.getValue());
        TrackInfo next = new TrackInfo();
        next.title.setValue("Next song");
        service.getMetadataListeners().invoke(next);
        assertEquals("Next song", activity.trackInfo.title.getValue());
        service.getPlayWantedListeners().invoke(false);
        assertEquals(false, activity.playingState.getValue());
    }
}
