package s;

/** Stand-in: Compose HoverInteraction.Enter (minified s.f_2). */
public final class f_2 implements h_2 {
}
