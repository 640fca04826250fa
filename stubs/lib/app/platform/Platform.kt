// Stand-in: Compose UI's window recomposer pieces: lifecycle observer, MotionDurationScale and the animator scale flow.
package app.platform

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.recomposer.effects.Recomposer
import app.work.constraints.WorkTaskLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** the window recomposer's observer: ON_CREATE runs the recomposer, ON_DESTROY closes it */
class LifecycleWatcher(
    private val scope: CoroutineScope,
    private val recomposer: Recomposer,
    private val motionRef: Ref.ObjectRef<*>,
    private val view: View,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_START and ON_STOP do nothing here, though Compose resumes and pauses its pausable
        // clock on them; ON_DESTROY closes, not cancels, the recomposer.
        when (event) {
            Lifecycle.Event.ON_CREATE -> scope.launch(start = CoroutineStart.UNDISPATCHED) {
                WorkTaskLambda(motionRef, recomposer, source, this@LifecycleWatcher, view).invoke(this)
            }
            Lifecycle.Event.ON_DESTROY -> recomposer.close()
            else -> {}
        }
    }
}

/** MotionDurationScaleImpl */
class MotionScale {
    val scale = Scale()

    class Scale {
        var value = 1f
        fun update(value: Float) {
            this.value = value
        }
    }
}

object AnimationScales {
    private val flows = HashMap<Context, MutableStateFlow<Float>>()

    /** getAnimationScaleFlowFor: the animator duration scale, kept current by a ContentObserver */
    @JvmStatic
    fun scaleFlowFor(context: Context): StateFlow<Float> = synchronized(flows) {
        flows.getOrPut(context) {
            val resolver = context.contentResolver
            val read = { Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) }
            val flow = MutableStateFlow(read())
            // Registered once per context and never removed; Compose observes only while the flow
            // is collected.
            resolver.registerContentObserver(
                Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), false,
                object : ContentObserver(Handler(Looper.getMainLooper())) {
                    override fun onChange(selfChange: Boolean) {
                        flow.value = read()
                    }
                },
            )
            flow
        }
    }
}
