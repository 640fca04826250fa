package flow

import flowcore.Symbols
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** Stand-in: kotlinx StateFlowImpl (private), over a real MutableStateFlow. */
class ValueFlow(initial: Any?) {
    private val state = MutableStateFlow(initial)

    val value: Any?
        get() = state.value

    /** updateState: compare-and-set, where expected may be the NULL marker */
    fun updateState(expected: Any?, update: Any?): Boolean =
        state.compareAndSet(if (expected === Symbols.NULL) null else expected, update)

    suspend fun collect(collector: FlowCollector<Any?>): Nothing = state.collect(collector)
}
