package r6;

/** Stand-in: WorkManager (minified r6.d0_2). */
public abstract class d0_2 {
    /** enqueue */
    public abstract void a(a1.b_2 request);
}
