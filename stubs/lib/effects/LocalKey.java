// Stand-in: Compose's CompositionLocal; no provider is used, so it reads its default, made once.
package effects;

public class LocalKey {
    final kotlin.jvm.functions.Function0<?> factory;
    Object value;
    boolean made;

    public LocalKey(kotlin.jvm.functions.Function0<?> defaultFactory) { factory = defaultFactory; }

    public synchronized Object defaultValue() {
        if (!made) {
            value = factory.invoke();
            made = true;
        }
        return value;
    }
}
