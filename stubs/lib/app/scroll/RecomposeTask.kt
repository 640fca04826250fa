// Stand-in: Compose recompositionRunner's `coroutineScope { block(parentFrameClock) }`.
package app.scroll

import app.recomposer.effects.CompositionContext
import app.recomposer.effects.EffectHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RecomposeTask(
    private val block: CompositionContext,
    private val clock: EffectHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block(scope, clock)
}
