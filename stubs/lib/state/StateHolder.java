package state;

/** Stand-in: Compose SnapshotMutableState (mutableStateOf(value, policy)). */
public final class StateHolder {
    public final StatePolicy policy;
    /**
     * Fixed value: no setter, unlike Compose's mutable state.
     */
    private final Object value;

    public StateHolder(StatePolicy policy, Object value) {
        this.policy = policy;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
