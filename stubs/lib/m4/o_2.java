package m4;

/** Stand-in: Media3 ExtractorInput (minified m4.o_2); end of input is raised unchecked. */
public interface o_2 {
    /** readFully */
    void readFully(byte[] target, int offset, int length);

    /** readFully(target, offset, length, allowEndOfInput): false at end of input when allowed */
    boolean a(byte[] target, int offset, int length, boolean allowEndOfInput);
}
