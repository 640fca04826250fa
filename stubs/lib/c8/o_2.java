package c8;

import java.util.List;

/** Stand-in: kotlin's ArraysKt under its minified name. */
public final class o_2 {
    private o_2() {
    }

    /** asList */
    public static <T> List<T> n0(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
