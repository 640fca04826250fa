package app.ui.compose

import androidx.compose.foundation.layout.a_2 as Layout
import com.fendelin.omsk_blagovest.R
import effects.CompositionWriter
import lambdas.ComposableContent
import lambdas.ComposableLambdas
import material.Progress
import material.TextLabels
import ui.ModifierRoot

/** The screen's capture-free composable lambdas. */
object ScreenSingletons {
    /** The top bar: the app's name. */
    @JvmField
    val topBar: ComposableContent = ComposableLambdas.instance(-1131546127) { c: CompositionWriter, f: Int ->
        if ((f and 3) == 2 && c.isSkipping()) c.skipToGroupEnd()
        else TextLabels.text(c.getContext().getString(R.string.app_name), Layout.f(ModifierRoot.INSTANCE, 16f, 16f, 16f, 16f),
            0, 0, 0, null, 0, 0, true, 1, 1, null, c, 0, 0, 0)
    }

    /** The loading bar shown while loading. */
    @JvmField
    val visibleContent: ComposableContent = ComposableLambdas.instance(-1131546128) { _: Any?, c: CompositionWriter, _: Int ->
        Progress.linear(Layout.a, c)
    }
}
