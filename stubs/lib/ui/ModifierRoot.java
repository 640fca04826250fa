// Stand-in: Compose's Modifier.Companion, the empty chain.
package ui;

public final class ModifierRoot extends UiModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() { super(null, 0, null, 0); }
}
