// Stand-in: Compose's Arrangement.Horizontal.
package layout;

public final class HorizontalOrder {
}
