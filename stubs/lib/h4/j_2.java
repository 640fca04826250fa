package h4;

/** Stand-in: Media3 DefaultTrackSelector.Parameters.Builder (minified h4.j_2). */
public final class j_2 {
    public int d;

    public j_2(k_2 parameters) {
        d = parameters.d;
    }
}
