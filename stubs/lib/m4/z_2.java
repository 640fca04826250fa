/*
 * Unlike Media3's SeekPoints, equals is not overridden, so comparison is by identity.
 */
package m4;

/** Stand-in: Media3 SeekMap.SeekPoints (minified m4.z_2). */
public final class z_2 {
    public final b0_2 first;
    public final b0_2 second;

    public z_2(b0_2 point) {
        this(point, point);
    }

    public z_2(b0_2 first, b0_2 second) {
        this.first = first;
        this.second = second;
    }
}
