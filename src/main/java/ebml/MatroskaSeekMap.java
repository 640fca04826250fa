/*
 * Builds a seek table for one track from its cue points. Each cue gets a byte size and duration
 * that reach to the next cue. The last kept cue reaches to the segment end and the total duration.
 * Trailing cues at or after the total duration are dropped. When the track has no cues, b returns
 * false and d returns a pair made from one fixed start point.
 */
package ebml;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

import m4.a0_2;
import m4.b0_2;
import m4.j_2;
import m4.z_2;

public final class MatroskaSeekMap implements a0_2 {
    public final SparseArray cuePointsByTrack;
    public final long durationUs;
    public final j_2 seekTable;
    public final int trackNumber;

    public MatroskaSeekMap(SparseArray cuePointsByTrack, long durationUs, int trackNumber, long segmentContentPosition, long segmentContentSize) {
        super();
        this.cuePointsByTrack = cuePointsByTrack;
        this.durationUs = durationUs;
        this.trackNumber = trackNumber;
        // The list must be ordered by time and position, or the differences computed below turn
        // negative.
        List cuePoints = (List)cuePointsByTrack.get(trackNumber);
        j_2 seekTable = null;
        if(cuePoints != null && !cuePoints.isEmpty()) {
            int count = cuePoints.size();
            int[] sizes = new int[count];
            long[] offsets = new long[count];
            long[] durationsUs = new long[count];
            long[] timesUs = new long[count];
            for(int i = 0; i < count; ++i) {
                CuePoint cuePoint = (CuePoint)cuePoints.get(i);
                timesUs[i] = cuePoint.timeUs;
                offsets[i] = cuePoint.clusterPosition;
            }

            for(int i = 0; i < count - 1; ++i) {
                int next = i + 1;
                // Example: cues at cluster offsets 1000 and 5000 with times 0 and 2000000 us give
                // the first cue size 4000 and duration 2000000 us.
                sizes[i] = ((int)(offsets[next] - offsets[i]));
                durationsUs[i] = timesUs[next] - timesUs[i];
            }

            int last = count - 1;
            // Index 0 is never dropped, so at least one cue survives. Example: with a 10 s
            // duration and cues at 0, 5 and 12 s, last stops at the 5 s cue.
            while(last > 0 && timesUs[last] >= durationUs) {
                --last;
            }

            // The last kept cue point spans to the end of the segment and of the duration.
            sizes[last] = ((int)(segmentContentPosition + segmentContentSize - offsets[last]));
            // Continuing the example, the 5 s cue gets a duration of 10 - 5 = 5 s, and its size
            // runs to segmentContentPosition + segmentContentSize.
            durationsUs[last] = durationUs - timesUs[last];
            if(last < count - 1) {
                t3.a_2.o("MatroskaExtractor", "Discarding trailing cue points with timestamps greater than total duration.");
                int keptCount = last + 1;
                sizes = Arrays.copyOf(sizes, keptCount);
                offsets = Arrays.copyOf(offsets, keptCount);
                durationsUs = Arrays.copyOf(durationsUs, keptCount);
                timesUs = Arrays.copyOf(timesUs, keptCount);
            }

            seekTable = new j_2(sizes, offsets, durationsUs, timesUs);
        }

        this.seekTable = seekTable;
    }

    @Override
    public final boolean b() {
        List cuePoints = (List)this.cuePointsByTrack.get(this.trackNumber);
        return cuePoints != null && !cuePoints.isEmpty();
    }

    @Override
    public final z_2 d(long timeUs) {
        if(this.seekTable != null) {
            return this.seekTable.d(timeUs);
        }

        // Without a seek table, every requested time maps to this same start point.
        b0_2 start = b0_2.c;
        return new z_2(start, start);
    }

    @Override
    public final long f() {
        return this.durationUs;
    }
}
