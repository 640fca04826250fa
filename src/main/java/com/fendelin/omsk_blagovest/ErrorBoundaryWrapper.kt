package com.fendelin.omsk_blagovest

import android.util.Log
import androidx.compose.runtime.currentComposer
import material.TextLabels
import ui.ModifierRoot

/** Runs the content; an exception while composing it is logged and an error text shows in its place. */
fun ErrorBoundaryWrapper(content: () -> Unit) {
    val c = currentComposer
    c.startGroup(-1131546130)
    val mark = c.mark()
    try {
        content()
    } catch (e: Exception) {
        c.rollback(mark)
        Log.e("ErrorBoundary", "Composition failed", e)
        TextLabels.text("Error: ${e.message}", ModifierRoot.INSTANCE, 0, 0, 0, null, 0, 0, true, Int.MAX_VALUE, 1, null, c, 0, 0, 0)
    }
    c.endGroup(false)
}
