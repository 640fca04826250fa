/*
 * Wraps one delegate object and chooses its behavior by an integer tag that is fixed at
 * construction. Each constructor sets the tag and builds or stores a matching delegate. Each
 * method then casts the delegate to the type that its tag implies. The delegates cover animation
 * specs, pointer-change tracking, per-table version counters held in a flow, a long list, window
 * insets controllers and profile-install result logging. A method called on an instance built by a
 * non-matching constructor fails its cast.
 */
package app.installer

import access.NodeInfo
import access.NodeProviderApi26
import access.NodeProviderBase

import anim.AnimVector
import anim.ArcSegment
import anim.FloatSpec
import anim.FloatSpecProvider
import anim.SpringFloatSpec
import anim.VectorSpec

import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.Window

import androidx.lifecycle.y_2
import androidx.profileinstaller.ProfileInstallReceiver


import callbacks.ResultCallback

import collection.LongArrayList
import collection.LongMap
import collection.Markers

import collectionutil.ArrayUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior

import common.AnimationSpecHolder
import common.CallbackHolder

import flow.FlowFactory
import flow.ValueFlow

import flowcore.Symbols

import future.AbstractFuture
import future.Failure
import future.SettableFuture

import handler.HandlerFactory

import input.PositionMapper

import insets.InsetsControllerApi26
import insets.InsetsControllerApi30
import insets.InsetsControllerApi35
import insets.InsetsControllerBase

import java.io.IOException
import java.util.Arrays
import java.util.LinkedHashSet

import kotlinx.coroutines.flow.FlowCollector

import model.Entry

import spec.VectorThresholdSpec

import state.StateHolder
import state.StatePolicy

import tracking.IntTracker

import android.support.v4.media.session.q_2

/**
 * The animation overrides forward only to an AnimationSpecHolder delegate (tag 9), and
 * onResultCode only to a ProfileInstallReceiver delegate.
 */
class DelegatingAdapter : VectorSpec, FloatSpecProvider, ResultCallback {
    val tag: Int
    var delegate: Any? = null

    /**
     * The marker parameter only separates this overload from the Byte one, and the delegate stays
     * null.
     */
    constructor(tag: Int, marker: Char) {
        this.tag = tag
    }

    constructor(tag: Int, marker: Byte) {
        this.tag = tag
        // Any tag not listed falls back to an empty LongMap, which applyUpdates uses as its record
        // map. Tag 2 leaves the delegate null.
        when (tag) {
            1 -> delegate = LinkedHashSet<Any?>()
            2 -> delegate = null
            11 -> delegate = IntTracker()
            13 -> delegate = HandlerFactory.create(Looper.getMainLooper())
            // Chooses the node provider by API level and passes this instance to it.
            24 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                delegate = NodeProviderApi26(this)
            } else {
                delegate = NodeProviderBase(this)
            }
            else -> delegate = LongMap(null)
        }
    }

    /**
     * Holds one counter per table index in a flow, all starting at zero. bumpVersions increments
     * them and emitValue collects them.
     */
    constructor(size: Int) {
        this.tag = 26
        delegate = FlowFactory.create(IntArray(size))
    }

    /**
     * Uses a threshold spec when a threshold vector is given, otherwise a spring spec built by the
     * tag-7 constructor. Either one is wrapped in the holder that the animation overrides forward
     * to.
     */
    constructor(value: Float, threshold: AnimVector?) {
        this.tag = 9
        val spec: Any = if (threshold != null) {
            VectorThresholdSpec(value, threshold)
        } else {
            DelegatingAdapter(value)
        }
        delegate = AnimationSpecHolder(7, spec)
    }

    constructor(value: Float) {
        this.tag = 7
        delegate = SpringFloatSpec(value, 0.01f)
    }

    constructor(behavior: SideSheetBehavior<*>) {
        this.tag = 15
        delegate = behavior
        CallbackHolder(21, this)
    }

    constructor(behavior: BottomSheetBehavior<*>) {
        this.tag = 4
        delegate = behavior
        y_2(4, this)
    }

    constructor(entry: Entry) {
        this.tag = 5
        delegate = StateHolder(StatePolicy.INSTANCE, entry)
    }

    /**
     * Builds one row of arc segments per time interval. With n times there are n-1 intervals, and
     * interval i runs from values[i] at times[i] to values[i+1] at times[i+1]. So values needs at
     * least times.size rows, and modes needs at least n-1 entries.
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        this.tag = 6
        val size: Int = times.size - 1
        val rs = arrayOfNulls<Array<ArcSegment?>>(size)
        var lastMode = 1
        var mode = 1
        for (index in 0 until size) {
            // Mode 3 alternates between modes 1 and 2; unknown modes keep the previous one
            when (modes[index]) {
                // Mode 0 stores 3 without touching lastMode, so a later 3 still flips from the
                // last explicit 1 or 2.
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                // Example: modes [3, 3, 1, 3] give 2, 1, 1, 2, because lastMode starts at 1 and
                // each 3 flips it.
                3 -> {
                    if (lastMode != 1) {
                        lastMode = 1
                    } else {
                        lastMode = 2
                    }
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val segmentValues = values[index]
            // Values are read as (x, y) pairs, and an odd count rounds up: 4 values give 2
            // segments, 5 give 3, the last value moving alone with y kept at 0.
            val pairCount = segmentValues.size / 2 + segmentValues.size % 2
            val segments = arrayOfNulls<ArcSegment>(pairCount)
            for (pair in 0 until pairCount) {
                val offset = pair * 2
                // Each segment reads the same pair offset from this row and the next, so the next
                // row must have at least as many leading values.
                segments[pair] = ArcSegment(
                    mode, times[index], times[index + 1],
                    values[index][offset], values[index].getOrElse(offset + 1) { 0f },
                    values[index + 1][offset], values[index + 1].getOrElse(offset + 1) { 0f }
                )
            }
            rs[index] = segments
        }
        delegate = rs
    }

    /**
     * Copies the elements into a new list. A null array gives an empty list with capacity 16.
     */
    constructor(elements: LongArray?) {
        this.tag = 10
        val list: LongArrayList
        if (elements != null) {
            val copy = Arrays.copyOf(elements, elements.size)
            list = LongArrayList(copy.size)
            val index = list.size
            if (index < 0) {
                ArrayUtil.fail("")
            }
            // Inserts the copy at index, the list's current size. Storage grows to the larger of
            // required and 1.5 times the old capacity: 4 slots needing 5 become 6. Any tail is
            // shifted right before the copy.
            if (copy.size != 0) {
                val required = copy.size + index
                val content = list.content
                if (content.size < required) {
                    list.content = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                }
                val target = list.content
                val currentSize = list.size
                if (index != currentSize) {
                    target.copyInto(target, copy.size + index, index, currentSize)
                }
                copy.copyInto(target, index, 0, copy.size)
                list.size += copy.size
            }
        } else {
            list = LongArrayList(16)
        }
        delegate = list
    }

    /**
     * Picks the insets controller by running API level: 35 and up, 30 to 34, 26 to 29, or below
     * 26.
     */
    constructor(window: Window) {
        this.tag = 22
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 35) {
            delegate = InsetsControllerApi35(window)
        } else if (sdk >= 30) {
            delegate = InsetsControllerApi30(window)
        } else if (sdk >= 26) {
            delegate = InsetsControllerApi26(window)
        } else {
            delegate = InsetsControllerBase(window)
        }
    }

    /**
     * Turns each pointer sample in event into a PointerChange keyed by pointer id, paired with
     * that pointer's previous state from the record map. A pointer with no record reports its own
     * uptime and position as previous, with previousDown false. After each change is built, a
     * pointer still down is recorded with its screen position and a released one is removed, so
     * its next sample is treated as new.
     */
    fun applyUpdates(
        event: q_2,
        mapper: PositionMapper
    ): q_2 {
        val records = delegate as LongMap
        val pointers = event.h as List<*>
        val changes = LongMap(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val sample = pointers[index] as PointerSample
            val id = sample.id
            // A negative slot means the id is absent. A DELETED marker left by an earlier remove
            // counts as absent too.
            val slot = ArrayUtil.binarySearch(records.keys, records.size, id)
            var entry: Any? = if (slot < 0) null else records.values[slot]
            if (entry === Markers.DELETED) {
                entry = null
            }
            val record = entry as PointerRecord?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (record == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousUptime = record.uptime
                previousDown = record.down
                // The stored screen position is converted through mapper instead of being reused
                // raw.
                previousPosition = mapper.screenToLocal(record.screenPosition)
            }
            val pointerId = sample.id
            changes.put(
                pointerId,
                PointerChange(
                    pointerId, sample.uptime, sample.position, sample.down, sample.pressure,
                    previousUptime, previousPosition, previousDown,
                    sample.type, sample.history, sample.scrollDelta, sample.originalPosition
                )
            )
            val down = sample.down
            if (down) {
                records.put(id, PointerRecord(sample.uptime, sample.screenPosition, down))
            } else {
                records.remove(id)
            }
        }
        return q_2(18, changes, event)
    }

    /**
     * Does nothing for an empty set, and ids outside the array are ignored. Example: counters [0,
     * 2, 5] with ids {1, 2} become [0, 3, 5].
     */
    fun bumpVersions(tableIds: Set<Int>) {
        if (!tableIds.isEmpty()) {
            val versions = delegate as ValueFlow
            var value: Any?
            var updated: IntArray
            // Increments the counter of every changed table, retrying until the swap succeeds
            do {
                value = versions.value
                val current = value as IntArray
                val length = current.size
                updated = IntArray(length)
                for (index in 0 until length) {
                    updated[index] = if (tableIds.contains(index)) current[index] + 1 else current[index]
                }
                val nullMarker = Symbols.NULL
                if (value == null) {
                    value = nullMarker
                }
            } while (!versions.updateState(value, updated))
        }
    }

    /**
     * The Nothing return type means this never returns normally; it suspends while collecting the
     * counter flow.
     */
    suspend fun emitValue(collector: FlowCollector<Any?>): Nothing {
        (delegate as ValueFlow).collect(collector)
    }

    override fun computeStamp(start: AnimVector, end: AnimVector, velocity: AnimVector): Long {
        return (delegate as AnimationSpecHolder).computeStamp(start, end, velocity)
    }

    fun getDefault(): NodeInfo? {
        return null
    }

    fun getTable(i: Int): NodeInfo? {
        return null
    }

    override fun interpolate(start: AnimVector, end: AnimVector, velocity: AnimVector): AnimVector {
        return (delegate as AnimationSpecHolder).interpolate(start, end, velocity)
    }

    /**
     * The cast throws unless the delegate is an AnimationSpecHolder; past it, the result is always
     * false.
     */
    override fun isSupported(): Boolean {
        delegate as AnimationSpecHolder
        return false
    }

    override fun logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun onCommand(
        i: Int,
        info: NodeInfo?,
        key: String?,
        bundle: Bundle?
    ) {
    }

    /**
     * Logs the name of the result code, with codes 6, 7 and 8 logged as errors and data passed as
     * the throwable. Unlisted codes log an empty message. The code is then forwarded to the
     * receiver delegate.
     */
    override fun onResultCode(i: Int, data: Any?) {
        val str = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str)
        } else {
            Log.e("ProfileInstaller", str, data as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(i)
    }

    fun onTransact(
        id: Int,
        action: Int,
        bundle: Bundle?
    ): Boolean {
        return false
    }

    override fun sampleAt(time: Long, start: AnimVector, end: AnimVector, velocity: AnimVector): AnimVector {
        return (delegate as AnimationSpecHolder).sampleAt(time, start, end, velocity)
    }

    override fun sampleNext(time: Long, start: AnimVector, end: AnimVector, velocity: AnimVector): AnimVector {
        return (delegate as AnimationSpecHolder).sampleNext(time, start, end, velocity)
    }

    /**
     * Only true adds i; false leaves the tracker unchanged.
     */
    fun setActive(i: Int, active: Boolean) {
        val tracker = delegate as IntTracker
        if (active) {
            tracker.add(i)
        }
    }

    /**
     * The compare-and-swap succeeds only while the future's state is still null. So a result set
     * earlier wins, and a repeated call neither replaces it nor completes the future again.
     */
    fun setError(exception: IOException) {
        val future = delegate as SettableFuture
        val failure = Failure(exception)
        if (AbstractFuture.STATE_UPDATER.compareAndSwap(future, null, failure)) {
            AbstractFuture.complete(future)
        }
    }

    /**
     * Returns the same delegate for every index i. Tag 7 returns the spring spec set by the float
     * constructor.
     */
    override fun get(i: Int): FloatSpec {
        if (this.tag == 7) {
            return delegate as SpringFloatSpec
        } else {
            return delegate as FloatSpec
        }
    }

    /**
     * Stores value as it is under any tag, so the caller must pair the tag with a value of the
     * type its methods cast to.
     */
    constructor(tag: Int, value: Any?) {
        this.tag = tag
        this.delegate = value
    }

}
