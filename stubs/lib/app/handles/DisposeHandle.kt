// Stand-in: Compose ObserverHandle for a registered apply observer.
package app.handles

import app.snapshots.SnapshotRegistry

class DisposeHandle(@Suppress("UNUSED_PARAMETER") kind: Int, private val target: Any) {
    /** unregisters the observer */
    fun dispose() = synchronized(SnapshotRegistry.lock) { SnapshotRegistry.applyObservers -= target }
}
