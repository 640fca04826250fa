package c0;

import android.util.Log;

/** Stand-in: a kotlin-stdlib string helper R8 merged with a log call (minified c0.i). */
public final class i {
    /** Log.w(tag, message + value) */
    public static void o(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
