package z3;

/** Stand-in: Media3 PlayerId (minified z3.j_2); {@code c} is UNSET, {@code a} its name. */
public final class j_2 {
    public static final j_2 c = new j_2("");
    public final String a;

    public j_2(String name) {
        a = name;
    }
}
