// Stand-in: Compose's TextStyle (size in sp and text indent).
package text;

public final class TextAppearance {
    public final float size;
    public final typography.TextSpacing indent;

    public TextAppearance(float size, typography.TextSpacing indent) {
        this.size = size;
        this.indent = indent;
    }

    /** copy$default: a mask bit set keeps the base value; only the indent (bit 18) is used here. */
    public static TextAppearance copy(TextAppearance base, long color, Object weight, Object family, long letterSpacing, long lineHeight,
                                      typography.TextSpacing indent, Object align, int mask) {
        return new TextAppearance(base.size, (mask & (1 << 18)) == 0 ? indent : base.indent);
    }
}
