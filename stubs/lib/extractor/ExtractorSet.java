package extractor;

import java.util.Arrays;

/** Stand-in: Media3 DefaultExtractorsFactory: one pass-through audio extractor that cuts input into samples of at most 4 KiB. */
public class ExtractorSet {
    /** Extractor: puts read bytes as samples into the output queue */
    public interface Extractor {
        void read(byte[] data, int length, source.SampleQueue out);
    }

    public Extractor[] createExtractors() {
        return new Extractor[]{(data, length, out) -> {
            for (int at = 0; at < length; at += 4096) out.add(Arrays.copyOfRange(data, at, Math.min(length, at + 4096)), 0);
        }};
    }
}
