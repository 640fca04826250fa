// Stand-in: Compose's ComposableLambdaImpl: a keyed group around a composable block of 0 or 1 parameters.
package lambdas;

import effects.CompositionWriter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    final int key;
    Object block;

    public ComposableContent(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    /** update */
    public void update(Object block) { this.block = block; }

    @Override
    public Object invoke(Object c, Object changed) {
        CompositionWriter w = (CompositionWriter) c;
        // Unlike Compose, which starts a restart group and tracks a recompose scope, this opens a
        // plain group, so the block cannot recompose by itself.
        w.startGroup(key);
        int dirty = (Integer) changed | (w.changed(this) ? 4 : 2);
        Object r = ((Function2) block).invoke(w, dirty);
        w.endGroup(false);
        return r;
    }

    @Override
    public Object invoke(Object p1, Object c, Object changed) {
        CompositionWriter w = (CompositionWriter) c;
        w.startGroup(key);
        int dirty = (Integer) changed | (w.changed(this) ? 0x20 : 0x10);
        Object r = ((Function3) block).invoke(p1, w, dirty);
        w.endGroup(false);
        return r;
    }
}
