package k1;

/** Stand-in: Compose HitPathTracker NodeParent (minified k1.f_2); {@code a} holds the child nodes (k1.e_2). */
public class f_2 {
    public final h0.e_2 a = new h0.e_2();

    /** removeDetachedPointerInputNodes: cancel and drop nodes whose target is detached */
    public void d() {
        for (int i = 0; i < a.i_2; ) {
            e_2 child = (e_2) a.g[i];
            if (!child.target.isAttached()) {
                child.f();
                a.removeAt(i);
            } else {
                child.d();
                i++;
            }
        }
    }

    /** dispatchChanges to the children, dropping those left with no pointer; true when one got changes */
    public boolean dispatch(m.m_2 changes) {
        boolean hit = false;
        for (int i = 0; i < a.i_2; ) {
            e_2 child = (e_2) a.g[i];
            hit |= child.dispatch(changes);
            if (child.pointerIds.isEmpty()) {
                a.removeAt(i);
            } else {
                i++;
            }
        }
        return hit;
    }

    /** removeInvalidPointerIdsAndChanges: the pointer leaves the nodes off its new path */
    public void prune(long pointerId, java.util.List<e_2> path) {
        for (int i = 0; i < a.i_2; i++) {
            e_2 child = (e_2) a.g[i];
            if (!path.contains(child)) {
                child.pointerIds.remove(pointerId);
            }
            child.prune(pointerId, path);
        }
    }
}
