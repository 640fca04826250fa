// Stand-in: Compose's State (readable name).
package effects;

public interface StateHolder<T> extends f0.e1_2<T> {
}
