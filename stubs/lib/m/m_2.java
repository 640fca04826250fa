package m;

/** Stand-in: androidx.collection LongSparseArray (minified m.m_2): its storage, size() and valueAt() with gc. */
public class m_2 {
    /** keys, sorted */
    public long[] h;
    /** values; a removed key's slot holds collection.Markers.DELETED */
    public Object[] i_2;
    /** size, counting DELETED slots */
    public int j;
    /** garbage: some slot holds DELETED */
    public boolean g;

    public m_2(int capacity) {
        h = new long[capacity];
        i_2 = new Object[capacity];
    }

    /** size */
    public int d() {
        gc();
        return j;
    }

    /** valueAt */
    public Object e(int index) {
        gc();
        return i_2[index];
    }

    /** gc: packs the live entries, dropping DELETED slots */
    protected void gc() {
        if (!g) {
            return;
        }
        int n = 0;
        for (int i = 0; i < j; i++) {
            if (i_2[i] != collection.Markers.DELETED) {
                h[n] = h[i];
                i_2[n++] = i_2[i];
            }
        }
        java.util.Arrays.fill(i_2, n, j, null);
        j = n;
        g = false;
    }
}
