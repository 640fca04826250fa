package h9;

/** Stand-in: OkHttp duration check (minified h9.b_2); the folded timeout is 0, no timeout. */
public final class b_2 {
    public static int b() {
        return 0;
    }
}
