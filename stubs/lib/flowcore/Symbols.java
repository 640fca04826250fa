package flowcore;

/** Stand-in: kotlinx.coroutines.flow.internal.NULL, the marker a state flow stores for null. */
public final class Symbols {
    /** NULL */
    public static final Object NULL = new Object();
}
