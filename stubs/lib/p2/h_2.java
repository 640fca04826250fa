package p2;

import android.app.Notification;

/** Stand-in: NotificationCompat's API 29 helpers (minified p2.h_2). */
public final class h_2 {
    public static void b(Notification.Builder builder, boolean allow) {
        builder.setAllowSystemGeneratedContextualActions(allow);
    }

    /**
     * Fixed null here; NotificationCompat passes its bubble metadata.
     */
    public static void c(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void d(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }
}
