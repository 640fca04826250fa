package m4;

/** Stand-in: Media3 SeekMap (minified m4.a0_2). */
public interface a0_2 {
    /** isSeekable */
    boolean b();

    /** getSeekPoints */
    z_2 d(long timeUs);

    /** getDurationUs */
    long f();
}
