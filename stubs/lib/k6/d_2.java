package k6;

/** Stand-in: an androidx.sqlite interface (minified k6.d_2) that the base classes implement; no member is called. */
public interface d_2 {
}
