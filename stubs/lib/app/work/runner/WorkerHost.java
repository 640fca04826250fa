package app.work.runner;

/** Stand-in: Room SupportSQLiteConnection; prepares statements on its database. */
public class WorkerHost implements j6.a_2 {
    public final k6.a_2 tracker;

    public WorkerHost(k6.a_2 tracker) {
        this.tracker = tracker;
    }

    /** prepare */
    public WorkerStatement prepare(String sql) {
        return new WorkerStatement(tracker.db.compileStatement(sql));
    }
}
