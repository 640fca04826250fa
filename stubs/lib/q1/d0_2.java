package q1;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: Compose LayoutNode for hit testing (minified q1.d0_2): bounds in root coordinates, target, children. */
public final class d0_2 {
    public final RectF bounds;
    public final k1.PointerTarget target;
    public final List<d0_2> children = new ArrayList<>();

    public d0_2(RectF bounds, k1.PointerTarget target) {
        this.bounds = bounds;
        this.target = target;
    }

    /** hitTest: adds the targets of the nodes under the position, outermost first; the topmost child wins */
    public void v(long position, r_2 result, boolean isTouch, boolean inLayer) {
        if (!bounds.contains(x0.c_2.d(position), x0.c_2.e(position))) {
            return;
        }
        if (target != null) {
            result.add(target);
        }
        for (int i = children.size() - 1; i >= 0; i--) {
            int before = result.size();
            children.get(i).v(position, result, isTouch, inLayer);
            if (result.size() > before) {
                return;
            }
        }
    }
}
