package flow;

/** Stand-in: kotlinx MutableStateFlow(value), as Room's ObservedTableVersions calls it. */
public final class FlowFactory {
    /** MutableStateFlow */
    public static ValueFlow create(Object value) {
        return new ValueFlow(value);
    }
}
