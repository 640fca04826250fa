package upstream;

/** Stand-in: Media3 DataSource.Factory. */
public interface SourceFactory {
    OkHttpSource createDataSource();
}
