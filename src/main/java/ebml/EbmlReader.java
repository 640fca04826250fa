/*
 * Holds parsing state for EBML elements: an 8-byte scratch buffer, a varint reader and a stack of
 * parent elements. readBigEndianLong reads byteCount bytes into scratch and combines them, most
 * significant byte first.
 */
package ebml;

import java.util.ArrayDeque;

import m4.o_2;

public final class EbmlReader {
    public int elementState;
    public a1.d_2 currentElement;
    public final byte[] scratch;
    public final VarintReader varintReader;
    public int elementSize;
    public final ArrayDeque parentStack;
    public long elementOffset;

    public EbmlReader() {
        super();
        this.scratch = new byte[8];
        this.parentStack = new ArrayDeque();
        this.varintReader = new VarintReader();
    }

    /**
     * byteCount must be from 0 to 8, the scratch size; 0 gives 0. Example: bytes 01 02 give (1 <<
     * 8) | 2 = 258.
     */
    public final long readBigEndianLong(o_2 input, int byteCount) {
        long value = 0L;
        input.readFully(this.scratch, 0, byteCount);
        int i = 0;
        while(i < byteCount) {
            // Masking with 255 prevents sign extension, so a byte 0xFF adds 255 instead of -1.
            value = value << 8 | (((long)(this.scratch[i] & 255)));
            ++i;
        }

        return value;
    }
}
