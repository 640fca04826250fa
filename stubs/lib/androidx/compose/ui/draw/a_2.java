// Stand-in: Compose's drawBehind modifier; the block is kept, not run (no draw phase).
package androidx.compose.ui.draw;

import ui.UiModifier;

public final class a_2 {
    public static UiModifier b(UiModifier m, kotlin.jvm.functions.Function1<?, ?> block) { return new UiModifier(m, UiModifier.DRAW, block, 0); }
}
