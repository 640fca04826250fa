// Stand-in: Compose's SaveableStateHolderImpl under its minified name (holds the saved states).
package o0;

public final class f_2 {
    public final java.util.Map<Object, Object> savedStates;

    public f_2(java.util.Map<Object, Object> savedStates) { this.savedStates = savedStates; }
}
