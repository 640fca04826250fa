// Stand-in: Compose's PaddingValues (dp).
package layout;

public final class Insets {
    /**
     * Only top and bottom are kept; PaddingValues also has start and end.
     */
    final float top, bottom;

    public Insets(float top, float bottom) { this.top = top; this.bottom = bottom; }

    public float top() { return top; }

    public float bottom() { return bottom; }

    @Override
    public boolean equals(Object o) { return o instanceof Insets && ((Insets) o).top == top && ((Insets) o).bottom == bottom; }

    @Override
    public int hashCode() { return Float.hashCode(top) * 31 + Float.hashCode(bottom); }
}
