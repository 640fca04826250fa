// Stand-in: the constraint watcher (ConstraintTrackingWorker) and animate-to-target (animateValueAsState) suspend lambdas.
package app.work.tasks

import app.mutation.Animator
import app.runtime.ValueState
import app.work.constraints.awaitResultCode
import app.work.model.WorkSpec
import app.work.tracker.ConstraintController
import future.AbstractFuture
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScopedTask private constructor(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        controller: ConstraintController,
        spec: WorkSpec,
        reason: AtomicInteger,
        future: AbstractFuture<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, controller, spec, reason, future)

    constructor(
        target: Any?,
        animator: Animator,
        spec: ValueState,
        listener: ValueState,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, target, animator, spec, listener)

    /** kind 3: records the unmet constraint's code and cancels the future; otherwise animates to the target */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) {
            (c as AtomicInteger).set((a as ConstraintController).awaitResultCode(b as WorkSpec))
            (d as AbstractFuture<*>).cancel(true)
            return
        }
        val animator = b as Animator
        if (a != animator.targetValue) {
            // The stub Animator snaps to the target, so the listener gets it at once; Compose's
            // Animatable suspends until the animation ends.
            animator.animateTo(a, (c as ValueState).value)
            ((d as ValueState).value as ((Any?) -> Unit)?)?.invoke(animator.value)
        }
    }
}
