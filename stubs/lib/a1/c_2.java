package a1;

import android.graphics.Paint;

/** Stand-in: Compose CanvasDrawScope (minified a1.c_2); {@code h} is its draw context. */
public final class c_2 implements f_2 {
    public final b_2 h;

    public c_2(b_2 drawContext) {
        h = drawContext;
    }

    @Override
    public long d() {
        return h.A();
    }

    @Override
    public void drawCircle(long color, float radius, long center) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        h.x().drawCircle(center, radius, paint);
    }
}
