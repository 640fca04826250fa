package z6;

/** Stand-in: WorkManager WorkSpec (minified z6.n_2) with its initial delay. */
public class n_2 extends app.work.model.WorkSpec {
    /** initialDelay, ms */
    public long g;

    public n_2(String id, String workerClassName) {
        super(id, workerClassName);
    }
}
