package app.work.core;

import android.content.Context;

import app.work.model.WorkSpec;
import future.SettableFuture;

/** Stand-in: WorkManager ListenableWorker; built with (Context, WorkSpec), startWork gives the result future. */
public abstract class DelegateWorker {
    public final Context context;
    public final WorkSpec spec;

    public DelegateWorker(Context context, WorkSpec spec) {
        this.context = context;
        this.spec = spec;
    }

    /** getApplicationContext */
    public final Context getApplicationContext() {
        return context.getApplicationContext();
    }

    /** startWork: a future completed with a WorkResult */
    public abstract SettableFuture startWork();
}
