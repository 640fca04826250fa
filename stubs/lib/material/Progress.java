// Stand-in: Material 3's LinearProgressIndicator (indeterminate): a horizontal ProgressBar.
package material;

import android.widget.ProgressBar;

public final class Progress {
    public static void linear(ui.UiModifier m, effects.CompositionWriter c) {
        // A native horizontal bar; no Material colour, track or stroke-cap arguments exist here.
        ProgressBar b = (ProgressBar) c.startNode(0x5C2071, ctx -> new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal));
        b.setIndeterminate(true);
        renderer.Views.applyModifier(b, m);
        c.endGroup(true);
    }
}
