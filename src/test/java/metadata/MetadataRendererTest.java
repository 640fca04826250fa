/*
 * Feeds ICY stream-title samples through a SampleQueue into MetadataRenderer and reads the
 * service's track title after each render call. The renderer is given the main looper, and
 * renderAt idles that looper before reading, so any output the renderer posted has been handled.
 */
package metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fendelin.omsk_blagovest.ServiceTestBase;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;

import source.SampleQueue;

/** MetadataRenderer: ICY samples are decoded and handed to the player's listeners (PEL) when playback reaches them. */
public class MetadataRendererTest extends ServiceTestBase {
    private SampleQueue queue;
    private MetadataRenderer renderer;

    @Before
    public void renderer() {
        queue = new SampleQueue(new q3.p_2("application/x-icy"));
        renderer = new MetadataRenderer(new y3.w_2(service.player), Looper.getMainLooper());
    }

    private void sample(String title, long timeUs) {
        // Each sample holds one ICY metadata string, and its StreamTitle value should become the
        // track title.
        queue.add(("StreamTitle='" + title + "';StreamUrl='';").getBytes(StandardCharsets.UTF_8), timeUs);
    }

    private Object renderAt(long positionUs) {
        renderer.z(positionUs, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return service.getTrackInfo().title.getValue();
    }

    @Test
    public void decodesSamplesAndHandsEachOnAtItsTime() {
        sample("First", 1_000_000);
        sample("Second", 3_000_000);
        renderer.enable(new q3.p_2[]{queue.format}, queue, 0, 0, new f4.q_2());
        // At position 0 no sample is due, so the title is still empty. Each sample is handed on
        // once the position reaches its time, and the title keeps it until a later sample is due.
        assertEquals("", renderAt(0));
        assertEquals("First", renderAt(1_000_000));
        assertEquals("First", renderAt(2_000_000));
        assertEquals("Second", renderAt(3_000_000));
        assertEquals("Second", service.player.Q.title);
    }

    @Test
    public void dropsSamplesBeforeTheResetPositionAndEndsWithTheStream() {
        sample("Old", 1_000_000);
        sample("New", 2_500_000);
        queue.end();
        // Enabling at 2 000 000 puts the 1-second sample before the start position, so it is
        // dropped rather than shown.
        renderer.enable(new q3.p_2[]{queue.format}, queue, 2_000_000, 0, new f4.q_2());
        assertEquals("", renderAt(2_000_000));
        assertEquals("", renderAt(2_000_000));
        assertFalse(renderer.m());
        assertEquals("New", renderAt(2_500_000));
        assertTrue(renderer.m());
    }
}
