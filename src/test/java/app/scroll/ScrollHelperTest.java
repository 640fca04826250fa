/*
 * Tests two plain ScrollHelper jobs without Android. The exchange test builds an OkHttp address
 * and route, a codec whose header read throws while failure[0] is set, and a call that creates the
 * exchange. It then checks what one failed read, one successful read and three finish calls leave
 * behind. The position test wires three state holders into ScrollHelper's owner, delegate and
 * cache and checks what setRange writes to each.
 */
package app.scroll;

import static org.junit.Assert.*;

import app.recomposer.effects.k1_2;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import javax.net.SocketFactory;
import kotlin.ranges.RangesKt;
import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.Protocol;
import okhttp3.Route;
import org.junit.Test;

/** ScrollHelper's plain jobs: the OkHttp exchange (S2) and the lazy list scroll position (S5). */
public class ScrollHelperTest {
    /** S2: a failed header read marks the fresh connection and its route; a finished exchange counts a success. */
    @Test
    public void exchangeTracksFailureAndCompletesOnce() throws IOException {
        Address address = new Address("radio.station.example", 8135, Dns.SYSTEM, SocketFactory.getDefault(), null,
                null, null, Authenticator.NONE, null, List.of(Protocol.HTTP_1_1), List.of(ConnectionSpec.CLEARTEXT),
                ProxySelector.getDefault());
        Route route = new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("radio.station.example", 8135));
        k9.l_2 connection = new k9.l_2(route);
        g9.x_2 headers = new g9.x_2();
        // Held in an array so the anonymous codec sees later writes; setting it to null turns the
        // next read into a success.
        IOException[] failure = {new IOException("reset")};
        l9.e_2 codec = new l9.e_2() {
            public g9.x_2 g(boolean expectContinue) throws IOException {
                if (failure[0] != null) throw failure[0];
                return headers;
            }

            public k9.l_2 h() {
                return connection;
            }
        };
        g9.t_2 client = new g9.t_2();
        k9.i call = new k9.i(client);
        k9.e_2 finder = new k9.e_2();
        // initExchange ties the exchange to this call, codec and finder; the finder and the
        // client's route database are read back after the failure.
        ScrollHelper exchange = call.initExchange(codec, finder);

        // The codec's exception must come back as the very same object, not wrapped.
        IOException thrown = assertThrows(IOException.class, () -> exchange.readResponse(false));
        assertSame(failure[0], thrown);
        assertTrue(connection.j);
        assertEquals(1, connection.l);
        assertEquals(1, finder.otherFailureCount);
        assertTrue(client.routeDatabase.shouldPostpone(route));

        failure[0] = null;
        assertSame(headers, exchange.readResponse(false));
        assertSame(exchange, headers.m);
        // Finishing only the request side returns null and leaves connection.m at 0. The
        // response-side finish then moves it to 1, and a third call passing an IOException returns
        // that exception while connection.m stays at 1.
        assertNull(exchange.finishRequest(true, false, null));
        assertEquals(0, connection.m);
        assertNull(exchange.finishRequest(false, true, null));
        assertEquals(1, connection.m);
        IOException late = new IOException("late");
        assertSame(late, exchange.finishRequest(true, true, late));
        assertEquals(1, connection.m);
    }

    /** S5: the index and offset are stored; the nearest range follows the index in blocks of 30, widened by 100. */
    @Test
    public void scrollPositionUpdatesNearestRange() {
        ScrollHelper position = new ScrollHelper();
        k1_2 index = new k1_2(0);
        k1_2 offset = new k1_2(0);
        v.u_2 nearest = new v.u_2(0, RangesKt.until(0, 130));
        position.owner = index;
        position.delegate = offset;
        position.cache = nearest;

        // Blocks of 30 with a margin of 100: 75 / 30 = 2, so the block starts at 60 and the range
        // runs from max(0, 60 - 100) until 60 + 30 + 100, giving 0 until 190. For 250 the block
        // starts at 240, giving 140 until 370; the initial 0 until 130 is the same rule for index
        // 0.
        position.setRange(75, 12);
        assertEquals(75, (int) index.state.getValue());
        assertEquals(12, (int) offset.state.getValue());
        assertEquals(RangesKt.until(0, 190), nearest.g.getValue());
        position.setRange(250, 0);
        assertEquals(RangesKt.until(140, 370), nearest.g.getValue());
        // A negative index is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> position.setRange(-1, 0));
    }
}
