// Stand-in: Compose's Modifier: a chain of elements, each pointing at the one before it.
package ui;

public class UiModifier {
    public static final int FILL = 1, WEIGHT = 2, PADDING = 3, HEIGHT = 4, BACKGROUND = 5, CLIP = 6, LAYER = 7, DRAW = 8, BORDER = 9;
    public final UiModifier prev;
    public final int kind;
    public final Object arg;
    public final long color;
    public final float[] dp;

    public UiModifier(UiModifier prev, int kind, Object arg, long color, float... dp) {
        this.prev = prev;
        this.kind = kind;
        this.arg = arg;
        this.color = color;
        this.dp = dp;
    }
}
