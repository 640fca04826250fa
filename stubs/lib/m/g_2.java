package m;

import java.util.LinkedHashSet;

/** Stand-in: androidx.collection ArraySet (minified m.g_2), as an insertion-ordered set. */
public class g_2<E> extends LinkedHashSet<E> {
    public g_2(int capacity) {
        super(capacity);
    }
}
