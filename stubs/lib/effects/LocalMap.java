// Stand-in: Compose's PersistentCompositionLocalMap (the empty one; nothing is provided).
package effects;

public final class LocalMap {
    public static final LocalMap EMPTY = new LocalMap();
}
