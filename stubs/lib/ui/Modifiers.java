// Stand-in: Compose's ComposedModifierKt.
package ui;

public final class Modifiers {
    /** materialize: no composed elements are used, so the chain is already final. */
    public static UiModifier materialize(effects.CompositionWriter c, UiModifier m) { return m; }
}
