package t3;

/** Stand-in: Media3 ConditionVariable (minified t3.e_2); waits in real time. */
public final class e_2 {
    private boolean open;

    public e_2(Object clock) {
    }

    /** block(timeoutMs): true once opened */
    public synchronized boolean b(long timeoutMs) {
        long end = System.nanoTime() + timeoutMs * 1_000_000;
        try {
            for (long left = timeoutMs; !open && left > 0; left = (end - System.nanoTime()) / 1_000_000) wait(left);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return open;
    }

    public synchronized void open() {
        open = true;
        notifyAll();
    }
}
