package s6;

/** Stand-in: Media3 Assertions (minified s6.v_2). */
public final class v_2 {
    /** checkState */
    public static void z(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
