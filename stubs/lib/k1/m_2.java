/*
 * Holds the constructor values as given, plus a single consumed flag that consume sets and b
 * reports; nothing here resets it.
 */
package k1;

import java.util.List;

/** Stand-in: Compose PointerInputChange (minified k1.m_2; app.installer.PointerChange). */
public class m_2 {
    /** id */
    public final long a;
    /** uptimeMillis */
    public final long b;
    /** position */
    public final long c;
    /** pressed */
    public final boolean d;
    /** pressure */
    public final float e;
    /** previousUptimeMillis */
    public final long f;
    /** previousPosition */
    public final long g;
    /** previousPressed */
    public final boolean h;
    /** type (1 = touch) */
    public final int i;
    /** historical */
    public final List<?> j;
    /** scrollDelta */
    public final long k;
    /** originalEventPosition */
    public final long l;
    /** consumed by a handler */
    public boolean consumed;

    public m_2(long id, long uptime, long position, boolean pressed, float pressure, long prevUptime,
            long prevPosition, boolean prevPressed, int type, List<?> history, long scrollDelta, long originalPosition) {
        a = id;
        b = uptime;
        c = position;
        d = pressed;
        e = pressure;
        f = prevUptime;
        g = prevPosition;
        h = prevPressed;
        i = type;
        j = history;
        k = scrollDelta;
        l = originalPosition;
    }

    /** isConsumed */
    public boolean b() {
        return consumed;
    }

    /** consume */
    public void consume() {
        consumed = true;
    }
}
