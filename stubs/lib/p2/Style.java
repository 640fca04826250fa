package p2;

/** Stand-in: NotificationCompat.Style: applies itself to the platform builder held by a1.b_2. */
public abstract class Style {
    /** apply */
    public abstract void a(a1.b_2 builder);

    /** getClassName: the compat template name, none by default */
    public String c() {
        return null;
    }
}
