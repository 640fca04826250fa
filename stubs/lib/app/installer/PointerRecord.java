package app.installer;

/** Stand-in: Compose PointerInputChangeEventProducer.PointerInputData, a pressed pointer's last sample. */
public final class PointerRecord {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public PointerRecord(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
