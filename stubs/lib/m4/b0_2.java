/*
 * Unlike Media3's SeekPoint, equals is not overridden, so comparison is by identity.
 */
package m4;

/** Stand-in: Media3 SeekPoint (minified m4.b0_2). */
public final class b0_2 {
    /** START */
    public static final b0_2 c = new b0_2(0, 0);
    public final long timeUs;
    public final long position;

    public b0_2(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
