// Stand-in: Compose's Spacer: a plain View sized by its modifier.
package uikit;

public final class Spacers {
    public static void spacer(effects.CompositionWriter c, ui.UiModifier m) {
        renderer.Views.applyModifier(c.startNode(0x5C2021, android.view.View::new), m);
        c.endGroup(true);
    }
}
