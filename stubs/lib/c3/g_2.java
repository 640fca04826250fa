package c3;

import android.app.Notification;
import android.graphics.drawable.Icon;

/** Stand-in: androidx core's API 28 helpers (minified c3.g_2). */
public final class g_2 {
    public static String f(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static void o(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }
}
