package b4;

/** Stand-in: Media3 DefaultDrmSessionManagerProvider (minified b4.b_2). */
public final class b_2 extends setup.SourceDefaults {
}
