package s;

/** Stand-in: Compose DragInteraction.Stop (minified s.c_2); {@code a} is the interaction it ends. */
public final class c_2 implements h_2 {
    public final b_2 a;

    public c_2(b_2 a) {
        this.a = a;
    }
}
