// Stand-in: Material 3's Scaffold: a vertical LinearLayout holding the top bar, then a body FrameLayout holding the content.
package material;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import effects.CompositionWriter;
import lambdas.ComposableContent;

public final class Scaffolds {
    /** Scaffold; only the top bar and content slots are used. The body sits below the top bar, so its insets are 0. */
    public static void scaffold(ui.UiModifier m, ComposableContent topBar, ComposableContent bottomBar, ComposableContent snackbar,
                                ComposableContent fab, int fabPosition, long container, long content, Object insets,
                                ComposableContent body, CompositionWriter c, int flags) {
        LinearLayout col = (LinearLayout) c.startNode(0x5C2051, LinearLayout::new);
        col.setOrientation(LinearLayout.VERTICAL);
        col.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        col.setBackgroundColor((int) (container != 0 ? container : ((Palette) c.consume(PaletteLocals.LOCAL)).background));
        topBar.invoke(c, 0);
        FrameLayout box = (FrameLayout) c.startNode(0x5C2052, FrameLayout::new);
        box.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1));
        body.invoke(new layout.Insets(0, 0), c, 0);
        for (int i = 0; i < box.getChildCount(); i++) box.getChildAt(i).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        c.endGroup(true);
        c.endGroup(true);
    }
}
