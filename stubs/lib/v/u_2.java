package v;

import kotlin.ranges.IntRange;

/** Stand-in: Compose LazyLayoutNearestRangeState (minified v.u_2): {@code h} last first-visible index, {@code g} the range. */
public final class u_2 {
    public int h;
    public final f0.n1<IntRange> g;

    public u_2(int firstVisibleItem, IntRange range) {
        h = firstVisibleItem;
        g = new f0.n1<>(range);
    }
}
