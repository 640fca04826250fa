package c;

import android.app.Notification;

/** Stand-in: NotificationCompat's API 36 helper (minified c.b_2): setRequestPromotedOngoing(false) where the platform has it. */
public final class b_2 {
    public static void f(Notification.Builder builder) {
        try {
            Notification.Builder.class.getMethod("setRequestPromotedOngoing", boolean.class).invoke(builder, false);
        } catch (ReflectiveOperationException e) {
            // absent before API 36
        }
    }
}
