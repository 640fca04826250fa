package p2;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

/** Stand-in: NotificationCompat's API 26 helpers (minified p2.g_2). */
public final class g_2 {
    public static Notification.Builder a(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static Icon b(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * These setters pass a fixed 0 or null, where NotificationCompat passes the builder's own
     * values.
     */
    public static void e(Notification.Builder builder) {
        builder.setBadgeIconType(0);
    }

    public static void g(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void h(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void i(Notification.Builder builder) {
        builder.setTimeoutAfter(0);
    }

    public static void f(Notification.Builder builder) {
        builder.setGroupAlertBehavior(0);
    }
}
