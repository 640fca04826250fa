// Stand-in: the window recomposer's collect of the animator scale flow.
package app.motion

import app.platform.MotionScale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class ScaleWatch(
    private val flow: StateFlow<Float>,
    private val motion: MotionScale,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect { motion.scale.update(it) }
}
