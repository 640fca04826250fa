package app.scroll;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in: Material StateLayer's launch lambda (minified app.scroll.y_2): animate the layer alpha to target. */
public final class y_2 implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final ScrollHelper layer;
    private final float target;
    private final p.i1_2 spec;

    public y_2(ScrollHelper layer, float target, p.i1_2 spec, Continuation<?> completion) {
        this.layer = layer;
        this.target = target;
        this.spec = spec;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return ((p.c_2) layer.delegate).animateTo(target, spec, continuation);
    }
}
