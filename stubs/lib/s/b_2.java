package s;

/** Stand-in: Compose DragInteraction.Start (minified s.b_2). */
public final class b_2 implements h_2 {
}
