package f4;

/** Stand-in: Media3 MediaPeriodId (minified f4.q_2). */
public final class q_2 {
}
