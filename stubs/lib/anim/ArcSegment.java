package anim;

/** Stand-in: Compose ArcSpline.Arc (mode 1 start vertical, 2 start horizontal, 3 linear, 4 up arc, 5 down arc). */
public final class ArcSegment {
    public final float time1;
    public final float time2;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final boolean isVertical;
    public final boolean isLinear;
    /** the quarter ellipse's centre and semi-axes (unset when linear) */
    public float centerX;
    public float centerY;
    public float ellipseA;
    public float ellipseB;

    public ArcSegment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.time1 = time1;
        this.time2 = time2;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        float dx = x2 - x1;
        float dy = y2 - y1;
        isVertical = mode == 1 || mode == 4 && dy < 0 || mode == 5 && dy > 0;
        isLinear = mode == 3 || Math.abs(dx) < 0.001f || Math.abs(dy) < 0.001f;
        // No arc-length table or arc velocity is built here; Compose's Arc precomputes both to
        // pace motion evenly along the curve.
        if (!isLinear) {
            ellipseA = isVertical ? -dx : dx;
            ellipseB = isVertical ? dy : -dy;
            centerX = isVertical ? x2 : x1;
            centerY = isVertical ? y1 : y2;
        }
    }
}
