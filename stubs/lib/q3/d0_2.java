package q3;

/** Stand-in: Media3 Metadata (minified q3.d0_2): entries and presentation time. */
public final class d0_2 {
    public final c0_2[] a;
    public final long b;

    public d0_2(long timeUs, c0_2... entries) {
        b = timeUs;
        a = entries;
    }
}
