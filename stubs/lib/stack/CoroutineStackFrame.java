package stack;

/** Stand-in: kotlin CoroutineStackFrame (the member SafeContinuation implements). */
public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
