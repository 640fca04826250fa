package q1;

/** Stand-in: Compose LayoutNodeDrawScope (minified q1.f0_2), drawing through its CanvasDrawScope {@code g}. */
public final class f0_2 implements a1.f_2 {
    public final a1.c_2 g;

    public f0_2(a1.c_2 canvasDrawScope) {
        g = canvasDrawScope;
    }

    @Override
    public long d() {
        return g.d();
    }

    @Override
    public void drawCircle(long color, float radius, long center) {
        g.drawCircle(color, radius, center);
    }
}
