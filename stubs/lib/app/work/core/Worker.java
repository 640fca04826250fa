package app.work.core;

import android.content.Context;

import app.work.model.WorkSpec;
import future.SettableFuture;

/** Stand-in: WorkManager Worker; startWork runs doWork on a background thread. */
public abstract class Worker extends DelegateWorker {
    public Worker(Context context, WorkSpec spec) {
        super(context, spec);
    }

    /** doWork */
    public abstract WorkResult doWork();

    @Override
    public SettableFuture startWork() {
        SettableFuture future = new SettableFuture();
        // A new thread for each call; WorkManager uses the background executor instead.
        new Thread(() -> {
            try {
                future.set(doWork());
            } catch (Throwable t) {
                future.setException(t);
            }
        }).start();
        return future;
    }
}
