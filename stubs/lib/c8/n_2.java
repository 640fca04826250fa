package c8;

import java.util.List;

/** Stand-in: kotlin's CollectionsKt under its minified name. */
public final class n_2 {
    private n_2() {
    }

    /** lastOrNull */
    public static <T> T F0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
}
