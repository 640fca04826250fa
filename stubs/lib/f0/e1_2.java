// Stand-in: Compose's State under its minified name.
package f0;

public interface e1_2<T> {
    T getValue();
}
