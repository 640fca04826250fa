package p2;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/** Stand-in: NotificationCompat.Action (minified p2.b_2), made without an icon. */
public class b_2 {
    /** extras */
    public final Bundle a = new Bundle();
    /** icon */
    public IconCompat b;
    /** allowGeneratedReplies, showsUserInterface */
    public boolean c = true, d = true;
    public final CharSequence f;
    public final PendingIntent g;

    public b_2(CharSequence title, PendingIntent intent) {
        f = title;
        g = intent;
    }

    /** getIconCompat */
    public IconCompat a() {
        return b;
    }
}
