package p2;

import android.app.Notification;

/** Stand-in: NotificationCompat's API 31 helper (minified p2.i). */
public final class i {
    public static void b(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
