// Stand-in: Compose awaitEachGesture and kotlinx onEach / filterIsInstance for the constraint tracker.
package app.flow

import app.installer.ScopeCoroutine
import app.work.constraints.TAG
import app.work.core.WorkerLogger
import app.work.model.WorkSpec
import app.work.state.ConstraintOutcome
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

object FlowUtils {
    /** awaitEachGesture: runs block for each gesture until the caller is cancelled */
    @JvmStatic
    suspend fun awaitEach(input: ScopeCoroutine, block: suspend (ScopeCoroutine) -> Unit) {
        val context = coroutineContext
        while (context.isActive) {
            try {
                block(input)
                input.awaitAllPointersUp()
            } catch (e: CancellationException) {
                if (context.isActive) input.awaitAllPointersUp() else throw e
            }
        }
    }
}

/** onEach */
class TappedFlow(private val source: Flow<Any?>, private val action: suspend (Any?) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect { action(it); collector.emit(it) }
}

/** the constraint tracker's onEach log */
class SpecTap(private val workSpec: WorkSpec, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) = WorkerLogger.get().debug(TAG, "Constraints changed for $workSpec")
}

/** filterIsInstance<ConstraintOutcome> */
class FilteredFlow(@Suppress("UNUSED_PARAMETER") kind: Int, private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect { if (it is ConstraintOutcome) collector.emit(it) }
}
