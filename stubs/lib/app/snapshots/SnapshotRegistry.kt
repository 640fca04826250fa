// Stand-in: Compose SnapshotKt globals: the global snapshot's pending writes and its apply observers.
package app.snapshots

object SnapshotRegistry {
    @JvmField val lock = Any()
    @JvmField var applyObservers: List<Any> = emptyList()
    @JvmField val emptyObserver: (Set<Any>) -> Unit = {}
    private val pending = LinkedHashSet<Any>()

    /** records a state written in the global snapshot while any observer listens */
    @JvmStatic
    fun recordWrite(state: Any) = synchronized(lock) { if (applyObservers.isNotEmpty()) pending += state }

    /** advanceGlobalSnapshot: hands the pending writes to every apply observer */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun advance(observer: (Set<Any>) -> Unit) {
        val (changes, observers) = synchronized(lock) { pending.toSet().also { pending.clear() } to applyObservers }
        observer(changes)
        if (changes.isNotEmpty()) observers.forEach { (it as (Set<Any>, Any?) -> Unit)(changes, null) }
    }
}
