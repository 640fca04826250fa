package q6;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** Stand-in: WorkManager OperationKt (minified q6.a_2). */
public final class a_2 {
    /** launchOperation: runs the block on the executor inside a trace section; the task is the Operation */
    public static FutureTask<Void> t(Object tracer, String label, Executor executor, Runnable block) {
        s6.t_2.Tracer t = (s6.t_2.Tracer) tracer;
        FutureTask<Void> operation = new FutureTask<>(() -> {
            t.a(label);
            try {
                block.run();
            } finally {
                t.b();
            }
        }, null);
        executor.execute(operation);
        return operation;
    }
}
