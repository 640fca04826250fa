package app.scroll;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in: Material StateLayer's launch lambda (minified app.scroll.s_2, tag 1): fade the layer alpha to 0. */
public final class s_2 implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final ScrollHelper layer;
    private final p.i1_2 spec;

    public s_2(ScrollHelper layer, p.i1_2 spec, Continuation<?> completion, int tag) {
        this.layer = layer;
        this.spec = spec;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return ((p.c_2) layer.delegate).animateTo(0f, spec, continuation);
    }
}
