package app.ui.compose;

import model.ScreenViewModel;

/** The scaffold's side effect: transparent system bars, with dark icons when the theme is light. */
public final class StartupEffect implements kotlin.jvm.functions.Function0 {
    public final ScreenViewModel destination;
    public final boolean enabled;

    public StartupEffect(ScreenViewModel destination, boolean enabled) {
        this.destination = destination;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        destination.setSystemBarsColor(0x00000000L, enabled);
        return kotlin.Unit.INSTANCE;
    }
}
