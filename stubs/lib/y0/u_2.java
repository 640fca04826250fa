package y0;

/** Stand-in: Compose Color (minified y0.u_2), sRGB ARGB in the high 32 bits. */
public final class u_2 {
    private u_2() {
    }

    /** copy(alpha) */
    public static long b(long color, float alpha) {
        long argb = ((long) (int) (alpha * 255f + 0.5f) << 24) | ((color >>> 32) & 0xFFFFFFL);
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
