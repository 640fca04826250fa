package app.ui.compose;

import app.recomposer.effects.n1;
import effects.ComposeOps;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.ComposableLambdas;
import material.Themes;
import model.ScreenViewModel;

/** The player screen: the theme around the scaffold, with the system-bar controller and the screen's coroutine scope. */
public final class RadioScreen {
    public static void content(Function0<Object> play, Function0<Object> stop, Function1<Object, Object> select, List queue, n1 position, n1 title,
                               n1 trackTitle, n1 playing, n1 loading, f0.r_2 c, int flags) {
        c.W(-1520375561);
        kotlinx.coroutines.CoroutineScope scope = ComposeOps.rememberCoroutineScope(c);
        ScreenViewModel bars = ScreenViewModel.remember(c);
        boolean darkIcons = !Themes.isSystemInDarkTheme(c);
        // titleState is accepted for the call's shape; the status text shows the track title.
        Themes.theme(ComposableLambdas.remember(-1345549752, new ScaffoldContentLambda(bars, darkIcons, queue, scope, select, position, loading,
                play, stop, trackTitle, playing), c), c, 0);
        c.q(false);
    }
}
