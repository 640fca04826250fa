package o8;

/** Stand-in: kotlin's Function1 under its minified name; {@code a(x)} is invoke. */
public interface c_2 extends functions.Function1<Object, Object> {
    Object a(Object value);

    @Override
    default Object invoke(Object value) {
        return a(value);
    }
}
