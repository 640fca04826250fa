// Stand-in: Compose runtime Recomposer (minified f0) with its State, info, MonotonicFrameClock and ControlledComposition.
package app.recomposer.effects

import app.collections.ordered.OrderedSet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** The recompositionRunner block: runs with the parent frame clock. */
typealias CompositionContext = suspend kotlinx.coroutines.CoroutineScope.(EffectHandler) -> Unit

/** MonotonicFrameClock */
interface EffectHandler : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<EffectHandler>
}

/** ControlledComposition */
interface ControlledComposition {
    fun invalidateAll()
    fun recordModificationsOf(values: Set<Any>)
    fun recompose(): Boolean
}

/** RecomposerInfoImpl */
class RecomposerInfo(val recomposer: Recomposer) {
    companion object {
        /** Recomposer.Companion.removeRunning */
        @JvmStatic
        fun removeRunning(info: RecomposerInfo) {
            while (true) {
                val current = Recomposer.runningRecomposers.value as OrderedSet
                val updated = current.remove(info)
                if (current === updated || Recomposer.runningRecomposers.compareAndSet(current, updated)) return
            }
        }
    }
}

/** BroadcastFrameClock: frames the recomposer sends to its awaiters. */
class BroadcastClock(private val onNewAwaiter: () -> Unit) : EffectHandler {
    private val awaiters = ArrayList<Pair<(Long) -> Any?, CancellableContinuation<Any?>>>()
    val hasAwaiters get() = synchronized(awaiters) { awaiters.isNotEmpty() }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        suspendCancellableCoroutine<Any?> { synchronized(awaiters) { awaiters += onFrame to it }; onNewAwaiter() } as R

    fun sendFrame(timeNanos: Long) {
        val due = synchronized(awaiters) { awaiters.toList().also { awaiters.clear() } }
        for ((onFrame, cont) in due) cont.resumeWith(runCatching { onFrame(timeNanos) })
    }
}

class Recomposer {
    val lock = Any()
    var closeCause: Throwable? = null
    private val stateFlow = MutableStateFlow(RecomposerState.Inactive)
    val state: StateFlow<RecomposerState> = stateFlow
    var job: Job? = null
    val info = RecomposerInfo(this)
    private val compositions = ArrayList<ControlledComposition>()
    private val invalid = LinkedHashSet<ControlledComposition>()
    val snapshotInvalidations = ArrayList<Set<Any>>()
    val clock = BroadcastClock { synchronized(lock) { notifyState() } }

    /** the broadcast frame clock that compositions run under */
    val context: CoroutineContext = clock

    private val hasWork get() = snapshotInvalidations.isNotEmpty() || invalid.isNotEmpty() || clock.hasAwaiters

    /** deriveStateLocked; call under lock */
    fun notifyState() {
        val s = stateFlow.value
        stateFlow.value = when {
            s <= RecomposerState.ShuttingDown -> if (job == null) RecomposerState.ShutDown else s
            job == null -> if (hasWork) RecomposerState.InactivePendingWork else RecomposerState.Inactive
            hasWork -> RecomposerState.PendingWork
            else -> RecomposerState.Idle
        }
    }

    /** a copy of the known compositions */
    fun knownCompositions(): List<ControlledComposition> = synchronized(lock) { compositions.toList() }

    /** composeInitial: registers a composition and schedules its first composition */
    fun composeInitial(composition: ControlledComposition) {
        synchronized(lock) { compositions += composition }
        invalidate(composition)
    }

    /** marks a composition for recomposition */
    fun invalidate(composition: ControlledComposition) = synchronized(lock) {
        invalid += composition
        notifyState()
    }

    /** awaitWorkAvailable: false once the recomposer shuts down */
    suspend fun awaitWork(): Boolean =
        state.first { it <= RecomposerState.ShuttingDown || it == RecomposerState.PendingWork } > RecomposerState.ShuttingDown

    /** hands the snapshot changes to every composition, then recomposes the invalid ones */
    fun recomposePending() {
        val changes = synchronized(lock) { snapshotInvalidations.flatten().toSet().also { snapshotInvalidations.clear() } }
        if (changes.isNotEmpty()) knownCompositions().forEach { it.recordModificationsOf(changes) }
        val due = synchronized(lock) { invalid.toList().also { invalid.clear(); notifyState() } }
        due.forEach { it.recompose() }
    }

    /** close: the running loop ends once it sees ShuttingDown */
    fun close() = synchronized(lock) {
        if (stateFlow.value > RecomposerState.ShuttingDown) stateFlow.value = RecomposerState.ShuttingDown
        notifyState()
    }

    companion object {
        /** the running recomposers' infos, an OrderedSet */
        val runningRecomposers = MutableStateFlow<Any>(OrderedSet.EMPTY)
    }
}
