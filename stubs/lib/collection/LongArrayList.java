package collection;

/** Stand-in: androidx.collection MutableLongList, its two fields. */
public final class LongArrayList {
    public long[] content;
    public int size;

    public LongArrayList(int capacity) {
        content = new long[capacity];
    }
}
