package o8;

/** Stand-in: kotlin's Function0 under its minified name; {@code b()} is invoke. */
public interface a_2 extends functions.Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
