package contexts;

import app.coroutines.CoroutineContext;
import app.coroutines.EmptyContext;
import app.coroutines.Key;
import app.coroutines.KeyedElement;
import kotlin.jvm.functions.Function2;

/** Stand-in: kotlin CoroutineContext.Element.DefaultImpls and CombinedContext over the app.coroutines mirror. */
public final class ContextElements {
    private ContextElements() {
    }

    /** plus: each element of context replaces the one with its key */
    public static CoroutineContext plus(CoroutineContext self, CoroutineContext context) {
        if (context == EmptyContext.INSTANCE) {
            return self;
        }
        return (CoroutineContext) context.fold(self, (Function2<Object, Object, Object>) (acc, e) -> {
            KeyedElement element = (KeyedElement) e;
            CoroutineContext removed = ((CoroutineContext) acc).minusKey(element.getKey());
            // Unlike Kotlin's plus, this never moves a ContinuationInterceptor to the end of the
            // combined context.
            return removed == EmptyContext.INSTANCE ? element : new Combined(removed, element);
        });
    }

    /** get */
    public static KeyedElement get(KeyedElement self, Key key) {
        return self.getKey().equals(key) ? self : null;
    }

    /** minusKey */
    public static CoroutineContext minusKey(KeyedElement self, Key key) {
        return self.getKey().equals(key) ? EmptyContext.INSTANCE : self;
    }

    /** CombinedContext: left plus one element */
    static final class Combined implements CoroutineContext {
        final CoroutineContext left;
        final KeyedElement element;

        Combined(CoroutineContext left, KeyedElement element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public Object fold(Object initial, Function2 operation) {
            return operation.invoke(left.fold(initial, operation), element);
        }

        @Override
        public KeyedElement get(Key key) {
            KeyedElement found = element.get(key);
            return found != null ? found : left.get(key);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return ContextElements.plus(this, context);
        }

        @Override
        public CoroutineContext minusKey(Key key) {
            if (element.get(key) != null) {
                return left;
            }
            CoroutineContext newLeft = left.minusKey(key);
            return newLeft == left ? this : newLeft == EmptyContext.INSTANCE ? element : new Combined(newLeft, element);
        }
    }
}
