// Stand-in: Compose's Composer.Companion (readable name); EMPTY is the one empty marker.
package effects;

public final class Composables {
    public static final EmptyMarker EMPTY = f0.l_2.a;
}
