package m4;

import java.util.Arrays;

/** Stand-in: Media3 ChunkIndex (minified m4.j_2), a seek map over chunk start times. */
public final class j_2 implements a0_2 {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final long durationUs;

    public j_2(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int last = timesUs.length - 1;
        durationUs = last < 0 ? 0 : durationsUs[last] + timesUs[last];
    }

    @Override
    public boolean b() {
        return true;
    }

    /** the chunk starting at or before timeUs, and the next one when timeUs falls inside it */
    @Override
    public z_2 d(long timeUs) {
        int i = Arrays.binarySearch(timesUs, timeUs);
        i = Math.max(0, i < 0 ? -i - 2 : i);
        b0_2 point = new b0_2(timesUs[i], offsets[i]);
        if (point.timeUs >= timeUs || i == timesUs.length - 1) {
            return new z_2(point);
        }
        return new z_2(point, new b0_2(timesUs[i + 1], offsets[i + 1]));
    }

    @Override
    public long f() {
        return durationUs;
    }
}
