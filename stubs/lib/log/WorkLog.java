package log;

import android.util.Log;

/** Stand-in: WorkManager Logger over android.util.Log. */
public class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    /** get */
    public static WorkLog get() {
        return INSTANCE;
    }

    /** tagWithPrefix: "WM-" and at most 20 characters of the name */
    public static String tagWithPrefix(String name) {
        return "WM-" + (name.length() > 20 ? name.substring(0, 20) : name);
    }

    /** debug */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** error */
    public void error(String tag, String message, Throwable failure) {
        Log.e(tag, message, failure);
    }
}
