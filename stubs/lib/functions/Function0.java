package functions;

/** Stand-in: the minified name of kotlin's Function0. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
