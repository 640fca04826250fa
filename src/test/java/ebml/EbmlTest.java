/*
 * Tests VarintReader, EbmlReader, MatroskaSeekMap and CuePoint against hand-built inputs and cue
 * lists. The input helper serves bytes from an int array, and SparseArray is why the class runs
 * under Robolectric.
 */
package ebml;

import static org.junit.Assert.*;

import android.util.SparseArray;
import java.util.List;
import m4.o_2;
import m4.z_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** EBML reading (J17, J18), the cue seek map (J19) and cue point order (J20); SparseArray needs Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class EbmlTest {
    /** an ExtractorInput over bytes; reading past the end throws */
    static o_2 input(int... bytes) {
        return new o_2() {
            int at;

            @Override
            public void readFully(byte[] target, int offset, int length) {
                a(target, offset, length, false);
            }

            @Override
            public boolean a(byte[] target, int offset, int length, boolean allowEndOfInput) {
                // Only an exhausted input with end-of-input allowed returns false. Any other read
                // past the end throws ArrayIndexOutOfBoundsException.
                if (allowEndOfInput && at == bytes.length) {
                    return false;
                }
                for (int i = 0; i < length; i++) {
                    target[offset + i] = (byte) bytes[at++];
                }
                return true;
            }
        };
    }

    @Test
    public void j17j18ReadsVarintsAndBigEndianValues() {
        VarintReader reader = new VarintReader();
        // The first set bit of 0x40 is the second bit, so the varint is two bytes long. With the
        // length mask removed, 0x40 0x05 reads 5; with the mask kept, it reads 0x4005 = 16389.
        assertEquals(5, reader.readVarint(input(0x40, 0x05), false, true, 8));
        assertEquals(16389, reader.readVarint(input(0x40, 0x05), false, false, 8));
        assertEquals(-1, reader.readVarint(input(), true, true, 8));
        // 0x20 announces a three-byte varint, which exceeds the maximum of 2, so the reader
        // returns -2.
        assertEquals(-2, reader.readVarint(input(0x20, 0, 0), false, true, 2));
        // 0x01 << 8 | 0x02 = 258.
        assertEquals(258, new EbmlReader().readBigEndianLong(input(0x01, 0x02), 2));
    }

    @Test
    public void j19SeekMapDropsCuesPastTheDuration() {
        SparseArray<Object> cues = new SparseArray<>();
        cues.put(1, List.of(new CuePoint(0, 100, 0), new CuePoint(5_000_000, 300, 0), new CuePoint(12_000_000, 600, 0)));
        // The 12-second cue lies past the 10-second duration and is dropped, leaving sizes 300 -
        // 100 = 200 and 1000 - 300 = 800.
        MatroskaSeekMap map = new MatroskaSeekMap(cues, 10_000_000, 1, 100, 1000);
        assertTrue(map.b());
        assertEquals(10_000_000, map.f());
        // 2 seconds falls between the cues at 0 and 5 seconds, so the seek points are positions
        // 100 and 300. At 7 seconds, the later point is still the last kept cue, at 5 seconds.
        z_2 points = map.d(2_000_000);
        assertEquals(100, points.first.position);
        assertEquals(300, points.second.position);
        assertEquals(5_000_000, map.d(7_000_000).second.timeUs);
        assertArrayEquals(new int[] {200, 800}, map.seekTable.sizes);

        // There are no cues for track 2, so the map is not seekable and seeks land at position 0.
        MatroskaSeekMap empty = new MatroskaSeekMap(cues, 10_000_000, 2, 100, 1000);
        assertFalse(empty.b());
        assertEquals(0, empty.d(5).first.position);
    }

    @Test
    public void j20CuePointsOrderByTimeAndEqualOnAllFields() {
        assertTrue(new CuePoint(1, 9, 9).compareTo(new CuePoint(2, 0, 0)) < 0);
        // compareTo looks only at time, while equals compares all three fields.
        assertEquals(0, new CuePoint(1, 0, 0).compareTo(new CuePoint(1, 5, 5)));
        assertNotEquals(new CuePoint(1, 0, 0), new CuePoint(1, 5, 5));
        assertEquals(new CuePoint(1, 2, 3), new CuePoint(1, 2, 3));
    }
}
