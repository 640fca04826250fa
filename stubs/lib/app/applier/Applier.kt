// Stand-in: Compose PressGestureScopeImpl.
package app.applier

open class Applier {
    var released = false
    var cancelled = false

    open fun reset() { released = false; cancelled = false }
    /**
     * Only the flag is set here; Compose also unlocks the mutex that awaitRelease waits on.
     */
    open fun release() { released = true }
    open fun cancel() { cancelled = true }
}
