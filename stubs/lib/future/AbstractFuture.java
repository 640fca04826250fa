package future;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in: Guava AbstractFuture: a value set once by compare-and-swap, then waiters woken and listeners run. */
public abstract class AbstractFuture<V> implements Future<V> {
    /** ATOMIC_HELPER */
    public static final Updater STATE_UPDATER = new Updater();
    /** null while pending, then the result or a Failure */
    volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    /** AtomicHelper */
    public static final class Updater {
        @SuppressWarnings("rawtypes")
        private final AtomicReferenceFieldUpdater<AbstractFuture, Object> field =
                AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value");

        /** casValue */
        public boolean compareAndSwap(AbstractFuture<?> future, Object expect, Object update) {
            return field.compareAndSet(future, expect, update);
        }
    }

    /** complete: wakes the waiters and runs the listeners */
    public static void complete(AbstractFuture<?> future) {
        List<Runnable> run;
        synchronized (future) {
            future.notifyAll();
            run = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        for (Runnable listener : run) {
            // An exception from an executor stops the remaining listeners and reaches the
            // completing caller, where Guava logs it and goes on.
            listener.run();
        }
    }

    /** addListener */
    public void addListener(Runnable listener, Executor executor) {
        // A null executor fails only when the listener runs, where Guava's addListener rejects a
        // null listener or executor at once.
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (value == null) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (!STATE_UPDATER.compareAndSwap(this, null, new Failure(new CancellationException("Future.cancel() was called.")))) {
            return false;
        }
        complete(this);
        return true;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Failure && ((Failure) value).exception instanceof CancellationException;
    }

    @Override
    public boolean isDone() {
        // A null result looks the same as pending here, unlike Guava, which stores null as a
        // marker so the future counts as done.
        return value != null;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return result();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result();
    }

    @SuppressWarnings("unchecked")
    private V result() throws ExecutionException {
        Object done = value;
        if (done instanceof Failure) {
            Throwable cause = ((Failure) done).exception;
            if (cause instanceof CancellationException) {
                throw (CancellationException) cause;
            }
            throw new ExecutionException(cause);
        }
        return (V) done;
    }
}
