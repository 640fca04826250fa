package p2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

/** Stand-in: NotificationCompat.Builder (minified p2.c_2): the fields the app fills and reads. */
public class c_2 {
    public Context context;
    public ArrayList<Object> actions, persons, invisibleActions;
    public ArrayList<String> people;
    public CharSequence contentTitle, contentText;
    public PendingIntent contentIntent;
    public int priority;
    public boolean showWhen;
    public Style style;
    public Bundle extras;
    public int visibility;
    public String channelId;
    public boolean allowSystemGeneratedContextualActions;
    /** the base notification */
    public Notification notification;

    /**
     * Unlike NotificationCompat.Builder.setStyle, this does not bind the style back to this
     * builder.
     */
    public void setStyle(Style style) {
        this.style = style;
    }
}
