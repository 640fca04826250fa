package app.coroutines;

/** Stand-in: kotlin CoroutineContext.Key for the app.coroutines mirror. */
public interface Key {
}
