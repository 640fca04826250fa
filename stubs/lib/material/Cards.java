// Stand-in: Material 3's Card / OutlinedCard: a clickable vertical LinearLayout, filled or stroked.
package material;

import android.widget.LinearLayout;
import effects.CompositionWriter;
import lambdas.ComposableContent;
import ui.UiModifier;

public final class Cards {
    public static void card(kotlin.jvm.functions.Function0<?> onClick, UiModifier m, boolean outlined, ComposableContent content, CompositionWriter c, int flags) {
        LinearLayout v = (LinearLayout) c.startNode(0x5C2061, LinearLayout::new);
        v.setOrientation(LinearLayout.VERTICAL);
        // A plain click listener, with no ripple or enabled state as in Material.
        v.setOnClickListener(x -> onClick.invoke());
        Palette p = (Palette) c.consume(PaletteLocals.LOCAL);
        renderer.Views.applyModifier(v, new UiModifier(m, outlined ? UiModifier.BORDER : UiModifier.BACKGROUND, new corners.CornerShape(12),
                outlined ? p.outline : p.surfaceVariant));
        content.invoke(layout.CardScope.INSTANCE, c, 0);
        c.endGroup(true);
    }
}
