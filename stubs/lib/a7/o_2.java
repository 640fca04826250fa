package a7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Executor;

/** Stand-in: WorkManager SerialExecutorImpl (minified a7.o_2): tasks run one at a time on a background thread. */
public class o_2 implements Executor {
    final ExecutorService a = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "WM-SerialExecutor");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable task) {
        a.execute(task);
    }
}
