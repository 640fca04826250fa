package app.installer;

import java.util.List;

/** Stand-in: Compose PointerInputEventData, one raw pointer sample. */
public final class PointerSample {
    public final long id;
    public final long uptime;
    /** local position (packed Offset) */
    public final long position;
    public final long screenPosition;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List<?> history;
    public final long scrollDelta;
    public final long originalPosition;

    /**
     * No issuesEnterExit flag here, unlike Compose's PointerInputEventData, which carries one.
     */
    public PointerSample(long id, long uptime, long position, long screenPosition, boolean down, float pressure,
            int type, List<?> history, long scrollDelta, long originalPosition) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.screenPosition = screenPosition;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
    }
}
