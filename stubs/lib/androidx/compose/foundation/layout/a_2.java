// Stand-in: Compose's layout modifiers (fillMaxWidth, padding, height) under their minified names.
package androidx.compose.foundation.layout;

import ui.UiModifier;

public final class a_2 {
    /** fillMaxWidth */
    public static final FillElement a = new FillElement();

    /** padding(start, top, end, bottom) */
    public static UiModifier f(UiModifier m, float s, float t, float e, float b) { return new UiModifier(m, UiModifier.PADDING, null, 0, s, t, e, b); }

    /** Modifier.height */
    public static UiModifier b(float h) { return j(ui.ModifierRoot.INSTANCE, h); }

    /** height */
    public static UiModifier j(UiModifier m, float h) { return new UiModifier(m, UiModifier.HEIGHT, null, 0, h); }
}
