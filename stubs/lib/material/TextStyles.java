// Stand-in: Material 3's Typography (bodyLarge only).
package material;

public final class TextStyles {
    public final text.TextAppearance body = new text.TextAppearance(16, null);
}
