package a1;

/** Stand-in: Compose DrawTransform (R8-merged, minified a1.d_2); {@code g} is its draw context. */
public final class d_2 {
    public final Object g;

    public d_2(Object drawContext) {
        g = drawContext;
    }
}
