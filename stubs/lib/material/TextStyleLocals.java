// Stand-in: Material 3's LocalTypography.
package material;

public final class TextStyleLocals {
    public static final effects.LocalKey LOCAL = new effects.LocalKey(TextStyles::new);
}
