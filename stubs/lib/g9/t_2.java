package g9;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.connection.RouteDatabase;

/** Stand-in: OkHttp OkHttpClient (minified g9.t_2), backed by the real okhttp3 client {@code client}. */
public class t_2 {
    /** routeDatabase (real okhttp) */
    public final RouteDatabase routeDatabase = new RouteDatabase();
    public final OkHttpClient client;

    public t_2() {
        client = new OkHttpClient();
    }

    /** from the builder: retry flag, timeouts, and its event listeners fed by real okhttp events */
    public t_2(s_2 b) {
        OkHttpClient.Builder real = new OkHttpClient.Builder().retryOnConnectionFailure(b.f)
                .readTimeout(b.u, TimeUnit.MILLISECONDS).writeTimeout(b.v, TimeUnit.MILLISECONDS);
        if (b.e != null) real.eventListenerFactory(call -> {
            k9.i wrapped = new k9.i(this, call);
            l_2 listener = b.e.create(wrapped);
            return new EventListener() {
                @Override
                public void callFailed(Call c, IOException ioe) {
                    listener.a(wrapped, ioe);
                }

                @Override
                public void connectFailed(Call c, InetSocketAddress address, Proxy proxy, Protocol protocol, IOException ioe) {
                    listener.b(wrapped, address, proxy, ioe);
                }
            };
        });
        client = real.build();
    }
}
