package app.work.core;

/** Stand-in: WorkManager ListenableWorker.Result. */
public final class WorkResult {
    /**
     * Success only; WorkManager also has failure and retry.
     */
    private static final WorkResult SUCCESS = new WorkResult("Success");
    public final String name;

    private WorkResult(String name) {
        this.name = name;
    }

    /** success */
    public static WorkResult success() {
        return SUCCESS;
    }

    @Override
    public String toString() {
        return name;
    }
}
