/*
 * Drives the player engine under the service through the session callback, against a local radio
 * server. It checks what the session, the notification and the engine report. states gathers every
 * value handed to the service's onPlayingChanged hook once recordStates installs it, so a test
 * must call recordStates before starting playback.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.media.MediaMetadata;
import android.media.session.PlaybackState;
import android.support.v4.media.session.m_2;

import androidx.media3.common.Player;

import binding.RadioStation;

import com.fendelin.omsk_blagovest.ServiceTestBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import server.RadioServer;

/** Jobs 3, 6 and 10: the player engine under the service, against the radio server stand-in. */
public class EnginePlaybackTest extends ServiceTestBase {
    private final List<Integer> states = new ArrayList<>();

    private void recordStates() {
        service.onPlayingChanged = state -> {
            states.add(state);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Test
    public void playOpensStationOverHttpsAndReportsBufferingThenReady() throws Exception {
        recordStates();
        play();
        assertEquals("https", service.media_item.uri.getScheme());
        assertTrue(service.player.t.bytes > 0);
        // A good station reports exactly two states, buffering and then ready, with no idle
        // between them.
        assertEquals(List.of(Player.STATE_BUFFERING, Player.STATE_READY), states);
        assertEquals(PlaybackState.STATE_PLAYING, sessionState());
    }

    @Test
    public void destroyWhilePlayingReleasesPlayerWithoutTimeout() throws Exception {
        play();
        Thread playback = service.player.l.p.getThread();
        controller.destroy();
        // The join is bounded at one second, so a player that hangs on release fails the test
        // instead of stalling it.
        playback.join(1000);
        assertFalse(playback.isAlive());
        assertTrue(service.player.b0);
        assertTrue(ShadowLog.getLogsForTag("Player").stream().noneMatch(log -> log.msg.contains("timed out")));
    }

    @Test
    public void icyStreamTitleReachesSessionAndTrackInfo() throws Exception {
        String expected = "Хор Благовест - Тропарь"; // sent in windows-1251
        RadioServer.start().setTitle(expected);
        play();
        // The title arrives asynchronously from the stream, so the test polls until the track info
        // holds it.
        await(() -> expected.equals(service.getTrackInfo().title.getValue()));
        MediaMetadata metadata = ((m_2) service.mediaSession.h).metadata.metadataFwk; // as given to the framework session
        assertEquals(expected, metadata.getString(MediaMetadata.METADATA_KEY_TITLE));
        // The station's name fills the artist field, while the stream title fills the title field.
        assertEquals(((RadioStation) service.queue.get(0)).name, metadata.getString(MediaMetadata.METADATA_KEY_ARTIST));
        // the engine's own metadata keeps the station's bytes, one char each
        assertEquals(new String(expected.getBytes("windows-1251"), "ISO-8859-1"), service.player.Q.title);
        // The foreground notification's title shows the decoded stream title as well.
        assertEquals(expected, shadowOf(service).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void unknownStationOrUnreachableHostEndsInLoggedErrorAndStoppedState() throws Exception {
        RadioStation station = (RadioStation) service.queue.get(0);
        String url = station.url;
        try {
            // The first URL names a station the server does not have; the second names a host that
            // cannot be reached.
            for (String bad : new String[]{"https://radio.station.example:8135/no-such-station", "https://offline.station.example:8135/main"}) {
                station.url = bad;
                states.clear();
                ShadowLog.clear();
                // States and logs are cleared and the hook is reinstalled for each URL, so each
                // pass sees only its own attempt.
                recordStates();
                service.getSessionCallback().onPlay();
                await(() -> !states.isEmpty() && states.get(states.size() - 1) == Player.STATE_IDLE);
                assertEquals(bad, Player.STATE_IDLE, service.player.d0.state);
                assertEquals(bad, PlaybackState.STATE_STOPPED, sessionState());
                assertFalse(bad, (Boolean) service.userWantsPlayback.getValue());
                // After clearing, the first PlayerError entry is the source error for this URL.
                assertTrue(bad, ShadowLog.getLogsForTag("PlayerError").get(0).msg.contains("Source error"));
            }
        } finally {
            // The station's URL is put back even when an assertion fails.
            station.url = url;
        }
    }
}
