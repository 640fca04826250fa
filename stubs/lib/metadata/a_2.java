/*
 * Decodes ICY only; Media3's default factory also handles ID3, EMSG and SCTE-35.
 */
package metadata;

import q3.p_2;

/** Stand-in: Media3 MetadataDecoderFactory.DEFAULT (minified metadata.a_2); here ICY only. */
public final class a_2 {
    public static final a_2 a = new a_2();
    public static final String ICY = "application/x-icy";

    /** supportsFormat */
    public boolean b(p_2 format) {
        return ICY.equals(format.sampleMimeType);
    }

    /** createDecoder */
    public r3.f_2 a(p_2 format) {
        if (b(format)) return new z4.IcyDecoder();
        throw new IllegalArgumentException("No decoder for " + format.sampleMimeType);
    }
}
