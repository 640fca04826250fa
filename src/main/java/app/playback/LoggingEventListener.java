/*
 * Logs network call failures under the tag OkHTTPClient by overriding two event callbacks of a
 * listener base class. Each callback writes one multi-line error entry built from the call and the
 * exception, and connection failures also include the address and proxy.
 */
package app.playback;

import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class LoggingEventListener extends g9.l_2 {
    @Override  // g9.l_2
    public final void a(k9.i call, IOException ioe) {
        Log.e("OkHTTPClient", "callFailed:\n\tcall: " + call + "\n\tioe: " + ioe);
    }

    @Override  // g9.l_2
    public final void b(k9.i call, InetSocketAddress inetSocketAddress, Proxy proxy, IOException ioe) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        StringBuilder message = new StringBuilder("connect failed:\n\tcall: ");
        message.append(call);
        message.append("\n\tinetSocketAddress: ");
        message.append(inetSocketAddress);
        message.append("\n\tproxy: ");
        message.append(proxy);
        message.append("\n\tprotocol: ");
        // A null String is appended, so the protocol line always prints the text null.
        message.append((String)null);
        message.append("\n\tioe: ");
        message.append(ioe);
        Log.e("OkHTTPClient", message.toString());
    }
}
