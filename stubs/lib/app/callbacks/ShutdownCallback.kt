// Stand-in: the Compose Recomposer's snapshot apply observer.
package app.callbacks

import app.recomposer.effects.Recomposer
import app.recomposer.effects.RecomposerState

class ShutdownCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val recomposer: Recomposer) : (Set<Any>, Any?) -> Unit {
    /** queues the changed states for the recomposer while it runs */
    override fun invoke(changed: Set<Any>, snapshot: Any?) = synchronized(recomposer.lock) {
        if (recomposer.state.value >= RecomposerState.Idle) {
            recomposer.snapshotInvalidations += changed
            recomposer.notifyState()
        }
    }
}
