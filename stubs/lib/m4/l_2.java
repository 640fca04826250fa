package m4;

/** Stand-in: Media3 DefaultExtractorsFactory (minified m4.l_2). */
public final class l_2 extends extractor.ExtractorSet {
}
