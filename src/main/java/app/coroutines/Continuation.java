package app.coroutines;

/**
 * SafeContinuation forwards a resumed value to the wrapped continuation only once.
 */
public interface Continuation {
    CoroutineContext getContext();
    // Resume the execution of the corresponding continuation.
    void resumeWith(Object resultToReturn);
}
