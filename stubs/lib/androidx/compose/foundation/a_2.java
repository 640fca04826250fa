// Stand-in: Compose foundation's background and shape clip under their minified names.
package androidx.compose.foundation;

import ui.UiModifier;

public final class a_2 {
    /** background */
    public static UiModifier a(UiModifier m, long color, shapes.SurfaceShape shape) { return new UiModifier(m, UiModifier.BACKGROUND, shape, color); }

    /** clip */
    public static UiModifier b(UiModifier m, corners.CornerShape shape) { return new UiModifier(m, UiModifier.CLIP, shape, 0); }
}
