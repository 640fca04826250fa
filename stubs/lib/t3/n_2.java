package t3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.concurrent.CopyOnWriteArraySet;

/** Stand-in: Media3 ListenerSet (minified t3.n_2): queued events, sent out on its looper. */
public final class n_2 {
    /** Event: one call on one listener */
    public interface Event {
        void invoke(Object listener);
    }

    /** IterationFinishedEvent */
    public interface Done {
        void b(Object listener, BitSet flags);
    }

    public final Done c;
    public final CopyOnWriteArraySet<m_2> d = new CopyOnWriteArraySet<>();
    private final Looper looper;
    private final Handler handler;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean flushing, released;

    public n_2(Looper looper, Done iterationFinished) {
        this.looper = looper;
        handler = new Handler(looper);
        c = iterationFinished;
    }

    /** add */
    public void a(Object listener) {
        if (!released) d.add(new m_2(listener));
    }

    /** queueEvent */
    public void c(int flag, Event event) {
        Object[] holders = d.toArray();
        queue.add(() -> {
            for (Object h : holders) ((m_2) h).event(flag, event);
        });
    }

    /** flushEvents: at once on its looper, else posted there */
    public void b() {
        // Off its looper this stub posts the flush there; Media3 does not post the flush itself.
        if (Looper.myLooper() != looper) {
            handler.post(this::b);
            return;
        }
        if (flushing) return;
        flushing = true;
        while (!queue.isEmpty()) queue.poll().run();
        flushing = false;
        // Iteration-finished callbacks run right after the flush here, where Media3 delivers them
        // through a message on its handler.
        for (m_2 h : d) h.finish(c);
    }

    /** sendEvent */
    public void e(int flag, Event event) {
        c(flag, event);
        b();
    }

    /** release */
    public void d() {
        f();
        released = true;
        for (m_2 h : d) {
            h.finish(c);
            h.d = true;
        }
        d.clear();
    }

    /** verifyCurrentThread */
    public void f() {
        if (Thread.currentThread() != looper.getThread()) throw new IllegalStateException("Listeners used on the wrong thread");
    }
}
