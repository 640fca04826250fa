/*
 * Logs player errors under the tag PlayerError, combining the event time's string form with the
 * error message, which may print as null.
 */
package app.playback;

import android.util.Log;

import q3.h0_2;

public final class PlayerErrorLogger implements z3.b_2 {
    @Override  // z3.b_2
    public final void g(z3.a_2 eventTime, h0_2 error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        String message = error.getMessage();
        Log.e("PlayerError", "event time: " + eventTime + ", error: " + message);
    }
}
