package p2;

import android.app.Notification;

/** Stand-in: NotificationCompat.DecoratedCustomViewStyle (minified p2.e_2). */
public class e_2 extends Style {
    /**
     * The platform style is set with no API level check, unlike NotificationCompat, which sets it
     * only from API 24.
     */
    @Override
    public void a(a1.b_2 builder) {
        ((Notification.Builder) builder.g).setStyle(new Notification.DecoratedCustomViewStyle());
    }

    @Override
    public String c() {
        return "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle";
    }
}
