package handler;

import android.os.Handler;
import android.os.Looper;

/** Stand-in: androidx.core HandlerCompat.createAsync. */
public final class HandlerFactory {
    /** createAsync */
    public static Handler create(Looper looper) {
        // Calls the API 28 method directly, where HandlerCompat falls back on older releases.
        return Handler.createAsync(looper);
    }
}
