package com.fendelin.omsk_blagovest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import binding.MainActivityObserver;

import org.junit.Test;

/** Job 9: selecting another station while playing restarts playback on that station's URL. */
public class ServiceStationSelectTest extends ServiceTestBase {
    @Test
    public void selectWhilePlayingPlaysTheNewStation() throws Exception {
        MainActivity activity = bindActivity();
        play();
        new MainActivityObserver(activity, 3).a(2);
        assertEquals(Integer.valueOf(2), activity.positionState.getValue());
        assertEquals(Integer.valueOf(2), service.currentIndex.getValue());
        assertEquals("https://radio.station.example:8135/apollonovka", service.media_item.uri.toString());
        await(() -> service.player.isPlaying());
        assertTrue((Boolean) service.userWantsPlayback.getValue());
    }
}
