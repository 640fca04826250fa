package z3;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import q3.h0_2;

/** Stand-in: Media3 DefaultAnalyticsCollector: a player listener that passes errors on to the analytics listeners. */
public final class AnalyticsCollector implements q3.k0_2 {
    /** analytics listeners */
    public final t3.n_2 f;
    /** handler on the application looper */
    public final t3.b0_2 h;
    private final y3.a0_2 player;

    public AnalyticsCollector(y3.a0_2 player, Looper looper) {
        this.player = player;
        f = new t3.n_2(looper, null);
        h = new t3.b0_2(new Handler(looper));
    }

    /** generateCurrentPlayerEventTime */
    public a_2 eventTime() {
        return new a_2(SystemClock.elapsedRealtime(), player.d0.s / 1000);
    }

    @Override
    public void onPlayerError(h0_2 error) {
        a_2 time = eventTime();
        f.e(10, l -> ((b_2) l).g(time, error));
    }
}
