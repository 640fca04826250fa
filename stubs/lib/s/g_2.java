package s;

/** Stand-in: Compose HoverInteraction.Exit (minified s.g_2); {@code a} is the interaction it ends. */
public final class g_2 implements h_2 {
    public final f_2 a;

    public g_2(f_2 a) {
        this.a = a;
    }
}
