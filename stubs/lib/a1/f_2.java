package a1;

/** Stand-in: Compose DrawScope (minified a1.f_2). */
public interface f_2 {
    /** size */
    long d();

    /** drawCircle with a solid colour */
    void drawCircle(long color, float radius, long center);

    /** drawCircle$default: mask bit 4 puts the centre at the middle of the size */
    static void F(f_2 scope, long color, float radius, long center, int mask) {
        if ((mask & 4) != 0) {
            long size = scope.d();
            center = x0.c_2.a(x0.f_2.d(size) / 2f, x0.f_2.b(size) / 2f);
        }
        scope.drawCircle(color, radius, center);
    }
}
