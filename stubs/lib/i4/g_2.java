package i4;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in: Media3 DefaultBandwidthMeter (minified i4.g_2): counts the bytes the data source reports. */
public final class g_2 {
    /** EventDispatcher */
    public static final class Dispatcher {
        public final CopyOnWriteArrayList<b_2> a = new CopyOnWriteArrayList<>();
    }

    public final Dispatcher c = new Dispatcher();
    public volatile long bytes;

    /** addEventListener */
    public void a(Handler handler, Object listener) {
        c.a.add(new b_2(handler, listener));
    }

    /** onBytesTransferred */
    public synchronized void b(int count) {
        bytes += count;
    }
}
