// Stand-in: Compose PressGestureScopeImpl.
package app.applier

class Applier {
    var released = false
    var cancelled = false

    fun reset() {
        released = false
        cancelled = false
    }

    fun release() {
        released = true
    }

    fun cancel() {
        cancelled = true
    }
}
