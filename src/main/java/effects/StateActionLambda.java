/*
 * On each call, picks one of two callbacks from the Boolean held in state: true runs onBack, false
 * runs onSave. The kind field is stored but not read here.
 */
package effects;

/** The play/pause button's click (kind 1): stop while playing, play otherwise. */
public final class StateActionLambda implements kotlin.jvm.functions.Function0 {
    public final StateHolder state;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onBack;
    public final int kind;

    public StateActionLambda(StateHolder state, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onBack, int kind) {
        this.state = state;
        this.onSave = onSave;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A null state value fails the Boolean unboxing with a NullPointerException.
        if ((Boolean) state.getValue()) onBack.invoke(); else onSave.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
