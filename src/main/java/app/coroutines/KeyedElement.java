package app.coroutines;

/**
 * A context that is itself a single element, identified by getKey.
 */
public interface KeyedElement extends CoroutineContext {
    Key getKey();
}
