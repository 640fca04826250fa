package f4;

/** Stand-in: Media3 ProgressiveMediaSource (minified f4.g0_2). */
public final class g0_2 extends source.StreamSource {
    public g0_2(media.MediaEntry entry, upstream.SourceFactory factory, progressive.ExtractorFactory extractors, policy.LoadPolicy policy, int continueLoadingCheckIntervalBytes) {
        super(entry, factory, extractors, policy, continueLoadingCheckIntervalBytes);
    }
}
