package x0;

/** Stand-in: Compose Offset (minified x0.c_2), packed as x bits high, y bits low. */
public final class c_2 {
    private c_2() {
    }

    /** Offset(x, y) */
    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** equals */
    public static boolean b(long first, long second) {
        return first == second;
    }

    /** x */
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    /** y */
    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
