package q3;

/** Stand-in: Media3 Format (minified q3.p_2): mime type, crypto type {@code O}, subsample offset {@code s}. */
public final class p_2 {
    public final String sampleMimeType;
    public int O;
    public long s = Long.MAX_VALUE;

    public p_2(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
