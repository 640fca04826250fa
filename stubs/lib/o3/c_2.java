package o3;

import android.app.Notification;
import android.media.session.MediaSession;

/** Stand-in: androidx.media NotificationCompat.MediaStyle (minified o3.c_2). */
public class c_2 extends p2.Style {
    /** actions shown in compact view */
    public int[] c;
    public MediaSession.Token d;

    @Override
    public void a(a1.b_2 builder) {
        ((Notification.Builder) builder.g).setStyle(new Notification.MediaStyle().setMediaSession(d).setShowActionsInCompactView(c));
    }
}
