package h4;

/** Stand-in: Media3 DefaultTrackSelector.Parameters (minified h4.k_2); plain data, nothing selects on it. */
public final class k_2 {
    public final int d;

    public k_2(j_2 builder) {
        d = builder.d;
    }

    k_2(int d) {
        this.d = d;
    }
}
