/*
 * Packs four kinds of suspending work behind one invoke call: each constructor stores its
 * arguments in shared slots and fixes the kind that invoke dispatches on. The branches await a
 * delegated worker's future beside a task given the constraint controller, launch a task with the
 * animator for each channel value, run a block as a gate's sole current mutation under its lock,
 * or run a recomposition step with optional scale tracking. Three branches release what they
 * started in finally blocks.
 */
package app.work.constraints

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.cancellation.InterruptionException
import app.concurrent.await
import app.motion.ScaleWatch
import app.mutation.Animator
import app.mutation.Mutation
import app.mutation.MutationGate
import app.platform.AnimationScales
import app.platform.LifecycleWatcher
import app.platform.MotionScale
import app.runtime.CompositionLoop
import app.runtime.FrameClocks
import app.runtime.RecomposeBody
import app.runtime.RecomposeStep
import app.runtime.ValueState
import app.work.core.DelegateWorker
import app.work.core.WorkResult
import app.work.core.WorkerLogger
import app.work.model.WorkSpec
import app.work.tasks.ScopedTask
import app.work.tracker.ConstraintController
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Scope-bound task; [kind] selects between delegated work, channel draining,
 * guarded mutation and composition running.
 */
class WorkTaskLambda private constructor(
    private val kind: Int,
    private val holder: Any?,
    private val source: Any?,
    private val target: Any?,
    private val primary: Any?,
    private val secondary: Any?,
) {

    constructor(worker: DelegateWorker, controller: ConstraintController, workSpec: WorkSpec) :
        this(0, null, null, worker, controller, workSpec)

    constructor(channel: Channel<Any?>, animator: Animator, first: ValueState, second: ValueState) :
        this(1, null, channel, animator, first, second)

    constructor(gate: MutationGate, block: suspend () -> Any?) :
        this(2, null, null, null, gate, block)

    constructor(
        motionRef: Ref.ObjectRef<*>,
        loop: CompositionLoop,
        owner: LifecycleOwner,
        watcher: LifecycleWatcher,
        view: View,
    ) : this(3, motionRef, loop, owner, watcher, view)

    /**
     * Each branch casts its slots back to the types its constructor stored; any kind other than 0,
     * 1 or 2 runs the composition branch.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> runDelegated(scope)
            1 -> drainChannel(scope)
            2 -> runMutation(scope)
            else -> runComposition(scope)
        }

    private suspend fun runDelegated(scope: CoroutineScope): Any? {
        val worker = target as DelegateWorker
        // -256 means no stop reason has been recorded.
        val stopReason = AtomicInteger(-256)
        val future = worker.startWork()
        // The launched task is given the controller, spec, stop-reason cell and future; this
        // method only reads the cell back, after a cancellation.
        val watcher = scope.launch(
            block = ScopedTask(
                primary as ConstraintController,
                secondary as WorkSpec,
                stopReason,
                future,
                null,
                3,
            ),
        )
        try {
            return future.await() as WorkResult
        } catch (e: CancellationException) {
            WorkerLogger.get().error(TAG, "Delegated worker ${worker.javaClass} was cancelled", e)
            val stopped = stopReason.get() != -256
            // A cancelled future with a recorded reason becomes StopRequestedException: if the
            // cell holds 5, it throws StopRequestedException(5); if it still holds -256, the
            // original cancellation is rethrown.
            if (future.isCancelled && stopped) {
                throw StopRequestedException(stopReason.get())
            }
            throw e
        } catch (e: Throwable) {
            WorkerLogger.get().error(
                TAG,
                "Delegated worker ${worker.javaClass} threw exception in startWork.",
                e,
            )
            throw e
        } finally {
            // Cancelling here keeps the launched task from outliving the await, whether the result
            // arrived, failed or was cancelled.
            watcher.cancel(null)
        }
    }

    private suspend fun drainChannel(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val channel = source as Channel<Any?>
        for (element in channel) {
            // Skip ahead to the newest queued value when one is available.
            val latest = channel.tryReceive().getOrNull() ?: element
            // With A, B and C queued, the loop receives A, tryReceive takes B and a task is
            // launched for B; the next pass receives C and launches for it when nothing else
            // waits. Launched tasks are never cancelled by this loop.
            scope.launch(
                block = ScopedTask(
                    latest,
                    target as Animator,
                    primary as ValueState,
                    secondary as ValueState,
                    null,
                    5,
                ),
            )
        }
        return Unit
    }

    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val gate = primary as MutationGate
        val mutation = Mutation(scope.coroutineContext[Job]!!)
        val current = gate.current
        while (true) {
            val previous = current.get()
            if (previous != null && 1 - 1 < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // The compare-and-set retries until this mutation replaces exactly the value just
            // read, so two callers cannot both install themselves over the same previous mutation.
            if (current.compareAndSet(previous, mutation)) {
                if (previous != null) {
                    // The replaced mutation's job is cancelled before this one waits for the lock;
                    // a previous mutation run through this method gives the lock up in its own
                    // finally.
                    previous.job.cancel(InterruptionException("Mutation interrupted", 1))
                }
                break
            }
        }
        val lock = gate.lock
        @Suppress("UNCHECKED_CAST")
        val block = secondary as suspend () -> Any?
        lock.lock()
        try {
            try {
                return block()
            } finally {
                // Clearing happens before unlocking; the loop retries only while this mutation is
                // still current, so if a newer mutation has already replaced it, that newer entry
                // stays in place.
                val active = gate.current
                while (!active.compareAndSet(mutation, null) && active.get() === mutation) {
                }
            }
        } finally {
            lock.unlock()
        }
    }

    private suspend fun runComposition(scope: CoroutineScope): Any? {
        val watcher = primary as LifecycleWatcher
        val owner = target as LifecycleOwner
        var motionJob: Job? = null
        try {
            val motion = (holder as Ref.ObjectRef<*>).element as MotionScale?
            if (motion != null) {
                val scaleFlow = AnimationScales.scaleFlowFor((secondary as View).context.applicationContext)
                val floatValue = scaleFlow.value
                // The current flow value is applied at once, and the launched watcher follows
                // later changes.
                motion.scale.update(floatValue)
                motionJob = scope.launch(block = ScaleWatch(scaleFlow, motion, null, 16))
            }
            val loop = source as CompositionLoop
            val frameClock = FrameClocks.from(coroutineContext)
            // The step runs in the loop's context with the frame clock taken from the caller's
            // coroutine context, and this call suspends until that step finishes.
            withContext(loop.context, RecomposeStep(loop, RecomposeBody(loop, null), frameClock, null))
        } finally {
            // Runs on normal return, failure and cancellation alike: the scale watcher stops and
            // the lifecycle watcher is detached from the owner.
            motionJob?.cancel(null)
            owner.lifecycle.removeObserver(watcher)
        }
        return Unit
    }
}
