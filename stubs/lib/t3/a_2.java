package t3;

/** Stand-in: Media3 Log (minified t3.a_2), forwarding to android.util.Log. */
public final class a_2 {
    private a_2() {
    }

    /** i */
    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    /** w */
    public static void o(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
