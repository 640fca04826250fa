package p2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

/** Stand-in: NotificationCompat.Builder (minified p2.c_2): the fields the app fills and reads. */
public class c_2 {
    public Context a;
    /** actions, persons, invisible actions */
    public ArrayList<Object> b, c, d;
    public ArrayList<String> p;
    /** content title and text */
    public CharSequence e, f;
    public PendingIntent g;
    /** priority */
    public int h;
    /** showWhen */
    public boolean i;
    public Style j;
    public Bundle k;
    /** visibility */
    public int l;
    /** channel id */
    public String m;
    /** allowSystemGeneratedContextualActions */
    public boolean n;
    /** the base notification */
    public Notification o;

    /** setStyle */
    public void a(Style style) {
        j = style;
    }
}
