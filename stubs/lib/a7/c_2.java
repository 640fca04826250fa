package a7;

import java.util.Iterator;
import java.util.Set;

/** Stand-in: WorkManager CancelWorkRunnable (minified a7.c_2); kind 0 cancels by the tag R8 folded in. */
public class c_2 implements Runnable {
    final s6.t_2 a;
    final int kind;

    public c_2(s6.t_2 workManager, int kind) {
        a = workManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Removes requests outright; WorkManager keeps cancelled work, marked CANCELLED.
        for (Iterator<a1.b_2> it = a.pending.values().iterator(); it.hasNext(); ) {
            a1.b_2 request = it.next();
            if (((Set<?>) request.i_2).contains("delete_audio_player_service_token")) {
                a.handler.removeCallbacksAndMessages(((z6.n_2) request.h).id);
                it.remove();
            }
        }
    }
}
