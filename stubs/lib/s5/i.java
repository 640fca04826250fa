package s5;

/**
 * Stand-in, two R8-merged roles: Media3 FormatHolder ({@code i()}, field {@code i_2}) and
 * OkHttpDataSource.Factory ({@code i(g9.t_2)}).
 */
public final class i implements upstream.SourceFactory {
    /** format */
    public Object i_2;
    private final g9.t_2 client;

    public i() {
        client = null;
    }

    public i(g9.t_2 client) {
        this.client = client;
    }

    /** clear */
    public void l() {
        i_2 = null;
    }

    @Override
    public upstream.OkHttpSource createDataSource() {
        return new upstream.OkHttpSource(client.client);
    }
}
