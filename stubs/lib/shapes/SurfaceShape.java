// Stand-in: Compose's Shape: corner radius in dp.
package shapes;

public class SurfaceShape {
    public final float corner;

    public SurfaceShape(float corner) { this.corner = corner; }
}
