package s;

/** Stand-in: Compose FocusInteraction.Focus (minified s.d_2). */
public final class d_2 implements h_2 {
}
