/*
 * Base for a context element that is also a one-entry context. plus, get and minusKey pass this
 * element to ContextElements, and the key given at construction stays fixed.
 */
package app.coroutines;

import contexts.ContextElements;

import kotlin.jvm.functions.Function2;

public abstract class AbstractElement implements KeyedElement {
    public final Key key;

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElements.plus(this, context);
    }

    @Override
    public KeyedElement get(Key key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element folds by applying the operation once, to the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final Key getKey() { return key; }

    public AbstractElement(Key key) {
        this.key = key;
    }
}
