// Stand-in: Compose Animatable and MutatorMutex with its Mutator.
package app.mutation

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** Animatable: the value snaps to the target */
class Animator(var value: Any?) {
    var targetValue = value

    fun animateTo(target: Any?, @Suppress("UNUSED_PARAMETER") spec: Any?) {
        targetValue = target
        value = target
    }
}

/** MutatorMutex */
class MutationGate {
    val current = AtomicReference<Mutation?>(null)
    val lock = Mutex()
}

/** Mutator */
class Mutation(val job: Job)
