// Stand-in: Compose's Composition host (setContent): runs the content through the composer into a FrameLayout, and again on the main looper after a state write.
package renderer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class Composition implements kotlinx.coroutines.CoroutineScope {
    static final ThreadLocal<Composition> CURRENT = new ThreadLocal<>();
    public final f0.r_2 composer;
    final kotlin.jvm.functions.Function0<?> content;
    final Handler handler = new Handler(Looper.getMainLooper());
    final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(handler::post));
    boolean pending, disposed;

    public Composition(FrameLayout root, kotlin.jvm.functions.Function0<?> content) {
        composer = new f0.r_2(root.getContext(), root);
        this.content = content;
    }

    /** The composition running a pass on this thread, or null. */
    public static Composition current() { return CURRENT.get(); }

    /** One pass: the content, then the side effects it recorded. */
    public void compose() {
        synchronized (this) { pending = false; }
        if (disposed()) return;
        Composition outer = CURRENT.get();
        CURRENT.set(this);
        try {
            composer.begin();
            content.invoke();
            composer.endGroup(true);
        } finally {
            CURRENT.set(outer);
        }
        for (kotlin.jvm.functions.Function0<?> e : new ArrayList<>(composer.effects)) e.invoke();
    }

    /** Posts one pass unless one is pending; false once disposed. */
    public synchronized boolean schedule() {
        if (disposed()) return false;
        if (!pending) handler.post(this::compose);
        pending = true;
        return true;
    }

    @Override
    public CoroutineContext getCoroutineContext() { return context; }

    /** Disposed with its activity: the scope is cancelled and no pass runs again. */
    boolean disposed() {
        if (!disposed && ((Activity) composer.getContext()).isDestroyed()) {
            disposed = true;
            JobKt.cancel(context, null);
        }
        return disposed;
    }
}
