package future;

/** Stand-in: Guava/androidx SettableFuture. */
public final class SettableFuture extends AbstractFuture<Object> {
    /** set: completes with value unless already done */
    public boolean set(Object value) {
        return settle(value);
    }

    /** setException */
    public boolean setException(Throwable failure) {
        return settle(new Failure(failure));
    }

    private boolean settle(Object value) {
        if (!STATE_UPDATER.compareAndSwap(this, null, value)) {
            return false;
        }
        complete(this);
        return true;
    }
}
