package a4;

/** Stand-in: an R8-merged Media3 lambda (minified a4.f0_2); kind 29: the release-timeout player error. */
public final class f0_2 implements t3.n_2.Event {
    public f0_2(int kind) {
    }

    @Override
    public void invoke(Object listener) {
        ((q3.k0_2) listener).onPlayerError(new q3.h0_2("Player release timed out.", new java.util.concurrent.TimeoutException("release timeout")));
    }
}
