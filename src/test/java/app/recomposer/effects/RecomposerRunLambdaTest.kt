/*
 * Checks RecomposerRunLambda's recomposer run loop, its bring-into-view scroll and its press/tap
 * gesture loop. Each runs with small fakes under a frame clock that waits 1 ms per frame. Counted
 * counts recompose passes and invalidates itself whenever its state is among the modified values.
 * Owner's lifecycle only records removed observers, and until polls a condition every millisecond
 * and fails after five seconds.
 */
package app.recomposer.effects

import android.provider.Settings
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.applier.Applier
import app.collections.ordered.OrderedSet
import app.installer.PointerChange
import app.installer.ScopeCoroutine
import app.platform.LifecycleWatcher
import app.platform.MotionScale
import app.runtime.RecomposeBody
import app.snapshots.SnapshotRegistry
import app.view.Composition
import app.view.ScrollReceiver
import app.view.ViewHost
import app.view.ViewRunner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The recomposer run (J1 through J7), bring-into-view (J2) and the tap gesture loop (J3). */
@RunWith(RobolectricTestRunner::class)
class RecomposerRunLambdaTest {
    /**
     * Passed as runBlocking's context, this clock gives the recomposer a frame source that
     * advances in real time.
     */
    private object Clock : EffectHandler {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            delay(1)
            return onFrame(System.nanoTime())
        }
    }

    private class Counted(val recomposer: Recomposer, val state: Any) : ControlledComposition {
        var passes = 0
        override fun invalidateAll() = recomposer.invalidate(this)
        override fun recordModificationsOf(values: Set<Any>) {
            if (state in values) recomposer.invalidate(this)
        }
        override fun recompose(): Boolean = true.also { passes++ }
    }

    private class Owner : LifecycleOwner {
        val removed = ArrayList<LifecycleObserver>()
        override val lifecycle = object : Lifecycle() {
            // The lifecycle stays CREATED and adding observers does nothing, so only the test's
            // own onStateChanged calls drive the watcher.
            override val currentState get() = State.CREATED
            override fun addObserver(observer: LifecycleObserver) {}
            override fun removeObserver(observer: LifecycleObserver) { removed += observer }
        }
    }

    private suspend fun until(done: () -> Boolean) = withTimeout(5000) { while (!done()) delay(1) }

    @Test
    fun j7RunsTheWindowRecomposerUntilItCloses() = runBlocking(Clock) {
        val app = RuntimeEnvironment.getApplication()
        // The animator duration scale is set before the watcher starts, so the run can copy 0.5
        // into motion.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0.5f)
        val recomposer = Recomposer()
        val state = f0.b_2.n(0)
        val composition = Counted(recomposer, state)
        recomposer.composeInitial(composition)
        val motion = MotionScale()
        val owner = Owner()
        val watcher = LifecycleWatcher(this, recomposer, Ref.ObjectRef<Any>().apply { element = motion }, View(app))
        // ON_CREATE starts the run; the job and the running registry are checked below.
        watcher.onStateChanged(owner, Lifecycle.Event.ON_CREATE)
        until { composition.passes == 1 && recomposer.state.value == RecomposerState.Idle }
        assertEquals(0.5f, motion.scale.value)
        assertNotNull(recomposer.job)
        assertTrue((Recomposer.runningRecomposers.value as OrderedSet).links.containsKey(recomposer.info))

        state.value = 1
        // Advancing the global snapshot delivers the change to recordModificationsOf, which
        // invalidates the composition and brings a second pass.
        SnapshotRegistry.advance(SnapshotRegistry.emptyObserver)
        until { composition.passes == 2 }

        val second = runCatching { RecomposerRunLambda().invokeRecomposer(this, recomposer, RecomposeBody(recomposer, null), Clock) }
        // A second run on a recomposer that is already running fails at once.
        assertEquals("Recomposer already running", second.exceptionOrNull()?.message)

        watcher.onStateChanged(owner, Lifecycle.Event.ON_DESTROY)
        // After ON_DESTROY the recomposer shuts down: its job is cleared, it leaves the running
        // registry and no apply observer remains.
        until { recomposer.state.value == RecomposerState.ShutDown }
        assertNull(recomposer.job)
        assertTrue((Recomposer.runningRecomposers.value as OrderedSet).isEmpty())
        assertTrue(SnapshotRegistry.applyObservers.isEmpty())
        // The watcher removes itself from the lifecycle exactly once.
        assertEquals(listOf(watcher), owner.removed)
        val closed = runCatching { RecomposerRunLambda().invokeRecomposer(this, recomposer, RecomposeBody(recomposer, null), Clock) }
        // A shut-down recomposer refuses a new run with a different message.
        assertEquals("Recomposer shut down", closed.exceptionOrNull()?.message)
    }

    @Test
    fun j2ScrollsTheTargetIntoViewOrCancelsWhenNotConsumed() = runBlocking(Clock) {
        val host = ViewHost(300f, 50f, 200f)
        val scrolled = ArrayList<Float>()
        launch { RecomposerRunLambda().invokeComposition(ScrollReceiver { scrolled += it; it }, Composition(), ViewRunner(), host, coroutineContext.job) }.join()
        // The receiver consumes all it is asked to scroll, so one request of 150 ends with the
        // host at offset 150.
        assertEquals(listOf(150f), scrolled)
        assertEquals(150f, host.offset)

        // When the receiver consumes 0 of the requested scroll, the launched job ends cancelled
        // instead of completing.
        val stuck = launch { RecomposerRunLambda().invokeComposition({ 0f }, Composition(), ViewRunner(), ViewHost(-20f, 50f, 200f), coroutineContext.job) }
        stuck.join()
        assertTrue(stuck.isCancelled)
    }

    private fun change(down: Boolean, consumed: Boolean = false, at: Long = 0) =
        PointerChange(1, 0, at, down, 1f, 0, 0, !down, 1, emptyList<Any>(), 0, 0).apply { this.consumed = consumed }

    @Test
    fun j3PressThenTapOrCancel() = runBlocking(Clock) {
        val input = ScopeCoroutine()
        val events = ArrayList<String>()
        val press = object : Applier() {
            override fun release() { events += "release" }
            override fun cancel() { events += "cancel" }
        }
        // The gesture loop runs in its own coroutineScope inside gestures, so cancelling gestures
        // ends it.
        val gestures = launch {
            coroutineScope { RecomposerRunLambda().invokeScope(this, input, press, { _, down -> events += "press@${down.c}" }, { events += "tap" }) }
        }
        // Each round is a press and then a lift: an unconsumed lift gives tap then release, and a
        // consumed one gives cancel with no tap.
        for ((up, last) in listOf(change(false) to "release", change(false, consumed = true) to "cancel")) {
            input.send(change(true))
            until { events.lastOrNull() == "press@0" }
            input.send(up)
            until { events.lastOrNull() == last }
        }
        // a finger held down after a consumed change starts no new press until it lifts
        for (step in listOf(change(true, at = 50), change(true, consumed = true, at = 51), change(true, at = 52), change(false, at = 52), change(true, at = 60))) input.send(step)
        until { events.lastOrNull() == "press@60" }
        gestures.cancel()
        // press@ records each press's time, so the list shows presses at 0, 0, 50 and 60 and none
        // at 52.
        assertEquals(listOf("press@0", "tap", "release", "press@0", "cancel", "press@50", "cancel", "press@60"), events)
    }
}
