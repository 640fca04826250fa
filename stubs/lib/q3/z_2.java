package q3;

/** Stand-in: Media3 MediaLibraryInfo (minified q3.z_2): tag and registered modules. */
public final class z_2 {
    public static final String a = "media3.common";
    public static String b = "media3.common, media3.exoplayer";
}
