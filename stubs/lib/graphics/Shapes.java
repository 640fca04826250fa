// Stand-in: Compose's RectangleShapeKt.
package graphics;

public final class Shapes {
    public static final shapes.SurfaceShape RECTANGLE = new shapes.SurfaceShape(0);
}
