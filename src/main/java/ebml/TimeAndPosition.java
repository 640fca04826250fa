/*
 * Pairs a microsecond time with a block index; both fields are fixed at construction.
 */
package ebml;

public final class TimeAndPosition {
    public final int blockIndex;
    public final long timeUs;

    public TimeAndPosition(long timeUs, int blockIndex) {
        super();
        this.blockIndex = blockIndex;
        this.timeUs = timeUs;
    }
}
