package z3;

/** Stand-in: Media3 AnalyticsListener (minified z3.b_2). */
public interface b_2 {
    /** onPlayerReleased */
    default void e(a_2 eventTime) {
    }

    /** onPlayerError */
    default void g(a_2 eventTime, q3.h0_2 error) {
    }
}
