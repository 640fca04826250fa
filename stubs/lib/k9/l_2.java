package k9;

import java.io.IOException;
import java.net.Proxy;

import okhttp3.Address;
import okhttp3.Route;

/** Stand-in: OkHttp RealConnection (minified k9.l_2); route and failure/success counters. */
public final class l_2 {
    /** route */
    public final Route b;
    /** http2Connection; null for HTTP/1 */
    public Object g;
    /** noNewExchanges */
    public boolean j;
    /** routeFailureCount */
    public int l;
    /** successCount */
    public int m;
    /** refusedStreamCount */
    public int n;

    public l_2(Route route) {
        b = route;
    }

    /** connectFailed: tell the proxy selector, then mark the route failed */
    public static void d(g9.t_2 client, Route route, IOException failure) {
        if (route.proxy().type() != Proxy.Type.DIRECT) {
            Address address = route.address();
            address.proxySelector().connectFailed(address.url().uri(), route.proxy().address(), failure);
        }
        client.routeDatabase.failed(route);
    }
}
