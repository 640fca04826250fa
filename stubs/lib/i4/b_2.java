package i4;

import android.os.Handler;

/** Stand-in: Media3 BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener (minified i4.b_2). */
public final class b_2 {
    public final Handler a;
    public final Object b;
    /** released */
    public boolean c;

    public b_2(Handler handler, Object listener) {
        a = handler;
        b = listener;
    }
}
