/*
 * Runs each of WorkTaskLambda's three kinds inside runBlocking. The worker test gates doWork on a
 * latch so a constraint change can arrive while the work is blocked. The animation test fills and
 * closes a channel before invoking. The mutation test starts one guarded block, waits, then starts
 * a second that must cancel the first.
 */
package app.work.constraints

import app.cancellation.InterruptionException
import app.mutation.Animator
import app.mutation.MutationGate
import app.work.core.WorkResult
import app.work.core.Worker
import app.work.model.WorkSpec
import app.work.tracker.ConstraintController
import constraints.Satisfied
import constraints.Unsatisfied
import java.util.concurrent.CountDownLatch
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** WorkTaskLambda's kinds (J4 to J6); J4's stop goes through the constraint wait (J8). WorkLog needs Robolectric. */
@RunWith(RobolectricTestRunner::class)
class WorkTaskLambdaTest {
    private val spec = WorkSpec("w1", "Delegate")

    /**
     * doWork builds the success result, then blocks on the latch: a latch of 0 returns at once,
     * and a latch of 1 holds the work until it is released.
     */
    private fun worker(gate: CountDownLatch) = object : Worker(null, spec) {
        override fun doWork(): WorkResult = WorkResult.success().also { gate.await() }
    }

    /**
     * One tracker whose flow is the given state, so writing to that state is how a test flips the
     * constraints.
     */
    private fun controller(state: MutableStateFlow<Any?>) = ConstraintController(listOf({ _ -> state }))

    @Test
    fun j4ReturnsTheResultOrStopsWhenConstraintsFail() = runBlocking {
        val met = MutableStateFlow<Any?>(Satisfied.INSTANCE)
        val result = coroutineScope { WorkTaskLambda(worker(CountDownLatch(0)), controller(met), spec).invoke(this) }
        assertSame(WorkResult.success(), result)

        val release = CountDownLatch(1)
        val stopped = async { runCatching { coroutineScope { WorkTaskLambda(worker(release), controller(met), spec).invoke(this) } } }
        // The delay lets the work start and block before the constraint flips to unsatisfied with
        // reason 7.
        delay(50)
        met.value = Unsatisfied(7)
        assertEquals(7, (stopped.await().exceptionOrNull() as StopRequestedException).stopReason)
        // Frees the blocked doWork thread, which would otherwise stay parked on the latch after
        // the test returns.
        release.countDown()
    }

    @Test
    fun j5AnimatesToTheNewestQueuedTarget() = runBlocking {
        val channel = Channel<Any?>(Channel.UNLIMITED)
        // Unlimited capacity lets all three sends succeed with no receiver; the test relies on
        // invoke returning once the closed channel is drained.
        listOf(1, 2, 3).forEach { channel.trySend(it) }
        channel.close()
        val seen = ArrayList<Any?>()
        val animator = Animator(0)
        val listener: (Any?) -> Unit = { seen += it }
        coroutineScope {
            WorkTaskLambda(channel, animator, f0.b_2.n<Any?>(null), f0.b_2.n<Any?>(listener)).invoke(this)
        }
        assertEquals(listOf<Any?>(2, 3), seen)
        assertEquals(3, animator.value)
    }

    @Test
    fun j6NewMutationInterruptsThePrevious() = runBlocking {
        val gate = MutationGate()
        var cause: Throwable? = null
        val first = launch {
            // The block waits forever and records the cancellation that ends it, rethrowing so the
            // coroutine still completes as cancelled; the later cast holds only if that cause is
            // an InterruptionException.
            WorkTaskLambda(gate) { try { awaitCancellation() } catch (e: CancellationException) { cause = e; throw e } }.invoke(this)
        }
        // The delay lets the first block take the gate before the second starts.
        delay(20)
        val second = coroutineScope { WorkTaskLambda(gate) { "second" }.invoke(this) }
        assertEquals("second", second)
        first.join()
        assertEquals("Mutation interrupted", (cause as InterruptionException).message)
        assertNull(gate.current.get())
    }
}
