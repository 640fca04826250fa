package x0;

/** Stand-in: Compose Size (minified x0.f_2), packed as width bits high, height bits low. */
public final class f_2 {
    private f_2() {
    }

    /** width */
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    /** height */
    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
