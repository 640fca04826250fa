/*
 * A key with no state, shared through the INSTANCE singleton.
 */
package app.coroutines;

public final class ContextKey implements Key {
    public static final ContextKey INSTANCE = new ContextKey();
}
