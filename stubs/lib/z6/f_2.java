package z6;

/** Stand-in: a WorkManager class (minified z6.f_2) that LazyDependencyProvider builds; no member is called. */
public final class f_2 {
}
