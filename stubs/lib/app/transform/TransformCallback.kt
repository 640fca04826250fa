// Stand-in: Compose ContentInViewNode's beforeFrame scroll step.
package app.transform

import app.view.ScrollReceiver
import app.view.ViewHost
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class TransformCallback(
    private val host: ViewHost,
    private val animationJob: Job,
    private val scroll: ScrollReceiver,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        val consumed = scroll.scrollBy(delta)
        // Moves the target at once; Compose moves it only through layout.
        host.offset -= consumed
        if (abs(consumed) < abs(delta)) {
            animationJob.cancel("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)")
        }
    }
}
