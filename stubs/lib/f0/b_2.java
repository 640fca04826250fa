// Stand-in: Compose's SnapshotStateKt under its minified name.
package f0;

public class b_2 {
    /** mutableStateOf */
    public static <T> n1<T> n(T value) { return new n1<>(value); }
}
