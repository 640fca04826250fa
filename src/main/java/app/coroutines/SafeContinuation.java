/*
 * Wraps a delegate continuation so a result is handed over at most once, whether it arrives before
 * or after the caller asks for it. resumeWith and getOrThrowResult race on the volatile result
 * slot through compare-and-set on RESULT_UPDATER. Whichever reaches the UNDECIDED slot first
 * decides the outcome: the value is either returned directly or delivered later to the delegate.
 * The context and the caller frame both come from the delegate.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result.Failure;

import stack.CoroutineStackFrame;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// The result slot moves from UNDECIDED either to a value or to COROUTINE_SUSPENDED, then to RESUMED.
public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    private volatile Object result;

    public static final AtomicReferenceFieldUpdater RESULT_UPDATER =
        AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

    @Override
    public final CoroutineContext getContext() {
        return delegate.getContext();
    }

    /**
     * If no result has arrived yet, this method claims the slot as COROUTINE_SUSPENDED and returns
     * that marker, so a later resumeWith forwards to the delegate. Otherwise it returns the stored
     * value or throws the stored failure.
     */
    public final Object getOrThrowResult() {
        Object f = result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        CoroutineSingletons returnedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (f == undecided) {
            while (true) {
                if (RESULT_UPDATER.compareAndSet(this, undecided, returnedValue)) {
                    f = returnedValue;
                    break;
                }
                f = RESULT_UPDATER.get(this);
                if(f != undecided) {
                    break;
                }
            }
        }
        if (f == CoroutineSingletons.RESUMED) {
            // Already called resume
            return returnedValue;
        }
        // A stored Failure is unwrapped and its exception rethrown unchecked, so checked
        // exceptions pass through without being wrapped.
        if (f instanceof Failure) {
            throw rethrow(((Failure)f).exception);
        }
        return f;
    }

    @Override
    public final void resumeWith(Object value) {
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        CoroutineSingletons returnedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        while (true) {
            Object current = result;
            // The slot is still UNDECIDED, so the value is stored for getOrThrowResult to return
            // directly. If the CAS loses to getOrThrowResult, the outer loop re-reads the slot and
            // takes the suspended branch.
            if (current == CoroutineSingletons.UNDECIDED) {
                while (true) {
                    if (RESULT_UPDATER.compareAndSet(this, undecided, value)) {
                        return;
                    }
                    current = RESULT_UPDATER.get(this);
                    if (current != undecided) {
                        break;
                    }
                }
                continue;
            }
            // The caller has already suspended, so the slot is marked RESUMED before forwarding.
            // The CAS lets only one resumeWith reach the delegate.
            if (current == returnedValue) {
                if (RESULT_UPDATER.compareAndSet(this, returnedValue, CoroutineSingletons.RESUMED)) {
                    delegate.resumeWith(value);
                    return;
                }
                continue;
            }
            throw new IllegalStateException("Already resumed");
        }
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation caller = delegate;
        return caller instanceof CoroutineStackFrame ? ((CoroutineStackFrame)caller) : null;
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + delegate;
    }

    public SafeContinuation(Continuation a, CoroutineSingletons b) {
        delegate = a;
        result = b;
    }

    /**
     * Generic throws trick: the unchecked cast lets any Throwable escape without a declared
     * checked exception. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
