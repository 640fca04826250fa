// Stand-in: Material 3's LocalColorScheme.
package material;

public final class PaletteLocals {
    public static final effects.LocalKey LOCAL = new effects.LocalKey(Palette::new);
}
