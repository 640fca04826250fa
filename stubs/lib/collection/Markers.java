package collection;

/** Stand-in: androidx.collection LongSparseArray's DELETED marker. */
public final class Markers {
    /** DELETED */
    public static final Object DELETED = new Object();
}
