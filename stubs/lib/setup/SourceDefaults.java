package setup;

/** Stand-in: Media3 DefaultDrmSessionManagerProvider; no DRM here. */
public class SourceDefaults {
}
