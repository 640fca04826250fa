/*
 * Keeps an icon's type, object and ints; the accessors defer to the platform Icon for type -1.
 */
package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.net.Uri;

/** Stand-in: androidx IconCompat: type, object and ints of an icon, read by the notification builder. */
public class IconCompat {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    /** type: -1 platform Icon, 1 bitmap, 2 resource, 3 data, 4 URI, 5 adaptive bitmap, 6 file URI */
    public int type = -1;
    public Object obj1;
    public int int1, int2;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode = DEFAULT_TINT_MODE;
    /** resource package override */
    public String string1;

    public int getResId() {
        if (type == -1) return ((Icon) obj1).getResId();
        if (type != 2) throw new IllegalStateException("called getResId() on " + this);
        return int1;
    }

    public Uri getUri() {
        if (type == -1) return ((Icon) obj1).getUri();
        if (type != 4 && type != 6) throw new IllegalStateException("called getUri() on " + this);
        return Uri.parse((String) obj1);
    }

    /** the centre of an adaptive bitmap, cut to a circle */
    public static Bitmap createLegacyIconFromAdaptiveIcon(Bitmap adaptive, boolean addShadow) {
        // addShadow is ignored here, unlike androidx, which paints a shadow under the circle when
        // it is true.
        int size = (int) (0.6666667f * Math.min(adaptive.getWidth(), adaptive.getHeight()));
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(adaptive, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix shift = new Matrix();
        shift.setTranslate(-(adaptive.getWidth() - size) / 2f, -(adaptive.getHeight() - size) / 2f);
        shader.setLocalMatrix(shift);
        paint.setShader(shader);
        new Canvas(out).drawCircle(size * 0.5f, size * 0.5f, size * 0.5f * 0.9166667f, paint);
        return out;
    }
}
