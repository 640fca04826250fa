// Stand-in: Material 3's FloatingActionButton: a clickable rounded LinearLayout; an icon-only button also shows its icon's name.
package material;

import android.view.View;
import android.widget.LinearLayout;
import effects.CompositionWriter;
import lambdas.ComposableContent;

public final class Fabs {
    public static void fab(kotlin.jvm.functions.Function0<?> onClick, ui.UiModifier m, Object shape, long container, long content,
                           FabElevations elevation, ComposableContent icon, CompositionWriter c, int flags) {
        LinearLayout f = (LinearLayout) c.startNode(0x5C2041, LinearLayout::new);
        f.setGravity(android.view.Gravity.CENTER);
        f.setOnClickListener(v -> onClick.invoke());
        Palette p = (Palette) c.consume(PaletteLocals.LOCAL);
        // The shape argument is ignored for a fixed 16 dp rounding, and the content colour is
        // never applied.
        renderer.Views.applyModifier(f, new ui.UiModifier(m, ui.UiModifier.BACKGROUND, new corners.CornerShape(16), container != 0 ? container : p.primaryContainer));
        int pad = renderer.Views.px(f, 16);
        f.setPadding(pad, pad, pad, pad);
        f.setElevation(renderer.Views.px(f, elevation.level));
        icon.invoke(c, 0);
        View only = f.getChildAt(0);
        if (c.placed() == 1 && only.getTag() instanceof d1.b_2) {
            String name = f.getResources().getResourceEntryName(((d1.b_2) only.getTag()).resId);
            TextLabels.text(name, ui.ModifierRoot.INSTANCE, 0, 0, 0, null, 0, 0, true, 1, 1, null, c, 0, 0, 0);
        }
        c.endGroup(true);
    }
}
