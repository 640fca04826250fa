package k1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in: Compose HitPathTracker Node (minified k1.e_2): a target and the pointers that hit it. */
public final class e_2 extends f_2 {
    public final PointerTarget target;
    public final Set<Long> pointerIds = new HashSet<>();

    public e_2(PointerTarget target) {
        this.target = target;
    }

    /** Initial pass, children, Main pass with this node's changes; released pointers are then dropped */
    @Override
    public boolean dispatch(m.m_2 changes) {
        List<m_2> mine = new ArrayList<>();
        for (int i = 0; i < changes.d(); i++) {
            m_2 change = (m_2) changes.e(i);
            if (pointerIds.contains(change.a)) {
                mine.add(change);
            }
        }
        if (mine.isEmpty()) {
            return false;
        }
        target.onPointerEvent(mine, 0);
        super.dispatch(changes);
        target.onPointerEvent(mine, 1);
        for (m_2 change : mine) {
            if (!change.d) {
                pointerIds.remove(change.a);
            }
        }
        return true;
    }

    /** dispatchCancel */
    public void f() {
        for (int i = 0; i < a.i_2; i++) {
            ((e_2) a.g[i]).f();
        }
        target.onCancelPointerInput();
    }
}
