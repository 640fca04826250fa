// Stand-in: Compose's RoundedCornerShape.
package corners;

public final class CornerShape extends shapes.SurfaceShape {
    public CornerShape(float corner) { super(corner); }
}
