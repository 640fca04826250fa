// Stand-in: Compose's LazyListScope: records the items for renderer.Views.lazyColumn.
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function3;

public final class LazyListScope {
    public int count;
    public Function3<Integer, effects.CompositionWriter, Integer, ?> item;

    /** items(count) { index -> ... } */
    public void items(int count, Function3<Integer, effects.CompositionWriter, Integer, ?> item) {
        this.count = count;
        this.item = item;
    }
}
