package z5;

/** Stand-in: a library interface (minified z5.b_2) that the base classes implement; no member is called. */
public interface b_2 {
}
