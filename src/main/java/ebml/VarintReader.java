/*
 * Reads EBML variable-length integers, whose byte count is given by the position of the first set
 * bit in the first byte. The state field lets a read resume after its first byte. Once the length
 * is known, state 1 skips re-reading that byte, and every completed or rejected read resets state
 * to 0.
 */
package ebml;

import m4.o_2;

public final class VarintReader {
    public int length;
    public final byte[] scratch;
    public int state;
    public static final long[] VARINT_MASKS;

    static {
        // Entry i is the marker bit for a varint of i+1 bytes, from 128 for one byte down to 1 for
        // eight bytes.
        VARINT_MASKS = new long[]{128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
    }

    public VarintReader() {
        super();
        this.scratch = new byte[8];
    }

    /**
     * removeMask clears the marker bit from the first byte. Example: length 2 with bytes 0x40 0x05
     * gives 0x4005 raw, or 5 with the mask removed.
     */
    public static long parseVarint(int length, boolean removeMask, byte[] bytes) {
        long value = ((long)(bytes[0] & 255));
        if(removeMask) {
            value &= (~VarintReader.VARINT_MASKS[length - 1]);
        }

        int i;
        for(i = 1; i < length; ++i) {
            value = value << 8 | (((long)(bytes[i] & 255)));
        }

        return value;
    }

    // Returns -1 at end of input and -2 when the varint is longer than maxLength.
    public final long readVarint(o_2 input, boolean allowEndOfInput, boolean removeMask, int maxLength) {
        int length;
        if(this.state == 0) {
            byte[] scratch = this.scratch;
            if(!input.a(scratch, 0, 1, allowEndOfInput)) {
                return -1;
            }

            int firstByte = scratch[0] & 255;
            length = -1;
            // A first byte of 0 has no marker bit and is rejected below.
            for(int i = 0; i < 8; ++i) {
                if((firstByte & VarintReader.VARINT_MASKS[i]) != 0) {
                    length = i + 1;
                    break;
                }
            }

            this.length = length;
            if(length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }

            this.state = 1;
        }

        length = this.length;
        // When -2 is returned, the first byte has been consumed but the varint's remaining bytes
        // stay unread in input.
        if(length > maxLength) {
            this.state = 0;
            return -2;
        }

        if(length != 1) {
            input.readFully(this.scratch, 1, length - 1);
        }

        this.state = 0;
        return VarintReader.parseVarint(this.length, removeMask, this.scratch);
    }
}
