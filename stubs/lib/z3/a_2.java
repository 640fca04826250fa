/*
 * Holds two times only, unlike Media3.
 */
package z3;

/** Stand-in: Media3 AnalyticsListener.EventTime (minified z3.a_2). */
public final class a_2 {
    public final long realtimeMs, positionMs;

    public a_2(long realtimeMs, long positionMs) {
        this.realtimeMs = realtimeMs;
        this.positionMs = positionMs;
    }

    @Override
    public String toString() {
        return "realtimeMs=" + realtimeMs + ", positionMs=" + positionMs;
    }
}
