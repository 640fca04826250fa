// Stand-in: Compose's MutableState (readable name, as the service reads it).
package runtime;

public interface MutableValue<T> extends f0.e1_2<T> {
}
