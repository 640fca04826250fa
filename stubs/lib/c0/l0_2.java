// Stand-in: Material 3's Icon under its minified name: an ImageView node tagged with its painter.
package c0;

import android.widget.ImageView;

public final class l0_2 {
    public static void a(d1.b_2 painter, String contentDescription, long tint, f0.r_2 c, int flags) {
        ImageView v = (ImageView) c.startNode(0x5C20B1, ImageView::new);
        v.setImageDrawable(painter.drawable);
        v.setTag(painter);
        v.setContentDescription(contentDescription);
        if (tint != 0) v.setColorFilter((int) tint); else v.clearColorFilter();
        c.endGroup(true);
    }
}
