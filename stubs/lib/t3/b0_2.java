package t3;

import android.os.Handler;

/** Stand-in: Media3 SystemHandlerWrapper (minified t3.b0_2). */
public final class b0_2 {
    /** SystemHandlerWrapper.SystemMessage */
    public static final class Msg {
        public final android.os.Message m;

        Msg(android.os.Message m) {
            this.m = m;
        }

        /** sendToTarget */
        public void b() {
            m.sendToTarget();
        }
    }

    public final Handler a;

    public b0_2(Handler handler) {
        a = handler;
    }

    /** obtainMessage */
    public Msg a(int what, Object obj) {
        // Allocates a new wrapper on each call, where Media3 reuses SystemMessage objects from a
        // pool.
        return new Msg(a.obtainMessage(what, obj));
    }

    /** post */
    public boolean c(Runnable r) {
        return a.post(r);
    }
}
