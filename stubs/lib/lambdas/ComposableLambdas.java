// Stand-in: Compose's rememberComposableLambda / composableLambdaInstance.
package lambdas;

import effects.Composables;
import effects.CompositionWriter;

public final class ComposableLambdas {
    public static ComposableContent remember(int key, Object block, CompositionWriter c) {
        c.startGroup(key);
        Object v = c.rememberedValue();
        if (v == Composables.EMPTY) {
            v = new ComposableContent(key, block);
            c.updateRememberedValue(v);
        } else {
            ((ComposableContent) v).update(block);
        }
        c.endGroup(false);
        return (ComposableContent) v;
    }

    public static ComposableContent instance(int key, Object block) { return new ComposableContent(key, block); }
}
