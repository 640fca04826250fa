package s;

/** Stand-in: Compose FocusInteraction.Unfocus (minified s.e_2); {@code a} is the interaction it ends. */
public final class e_2 implements h_2 {
    public final d_2 a;

    public e_2(d_2 a) {
        this.a = a;
    }
}
