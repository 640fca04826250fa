// Stand-in: Compose's SideEffect, currentCompositeKeyHash, Updater.set and rememberCoroutineScope.
package effects;

import node.NodeSetter;

/**
 * rememberCoroutineScope ignores its composer, unlike Compose, which remembers a new scope that is
 * cancelled when it leaves the composition.
 */
public final class ComposeOps {
    public static void sideEffect(kotlin.jvm.functions.Function0<?> effect, CompositionWriter c) { c.recordSideEffect(effect); }

    public static int currentKeyHash(CompositionWriter c) { return c.compoundKeyHash(); }

    public static void set(CompositionWriter c, Object v, NodeSetter setter) {
        if (c.inserting || !java.util.Objects.equals(c.rememberedValue(), v)) {
            c.updateRememberedValue(v);
            c.apply(v, setter);
        }
    }

    /** rememberCoroutineScope: the composition's own scope. */
    public static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(CompositionWriter c) { return renderer.Composition.current(); }
}
