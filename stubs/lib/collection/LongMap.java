package collection;

import collectionutil.ArrayUtil;
import java.util.Arrays;

/** Stand-in: androidx.collection LongSparseArray as DelegatingAdapter names it; m.m_2 holds the storage. */
public class LongMap extends m.m_2 {
    /** LongSparseArray() */
    public LongMap(Object unused) {
        super(10);
    }

    public LongMap(int capacity) {
        super(capacity);
    }

    public long[] getKeys() {
        return h;
    }

    public int getSize() {
        return j;
    }

    public Object[] getValues() {
        return i_2;
    }

    /** put */
    public void put(long key, Object value) {
        int i = ArrayUtil.binarySearch(h, j, key);
        if (i >= 0) {
            i_2[i] = value;
            return;
        }
        i = ~i;
        if (i < j && i_2[i] == Markers.DELETED) {
            h[i] = key;
            i_2[i] = value;
            return;
        }
        if (g && j >= h.length) {
            gc();
            i = ~ArrayUtil.binarySearch(h, j, key);
        }
        if (j >= h.length) {
            // Doubles with a floor of 4; LongSparseArray instead grows to its ideal array size for
            // size plus one.
            h = Arrays.copyOf(h, Math.max(4, j * 2));
            i_2 = Arrays.copyOf(i_2, h.length);
        }
        System.arraycopy(h, i, h, i + 1, j - i);
        System.arraycopy(i_2, i, i_2, i + 1, j - i);
        h[i] = key;
        i_2[i] = value;
        j++;
    }

    /** remove: marks the slot DELETED */
    public void remove(long key) {
        int i = ArrayUtil.binarySearch(h, j, key);
        if (i >= 0 && i_2[i] != Markers.DELETED) {
            i_2[i] = Markers.DELETED;
            g = true;
        }
    }
}
