// Stand-in: Compose Animatable<Float> (minified p.c_2); tweens in 16 ms frames, a new animation cancels the running one.
package p

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class c_2(private var value: Float) {
    private var running: Job? = null

    /** value */
    fun d(): Any = value

    /** animateTo(target, tween) */
    suspend fun animateTo(target: Float, spec: i1_2) {
        val job = coroutineContext[Job]
        if (running !== job) running?.cancel()
        running = job
        delay(spec.delay.toLong())
        val start = value
        var time = 0
        while (time < spec.durationMillis) {
            delay(16)
            time = minOf(time + 16, spec.durationMillis)
            value = start + (target - start) * spec.easing.transform(time.toFloat() / spec.durationMillis)
        }
        value = target
    }
}
