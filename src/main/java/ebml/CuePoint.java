/*
 * Records one seek cue: a time in microseconds plus the cluster and block positions it points to.
 * Ordering uses only the time, while equality and hashing use all three fields. Two cues at the
 * same time but at different positions therefore compare as 0 yet are not equal.
 */
package ebml;

import java.util.Objects;

public final class CuePoint implements Comparable {
    public final long blockPosition;
    public final long clusterPosition;
    public final long timeUs;

    public CuePoint(long timeUs, long clusterPosition, long blockPosition) {
        super();
        this.timeUs = timeUs;
        this.clusterPosition = clusterPosition;
        this.blockPosition = blockPosition;
    }

    @Override
    public final int compareTo(Object other) {
        // Throws ClassCastException when compared with anything other than a CuePoint.
        return Long.compare(this.timeUs, ((CuePoint)other).timeUs);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof CuePoint)) {
            return false;
        }

        CuePoint cuePoint = (CuePoint)other;
        return this.timeUs == cuePoint.timeUs && this.clusterPosition == cuePoint.clusterPosition && this.blockPosition == cuePoint.blockPosition;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Long.valueOf(this.timeUs), Long.valueOf(this.clusterPosition), Long.valueOf(this.blockPosition)});
    }
}
