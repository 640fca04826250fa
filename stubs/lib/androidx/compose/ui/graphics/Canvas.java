package androidx.compose.ui.graphics;

import android.graphics.Paint;

/** Stand-in: Compose Canvas (AndroidCanvas) in its minified shape, over an android.graphics.Canvas. */
public final class Canvas {
    public final android.graphics.Canvas canvas;

    public Canvas(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    /** save */
    public void m() {
        canvas.save();
    }

    /** clipRect; clipOp 1 = Intersect, 0 = Difference */
    public void h(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 1) {
            canvas.clipRect(left, top, right, bottom);
        } else {
            canvas.clipOutRect(left, top, right, bottom);
        }
    }

    /** restore */
    public void j() {
        canvas.restore();
    }

    /** drawCircle */
    public void drawCircle(long center, float radius, Paint paint) {
        canvas.drawCircle(x0.c_2.d(center), x0.c_2.e(center), radius, paint);
    }
}
