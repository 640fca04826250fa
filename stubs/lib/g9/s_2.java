package g9;

/** Stand-in: OkHttp OkHttpClient.Builder (minified g9.s_2). */
public final class s_2 {
    /** EventListener.Factory */
    public interface Factory {
        l_2 create(k9.i call);
    }

    /** eventListenerFactory */
    public Factory e;
    /** retryOnConnectionFailure */
    public boolean f = true;
    /** readTimeout, writeTimeout (ms; 0 = none) */
    public int u, v;
}
