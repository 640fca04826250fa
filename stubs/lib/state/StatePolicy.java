package state;

/** Stand-in: Compose StructuralEqualityPolicy. */
public final class StatePolicy {
    /**
     * Unlike Compose's policy, this stub has no equivalent check.
     */
    public static final StatePolicy INSTANCE = new StatePolicy();
}
