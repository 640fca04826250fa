package p2;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/** Stand-in: NotificationCompat.Action (minified p2.b_2), made without an icon. */
public class b_2 {
    public final Bundle extras = new Bundle();
    public IconCompat icon;
    public boolean allowGeneratedReplies = true, showsUserInterface = true;
    public final CharSequence title;
    public final PendingIntent actionIntent;

    /**
     * Unlike NotificationCompat.Action's constructors, this takes no icon, so icon stays null
     * until set.
     */
    public b_2(CharSequence title, PendingIntent intent) {
        this.title = title;
        actionIntent = intent;
    }

    public IconCompat getIconCompat() {
        return icon;
    }
}
