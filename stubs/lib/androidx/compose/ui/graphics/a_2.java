// Stand-in: Compose's graphicsLayer modifier; the block is kept, not run (no draw phase).
package androidx.compose.ui.graphics;

import ui.UiModifier;

public final class a_2 {
    public static UiModifier a(UiModifier m, kotlin.jvm.functions.Function1<?, ?> block) { return new UiModifier(m, UiModifier.LAYER, block, 0); }
}
