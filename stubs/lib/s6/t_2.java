package s6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in: WorkManagerImpl (minified s6.t_2): delayed work waits on the main looper, then its worker starts. */
public class t_2 extends r6.d0_2 {
    private static t_2 instance;
    public final Config b = new Config();
    public final TaskExecutor d = new TaskExecutor();
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** enqueued requests not yet started, by spec id */
    public final Map<String, a1.b_2> pending = new ConcurrentHashMap<>();

    t_2(Context context) {
        this.context = context;
    }

    /** getInstance: one per application */
    public static synchronized t_2 b(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new t_2(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * In this stub, enqueue checks no constraints and keeps nothing across restarts, unlike
     * WorkManager: the request waits on the main looper, then its worker is built by reflection
     * and started once.
     */
    @Override
    public void a(a1.b_2 request) {
        z6.n_2 spec = (z6.n_2) request.h;
        pending.put(spec.id, request);
        handler.postAtTime(() -> {
            pending.remove(spec.id);
            d.h.execute(() -> {
                try {
                    ((app.work.core.DelegateWorker) Class.forName(spec.workerClassName)
                            .getConstructor(Context.class, app.work.model.WorkSpec.class).newInstance(context, spec)).startWork();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create " + spec.workerClassName, e);
                }
            });
        }, spec.id, SystemClock.uptimeMillis() + spec.g);
    }

    /** Configuration: m the tracer */
    public static final class Config {
        public final Tracer m = new Tracer();
    }

    /** Tracer over android.os.Trace */
    public static final class Tracer {
        public void a(String label) {
            Trace.beginSection(label);
        }

        public void b() {
            Trace.endSection();
        }
    }

    /** TaskExecutor: h its serial background executor */
    public static final class TaskExecutor {
        public final a7.o_2 h = new a7.o_2();
    }
}
