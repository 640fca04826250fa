/*
 * Contract for a keyed set of elements: fold over it, look up by key, combine, and remove by key.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    Object fold(Object initial, Function2 operation);
    KeyedElement get(Key key);
    CoroutineContext plus(CoroutineContext context);
    CoroutineContext minusKey(Key key);
}
