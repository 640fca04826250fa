package b8;

/** Stand-in: holder of kotlin's Unit under its minified name. */
public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
