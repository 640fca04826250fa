package q3;

/** Stand-in: Media3 Metadata.Entry (minified q3.c0_2). */
public interface c0_2 {
    /** getWrappedMetadataFormat */
    default p_2 a() {
        return null;
    }

    /** getWrappedMetadataBytes */
    default byte[] c() {
        return null;
    }

    /** populateMediaMetadata */
    default void b(a0_2 builder) {
    }
}
