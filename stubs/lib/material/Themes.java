// Stand-in: Material 3's MaterialTheme (default arguments) and isSystemInDarkTheme.
package material;

import android.content.res.Configuration;
import effects.CompositionWriter;

public final class Themes {
    /** MaterialTheme: the locals' defaults are the theme, so it only runs the content. */
    public static void theme(lambdas.ComposableContent content, CompositionWriter c, int flags) {
        c.startGroup(0x5C2081);
        content.invoke(c, 0);
        c.endGroup(false);
    }

    public static boolean isSystemInDarkTheme(CompositionWriter c) {
        return (c.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
