package o8;

/** Stand-in: kotlin's Function2 under its minified name; {@code g(x, y)} is invoke. */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
