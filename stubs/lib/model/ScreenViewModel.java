// Stand-in: Accompanist's SystemUiController over the activity window (inferred role).
package model;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ScreenViewModel {
    final Window window;

    ScreenViewModel(Window window) { this.window = window; }

    /** rememberSystemUiController */
    public static ScreenViewModel remember(effects.CompositionWriter c) {
        Object v = c.rememberedValue();
        if (v == effects.Composables.EMPTY) {
            v = new ScreenViewModel(((Activity) c.getContext()).getWindow());
            c.updateRememberedValue(v);
        }
        return (ScreenViewModel) v;
    }

    /** setSystemBarsColor: status and navigation bars, with dark icons on request. */
    public void setSystemBarsColor(long color, boolean darkIcons) {
        window.setStatusBarColor((int) color);
        window.setNavigationBarColor((int) color);
        View d = window.getDecorView();
        int light = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        // Light-bar flags are set directly, with no scrim; Accompanist darkens the colour instead
        // where dark icons are not supported.
        d.setSystemUiVisibility(darkIcons ? d.getSystemUiVisibility() | light : d.getSystemUiVisibility() & ~light);
    }
}
