// Stand-in: Compose's MutableState (renamed package of f0); f0.n1 is the one implementation.
package app.recomposer.effects;

public interface n1<T> extends effects.StateHolder<T>, runtime.MutableValue<T> {
    void setValue(T value);
}
