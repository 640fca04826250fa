/*
 * Exercises the jobs that one DelegatingAdapter class takes on, chosen by the constructor's
 * argument types and numbers. Each result is read back through delegate or a job-specific method.
 * Tests cover pointer changes across batches, a version flow, spring timing, arc segments, a
 * copied long list, first-wins future completion, holder wrappers, an insets controller, command
 * flags, a main-thread handler, an accessibility node provider and the profile-installer result
 * broadcast. Only the batch calls within one test share state, through producer.
 */
package app.installer

import access.NodeProviderApi26
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.q_2
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.profileinstaller.ProfileInstallReceiver
import anim.AnimVector
import anim.ArcSegment
import collection.LongArrayList
import collection.LongMap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import future.SettableFuture
import insets.InsetsControllerApi35
import java.io.IOException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.Entry
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import state.StateHolder
import tracking.IntTracker

/** DelegatingAdapter's jobs D1-D14, each run as its library caller runs it. */
@RunWith(RobolectricTestRunner::class)
class DelegatingAdapterTest {
    /**
     * Every batch call goes through this one adapter, so each batch is compared with the pointers
     * left pressed by the batches before it.
     */
    private val producer = DelegatingAdapter(0, 0.toByte())

    /** One batch of (id, time, position, down) samples; the mapper adds 1 to a screen position (position * 10). */
    private fun batch(vararg s: List<Long>): List<PointerChange> {
        val samples = s.map { PointerSample(it[0], it[1], it[2], it[2] * 10, it[3] > 0, 1f, 1, listOf<Any>(), 0, 0) }
        val changes = producer.applyUpdates(q_2(0, samples, null)) { it + 1 }.h as LongMap
        return (0 until changes.d()).map { changes.e(it) as PointerChange }
    }

    @Test
    fun d1ChangesCarryThePreviousSampleOfPressedPointersOnly() {
        val first = batch(listOf(7, 10, 5, 1), listOf(3, 10, 6, 1))
        // Id 3 comes out first although id 7 was sent first.
        assertEquals(listOf(3L, 7L, 10L, 5L, false), listOf(first[0].a, first[1].a, first[1].f, first[1].g, first[1].h))
        val up = batch(listOf(7, 20, 8, 0))[0]
        // 10 and 51 match the earlier sample of id 7: time 10, and position 5 mapped to 5 * 10 +
        // 1.
        assertEquals(listOf(10L, 51L, true, false), listOf(up.f, up.g, up.h, up.d))
        val again = batch(listOf(7, 30, 9, 1), listOf(3, 30, 6, 1))
        // Id 3, still pressed, again carries its time-10 sample, 6 * 10 + 1 = 61. Id 7, lifted in
        // the previous batch, carries only its own time 30.
        assertEquals(listOf(10L, 61L, true, 30L, false), listOf(again[0].f, again[0].g, again[0].h, again[1].f, again[1].h))
        // Presses ids 1 to 12 at positions equal to their ids, so the next batch has a previous
        // sample for each one.
        batch(*(12 downTo 1).map { listOf(it.toLong(), 40, it.toLong(), 1) }.toTypedArray())
        val many = batch(*(1..12).map { listOf(it.toLong(), 50, 0, it % 2L) }.toTypedArray())
        // Each id's value is its time-40 position mapped, id * 10 + 1, whether or not it is still
        // down.
        assertEquals((1..12).map { it * 10L + 1 }, many.map { it.g })
        // Only odd ids stay down in the last batch (it % 2 is 1), which leaves 6 of the 12
        // tracked.
        assertEquals(6, (producer.delegate as LongMap).d())
    }

    @Test
    fun d2BumpedVersionsReachTheCollector() = runBlocking {
        val versions = DelegatingAdapter(3)
        val seen = Channel<IntArray>(Channel.UNLIMITED)
        val job = launch { versions.emitValue { seen.send(it as IntArray) } }
        // The collector first receives the starting array, before any bump.
        assertArrayEquals(intArrayOf(0, 0, 0), seen.receive())
        versions.bumpVersions(setOf(0, 2))
        assertArrayEquals(intArrayOf(1, 0, 1), seen.receive())
        // Index 5 lies outside the three slots and is skipped without error, so only slot 2 rises,
        // to 2.
        versions.bumpVersions(setOf(2, 5))
        assertArrayEquals(intArrayOf(1, 0, 2), seen.receive())
        // Without this cancel, runBlocking would keep waiting for the collector job to finish.
        job.cancel()
    }

    @Test
    fun d3SpringSettlesWithinThresholdAtItsDuration() {
        val spring = DelegatingAdapter(400f, null)
        val (start, end, rest) = listOf(AnimVector(0f, 10f), AnimVector(100f, 10f), AnimVector(0f, 0f))
        val nanos = spring.computeStamp(start, end, rest)
        assertEquals(100f, spring.sampleAt(nanos, start, end, rest).get(0), 0.01f)
        // One millisecond earlier the value is still 0.01 or more short of 100, so the computed
        // time does not overshoot settling by a whole millisecond.
        assertTrue(100f - spring.sampleAt(nanos - 1_000_000, start, end, rest).get(0) >= 0.01f)
        // Component 1 starts and ends at 10 with zero in rest, so it stays exactly 10 at the
        // midpoint.
        assertEquals(10f, spring.sampleAt(nanos / 2, start, end, rest).get(1), 0f)
        assertTrue(spring.sampleNext(nanos / 4, start, end, rest).get(0) > 0f)
        assertEquals(0f, spring.interpolate(start, end, rest).get(0), 0f)
        assertFalse(spring.isSupported())
        // Passing AnimVector(5, 5) in place of null yields a shorter time.
        assertTrue(DelegatingAdapter(400f, AnimVector(5f, 5f)).computeStamp(start, end, rest) < nanos)
    }

    @Test
    fun d4ArcSegmentsPerIntervalAndPair() {
        val rows = arrayOf(floatArrayOf(0f, 0f, 5f, 5f), floatArrayOf(1f, 2f, 5f, 5f), floatArrayOf(3f, 1f, 6f, 6f), FloatArray(4))
        @Suppress("UNCHECKED_CAST")
        val arcs = DelegatingAdapter(intArrayOf(3, 3, 0), floatArrayOf(0f, 1f, 2f, 3f), rows).delegate as Array<Array<ArcSegment>>
        // Four times give three intervals, and each four-value row splits into two pairs, with one
        // segment per pair.
        assertEquals(listOf(2, 2, 2), arcs.map { it.size })
        // Mode 3 flips from horizontal to vertical; mode 0 and equal points are linear.
        val (a, b, c) = listOf(arcs[0][0], arcs[1][0], arcs[2][0])
        assertEquals(listOf(false, true, false, true, true), listOf(a.isVertical, b.isVertical, a.isLinear, arcs[0][1].isLinear, c.isLinear))
        // An odd row's last value moves alone, in a straight line.
        @Suppress("UNCHECKED_CAST")
        val odd = DelegatingAdapter(intArrayOf(1), floatArrayOf(0f, 1f), arrayOf(floatArrayOf(0f, 0f, 2f), floatArrayOf(1f, 1f, 4f))).delegate as Array<Array<ArcSegment>>
        assertEquals(listOf(2f, 4f, true), listOf(odd[0][1].x1, odd[0][1].x2, odd[0][1].isLinear))
    }

    @Test
    fun d5LongListCopiesTheArray() {
        val source = longArrayOf(4, 5, 6)
        val list = DelegatingAdapter(source).delegate as LongArrayList
        source[0] = 9
        // A write to the source after construction does not show in the list, so the constructor
        // copied the values.
        assertArrayEquals(longArrayOf(4, 5, 6), list.content.copyOf(list.size))
        val empty = DelegatingAdapter(null as LongArray?).delegate as LongArrayList
        // A null array gives an empty list backed by 16 slots.
        assertEquals(listOf(0, 16), listOf(empty.size, empty.content.size))
    }

    @Test
    fun d11FirstCompletionWins() {
        val future = SettableFuture()
        var listened = false
        // Using Runnable::run as the executor runs the listener inline, so listened is set as soon
        // as the future completes.
        future.addListener({ listened = true }, Runnable::run)
        val failure = IOException("refused")
        for (e in listOf(failure, IOException("late"))) DelegatingAdapter(0, future).setError(e)
        assertTrue(listened)
        // The second setError changes nothing: get still throws with the first failure as its
        // cause.
        assertSame(failure, assertThrows(ExecutionException::class.java) { future.get() }.cause)
        val cancelled = SettableFuture().apply { cancel(true) }
        DelegatingAdapter(0, cancelled).setError(failure)
        assertTrue(cancelled.isCancelled)
    }

    @Test
    fun d12To14Holders() {
        val side = SideSheetBehavior<View>()
        assertEquals(listOf(4, 15), listOf(DelegatingAdapter(BottomSheetBehavior<View>()).tag, DelegatingAdapter(side).tag))
        assertSame(side, DelegatingAdapter(side).delegate)
        val entry = Entry()
        assertSame(entry, (DelegatingAdapter(entry).delegate as StateHolder).value)
        assertTrue(DelegatingAdapter(1, 0.toByte()).delegate is LinkedHashSet<*>)
        // Kind 2 with a Byte, or kind 1 with a Char, leaves delegate null, unlike kind 1 with a
        // Byte.
        assertEquals(listOf(null, null), listOf(DelegatingAdapter(2, 0.toByte()).delegate, DelegatingAdapter(1, 'c').delegate))
    }

    @Test
    fun d6InsetsControllerForTheSdk() {
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        assertSame(window.insetsController, (DelegatingAdapter(window).delegate as InsetsControllerApi35).controller)
    }

    @Test
    fun d7To9FlagsHandlerAndNodeProvider() {
        val commands = DelegatingAdapter(11, 0.toByte())
        for ((command, on) in listOf(17 to true, 2 to false, 1 to true)) commands.setActive(command, on)
        val flags = (commands.delegate as IntTracker).flags
        // Setting command 2 inactive adds nothing, so only 1 and 17 are counted.
        assertEquals(listOf(2, true, false), listOf(flags.size(), flags.get(1) && flags.get(17), flags.get(2)))
        var ran = false
        (DelegatingAdapter(13, 0.toByte()).delegate as Handler).post { ran = Looper.myLooper() == Looper.getMainLooper() }
        // Robolectric's main looper holds posted work until idle() runs it, so ran is checked only
        // after this call.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
        val provider = DelegatingAdapter(24, 0.toByte()).delegate as NodeProviderApi26
        assertEquals(listOf(null, null, false), listOf(provider.createAccessibilityNodeInfo(0), provider.findFocus(1), provider.performAction(0, 16, null)))
        provider.addExtraDataToAccessibilityNodeInfo(0, AccessibilityNodeInfo(), "key", null)
    }

    @Test
    fun d10ResultIsLoggedAndSetOnTheOrderedBroadcast() {
        val app = RuntimeEnvironment.getApplication()
        val receiver = object : ProfileInstallReceiver() {
            // The receiver answers through the adapter, which sets result code 7 on the ordered
            // broadcast and logs the exception.
            override fun onReceive(context: Context, intent: Intent) =
                DelegatingAdapter(0, this).onResultCode(7, IOException("disk"))
        }
        app.registerReceiver(receiver, IntentFilter("install"), Context.RECEIVER_EXPORTED)
        var code = 0
        // The final result receiver runs after every ordered receiver and reads the code they
        // left.
        app.sendOrderedBroadcast(Intent("install"), null, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = run { code = resultCode }
        }, null, 0, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7, code)
        DelegatingAdapter(0, receiver).logCompressed()
        // The error entry carries the exception's message; the compressed-profile entry is logged
        // at debug level without a throwable.
        assertEquals(listOf(listOf(Log.ERROR, "RESULT_IO_EXCEPTION", "disk"), listOf(Log.DEBUG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED", null)),
            ShadowLog.getLogsForTag("ProfileInstaller").map { listOf(it.type, it.msg, it.throwable?.message) })
    }
}
