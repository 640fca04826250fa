// Stand-in: Compose runtime's monotonicFrameClock lookup and runRecomposeAndApplyChanges loop; State is f0.e1_2.
package app.runtime

import app.recomposer.effects.CompositionContext
import app.recomposer.effects.EffectHandler
import app.recomposer.effects.Recomposer
import app.recomposer.effects.RecomposerRunLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias CompositionLoop = Recomposer
typealias ValueState = f0.e1_2<*>

object FrameClocks {
    /** CoroutineContext.monotonicFrameClock */
    fun from(context: CoroutineContext): EffectHandler = context[EffectHandler]
        ?: error("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
}

/** runRecomposeAndApplyChanges: each frame of the parent clock ticks the recomposer's clock and recomposes */
class RecomposeBody(private val loop: Recomposer, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope, EffectHandler) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, parentClock: EffectHandler) {
        // Each frame only sends the clock frame and recomposes; Compose also applies each
        // recomposed composition's changes within that frame.
        while (loop.awaitWork()) parentClock.withFrameNanos { loop.clock.sendFrame(it); loop.recomposePending() }
    }
}

/** recompositionRunner's block under the broadcast clock */
class RecomposeStep(
    private val loop: Recomposer,
    private val body: CompositionContext,
    private val clock: EffectHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RecomposerRunLambda().invokeRecomposer(scope, loop, body, clock)
}
