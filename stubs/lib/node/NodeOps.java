// Stand-in: Compose UI's ComposeUiNode.Constructor and Set* setters: a layout node is a LinearLayout.
package node;

import android.view.Gravity;
import android.widget.LinearLayout;

public final class NodeOps {
    public static final NodeFactory CONSTRUCTOR = LinearLayout::new;
    public static final NodeSetter SET_MEASURE_POLICY = (v, p) -> {
        boolean row = p instanceof layout.RowMeasure;
        ((LinearLayout) v).setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        if (row) ((LinearLayout) v).setGravity(Gravity.CENTER_VERTICAL);
    };
    /** The local map: Views read no locals, so nothing is kept. */
    public static final NodeSetter SET_LOCAL_MAP = (v, m) -> { };
    public static final NodeSetter SET_KEY_HASH = android.view.View::setTag;
    public static final NodeSetter SET_MODIFIER = (v, m) -> renderer.Views.applyModifier(v, (ui.UiModifier) m);
}
