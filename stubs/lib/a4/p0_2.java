package a4;

import java.util.function.Supplier;

/**
 * Stand-in: an R8-merged Media3 lambda class (minified a4.p0_2); the kind picks the role:
 * 2 extractor factory, 4 OkHttp listener factory, 11/12 Supplier, 15/16 listener events.
 */
public final class p0_2 extends progressive.ExtractorFactory implements Supplier<Object>, g9.s_2.Factory, t3.n_2.Event {
    public p0_2(int kind, Object target) {
        super(kind, target);
    }

    @Override
    public Object get() {
        return target;
    }

    @Override
    public g9.l_2 create(k9.i call) {
        return (g9.l_2) target;
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 15) ((q3.k0_2) listener).onMediaMetadataChanged(((y3.w_2) target).g.Q);
        else ((q3.k0_2) listener).onMetadata((q3.d0_2) target);
    }
}
