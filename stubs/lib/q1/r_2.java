package q1;

/** Stand-in: Compose HitTestResult (minified q1.r_2): the hit targets, outermost first. */
public final class r_2 extends java.util.ArrayList<Object> {
}
