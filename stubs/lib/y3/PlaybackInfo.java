package y3;

/** Stand-in: Media3 PlaybackInfo (a mutable copy-on-change record here). */
public final class PlaybackInfo implements Cloneable {
    public int state = 1;
    public boolean playWhenReady;
    public q3.h0_2 error;
    /** sleepingForOffload */
    public boolean p;
    /** periodId */
    public f4.q_2 b = new f4.q_2();
    /** bufferedPositionUs, totalBufferedDurationUs, positionUs */
    public long q, r, s;

    PlaybackInfo copy() {
        try {
            return (PlaybackInfo) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** copyWithEstimatedPosition */
    public PlaybackInfo a() {
        // Only clears p; Media3 also refreshes the stored position from its estimate.
        PlaybackInfo c = copy();
        c.p = false;
        return c;
    }

    /** copyWithLoadingMediaPeriodId */
    public PlaybackInfo c(f4.q_2 periodId) {
        PlaybackInfo c = copy();
        c.b = periodId;
        return c;
    }
}
