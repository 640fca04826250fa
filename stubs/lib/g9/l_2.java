package g9;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

/** Stand-in: OkHttp EventListener (minified g9.l_2); every event defaults to nothing. */
public abstract class l_2 {
    /** callFailed */
    public void a(k9.i call, IOException ioe) {
    }

    /** connectFailed */
    public void b(k9.i call, InetSocketAddress address, Proxy proxy, IOException ioe) {
    }
}
