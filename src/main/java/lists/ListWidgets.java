package lists;

import binding.RadioStation;
import effects.CompositionWriter;
import material.TextLabels;
import ui.UiModifier;

/** The station row and the LazyColumn forwarder, merged into one class. */
public final class ListWidgets {
    /** A station row: its name. */
    public static void entryContent(RadioStation station, CompositionWriter c, int flags) {
        TextLabels.text(station.name, androidx.compose.foundation.layout.a_2.f(ui.ModifierRoot.INSTANCE, 16, 16, 16, 16), 0, 0, 0, null, 0, 0,
                true, Integer.MAX_VALUE, 1, null, c, 0, 0, 0);
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, userScrollEnabled, content). */
    public static void itemList(UiModifier m, Object state, Object contentPadding, Object reverse, Object arrangement, Object alignment,
                                boolean userScroll, kotlin.jvm.functions.Function1 content, CompositionWriter c, int flags) {
        renderer.Views.lazyColumn(m, content, c);
    }
}
