package v4;

import java.nio.ByteBuffer;

/** Stand-in: Media3 MetadataInputBuffer (minified v4.a_2). */
public final class a_2 {
    /** data */
    public ByteBuffer k;
    /** timeUs */
    public long m;
    /** subsampleOffsetUs */
    public long p;
    public int flags;

    /**
     * The mode is ignored: h always grows the buffer, while Media3 throws when replacement is
     * disabled.
     */
    public a_2(int bufferReplacementMode) {
    }

    /** clear */
    public void d() {
        flags = 0;
        if (k != null) k.clear();
    }

    /** ensureSpaceForWrite */
    public void h(int length) {
        int used = k == null ? 0 : k.position();
        if (k != null && k.capacity() >= used + length) return;
        ByteBuffer bigger = ByteBuffer.allocate(used + length);
        if (k != null) {
            k.flip();
            bigger.put(k);
        }
        k = bigger;
    }

    /** flip */
    public void i() {
        k.flip();
    }

    /** getFlag */
    public boolean c(int flag) {
        return (flags & flag) == flag;
    }
}
