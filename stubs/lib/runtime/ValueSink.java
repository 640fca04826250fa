package runtime;

/** Stand-in: kotlinx SendChannel's trySend as the constraint callbacks use it. */
public interface ValueSink {
    /** trySend */
    Object offer(Object value);
}
