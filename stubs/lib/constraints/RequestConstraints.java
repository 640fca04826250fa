package constraints;

/** Stand-in: WorkManager NetworkRequestConstraintController's log tag. */
public final class RequestConstraints {
    public static final String TAG = log.WorkLog.tagWithPrefix("NetworkRequestConstraintController");
}
