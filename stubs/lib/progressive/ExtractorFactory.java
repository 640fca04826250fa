package progressive;

import extractor.ExtractorSet;

/** Stand-in: Media3 ProgressiveMediaExtractor.Factory (kind 2: the extractor from an ExtractorSet). */
public class ExtractorFactory {
    /** R8 merged-lambda kind and its captured value */
    public final int kind;
    public final Object target;

    public ExtractorFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** createProgressiveMediaExtractor */
    public ExtractorSet.Extractor createExtractor() {
        return ((ExtractorSet) target).createExtractors()[0];
    }
}
