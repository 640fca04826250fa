package s7;

/** Stand-in: Media3 DefaultLoadErrorHandlingPolicy (minified s7.e_2). */
public final class e_2 extends policy.LoadPolicy {
    public e_2(int classId) {
        super(classId);
    }
}
