// Stand-in: Compose foundation bring-into-view (ScrollScope, BringIntoViewSpec, ContentInViewNode, UpdatableAnimationState) and tap-gesture block.
package app.view

import app.applier.Applier
import app.installer.PointerChange
import app.installer.ScopeCoroutine
import app.runtime.FrameClocks
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.draw.dispatch.DispatchLambda

/** ScrollScope */
fun interface ScrollReceiver {
    fun scrollBy(delta: Float): Float
}

/** BringIntoViewSpec with the default rule */
open class Composition {
    /** 0 when the child is fully visible or larger than the viewport, else the distance to the nearer edge */
    open fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float {
        val trailing = offset + size
        return when {
            offset >= 0 && trailing <= containerSize -> 0f
            offset < 0 && trailing > containerSize -> 0f
            abs(offset) < abs(trailing - containerSize) -> offset
            else -> trailing - containerSize
        }
    }
}

/** ContentInViewNode: the target's offset and size in a viewport */
class ViewHost(var offset: Float, val size: Float, val viewport: Float) {
    companion object {
        /** calculateScrollDelta */
        @JvmStatic
        fun computeHost(host: ViewHost, spec: Composition) = spec.calculateScrollDistance(host.offset, host.size, host.viewport)
    }
}

/** UpdatableAnimationState */
class ViewRunner {
    var value = 0f

    /** animateToZero: one frame takes the whole remaining value */
    suspend fun execute(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit) {
        val clock = FrameClocks.from(coroutineContext)
        while (value != 0f) {
            clock.withFrameNanos { }
            beforeFrame(value)
            value = 0f
            afterFrame()
        }
    }
}

/** onTap */
typealias Holder = (PointerChange) -> Unit

/** the detectTapAndPress gesture block */
class FlowTask(
    private val scope: CoroutineScope,
    private val press: Applier,
    private val onPress: DispatchLambda,
    private val onTap: Holder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ScopeCoroutine) -> Unit {
    override suspend fun invoke(input: ScopeCoroutine) {
        scope.launch { press.reset() }
        val down = input.awaitFirstDown()
        scope.launch { onPress(press, down) }
        val up = input.waitForUpOrCancellation()
        if (up == null) {
            scope.launch { press.cancel() }
        } else {
            scope.launch { press.release() }
            onTap(up)
        }
    }
}
