// Stand-in: Compose's Arrangement.
package layout;

public final class Arrangements {
    public static final HorizontalOrder START = new HorizontalOrder();
}
