package r3;

/** Stand-in: Media3 MetadataDecoder (minified r3.f_2). */
public interface f_2 {
    /** decode; null when nothing could be decoded */
    q3.d0_2 s(v4.a_2 buffer);
}
