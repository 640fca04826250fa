package app.work.model;

/** Stand-in: WorkManager WorkSpec (the stored work item; z6.n_2 extends it). */
public class WorkSpec {
    public final String id;
    public final String workerClassName;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + "}";
    }
}
