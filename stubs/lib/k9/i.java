package k9;

import java.io.IOException;

import app.scroll.ScrollHelper;

/** Stand-in: OkHttp RealCall (minified k9.i). */
public class i {
    /** client */
    public final g9.t_2 g;
    /** canceled */
    public volatile boolean t;
    private ScrollHelper exchange;
    private boolean requestBodyOpen;
    private boolean responseBodyOpen;

    /** the real okhttp call this one stands for (null when only the exchange role is used) */
    public final okhttp3.Call call;

    public i(g9.t_2 client) {
        this(client, null);
    }

    public i(g9.t_2 client, okhttp3.Call call) {
        g = client;
        this.call = call;
    }

    @Override
    public String toString() {
        return call == null ? super.toString() : call.request().method() + " " + call.request().url();
    }

    /** initExchange: the exchange (ScrollHelper) over codec and finder, both bodies open */
    public synchronized ScrollHelper initExchange(l9.e_2 codec, e_2 finder) {
        ScrollHelper result = new ScrollHelper();
        result.owner = this;
        result.view = codec;
        result.delegate = finder;
        exchange = result;
        requestBodyOpen = true;
        responseBodyOpen = true;
        return result;
    }

    /** messageDone: close the finished halves; when both are, drop the exchange and count a success */
    public IOException g(ScrollHelper exchange, boolean requestDone, boolean responseDone, IOException e) {
        if (exchange != this.exchange) {
            return e;
        }
        boolean bothDone = false;
        synchronized (this) {
            if (requestDone && requestBodyOpen || responseDone && responseBodyOpen) {
                if (requestDone) requestBodyOpen = false;
                if (responseDone) responseBodyOpen = false;
                bothDone = !requestBodyOpen && !responseBodyOpen;
            }
        }
        if (bothDone) {
            this.exchange = null;
            l_2 connection = ((l9.e_2) exchange.view).h();
            synchronized (connection) {
                connection.m++;
            }
        }
        return e;
    }
}
