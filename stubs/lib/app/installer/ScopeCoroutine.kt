// Stand-in: Compose AwaitPointerEventScope for one pointer, fed by the host with send(change).
package app.installer

import kotlinx.coroutines.channels.Channel

class ScopeCoroutine {
    private val changes = Channel<PointerChange>(Channel.UNLIMITED)
    private var pressed = false

    /** delivers a pointer change */
    fun send(change: PointerChange) = changes.trySend(change)

    private suspend fun next() = changes.receive().also { pressed = it.d }

    /** awaitFirstDown */
    suspend fun awaitFirstDown(): PointerChange {
        while (true) next().let { if (it.d && !it.b()) return it }
    }

    /** waitForUpOrCancellation: the up change, or null when the change was consumed */
    suspend fun waitForUpOrCancellation(): PointerChange? {
        while (true) next().let { if (it.b()) return null; if (!it.d) return it }
    }

    /** awaitAllPointersUp */
    suspend fun awaitAllPointersUp() {
        while (pressed) next()
    }
}
