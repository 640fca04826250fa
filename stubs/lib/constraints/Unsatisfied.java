/*
 * Unlike WorkManager's data class, two instances with the same code are not equal here.
 */
package constraints;

/** Stand-in: WorkManager ConstraintsState.ConstraintsNotMet(reason). */
public final class Unsatisfied {
    public final int code;

    public Unsatisfied(int code) {
        this.code = code;
    }
}
