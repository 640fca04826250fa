package app.scroll;

/** Stand-in: Material StateLayer's default tween (minified app.scroll.r_2). */
public final class r_2 {
    public static final p.i1_2 a = new p.i1_2(15, 0, p.y_2.c);

    private r_2() {
    }
}
