// Stand-in: Compose's ColumnScope.AnimatedVisibility under its minified name; no animation, the content shows while visible.
package androidx.compose.animation;

public final class a_2 {
    /** The AnimatedVisibilityScope handed to the content. */
    public static final Object SCOPE = new Object();

    public static void b(boolean visible, ui.UiModifier m, Object enter, Object exit, lambdas.ComposableContent content,
                         effects.CompositionWriter c, int flags) {
        c.startGroup(0x5C2091);
        if (visible && content != null) content.invoke(SCOPE, c, 0);
        c.endGroup(false);
    }
}
