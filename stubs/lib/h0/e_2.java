package h0;

/** Stand-in: Compose MutableVector (minified h0.e_2); {@code g} content, {@code i_2} size. */
public final class e_2 {
    public Object[] g = new Object[16];
    public int i_2;

    /** add */
    public void add(Object item) {
        if (i_2 == g.length) {
            g = java.util.Arrays.copyOf(g, i_2 * 2);
        }
        g[i_2++] = item;
    }

    /** removeAt */
    public void removeAt(int index) {
        System.arraycopy(g, index + 1, g, index, --i_2 - index);
        g[i_2] = null;
    }

    /** clear */
    public void g() {
        java.util.Arrays.fill(g, 0, i_2, null);
        i_2 = 0;
    }
}
