package a1;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: R8-merged class (minified a1.b_2): Compose DrawContext and HitPathTracker, NotificationCompatBuilder, WorkRequest.Builder. */
public class b_2 {
    /** DrawContext: the transform (a1.d_2) */
    public Object g;
    /** HitPathTracker: the root (k1.f_2) */
    public Object h;
    private androidx.compose.ui.graphics.Canvas canvas;
    private long size;

    /** DrawContext over a canvas of the given packed size */
    public b_2(android.graphics.Canvas canvas, long size) {
        this.canvas = new androidx.compose.ui.graphics.Canvas(canvas);
        this.size = size;
        g = new d_2(this);
    }

    /** HitPathTracker over its root */
    public b_2(k1.f_2 root) {
        h = root;
    }

    /** DrawContext size */
    public long A() {
        return size;
    }

    /** DrawContext size = */
    public void P(long size) {
        this.size = size;
    }

    /** DrawContext canvas */
    public androidx.compose.ui.graphics.Canvas x() {
        return canvas;
    }

    /** HitPathTracker.addHitPath: reuse or add a node per hit target along the path, each holding the pointer */
    public void o(long pointerId, q1.r_2 hits, boolean prune) {
        k1.f_2 parent = (k1.f_2) h;
        boolean merging = true;
        List<k1.e_2> path = new ArrayList<>();
        for (Object target : hits) {
            k1.e_2 node = null;
            for (int i = 0; merging && i < parent.a.i_2; i++) {
                if (((k1.e_2) parent.a.g[i]).target == target) {
                    node = (k1.e_2) parent.a.g[i];
                }
            }
            if (node == null) {
                merging = false;
                node = new k1.e_2((k1.PointerTarget) target);
                parent.a.add(node);
            }
            node.pointerIds.add(pointerId);
            path.add(node);
            parent = node;
        }
        if (prune) {
            ((k1.f_2) h).prune(pointerId, path);
        }
    }

    /** HitPathTracker.dispatchChanges: the event's changes (m.m_2) go to the nodes holding their pointers */
    public boolean s(android.support.v4.media.session.q_2 event, boolean inBounds) {
        return ((k1.f_2) h).dispatch((m.m_2) event.h);
    }

    /** NotificationCompatBuilder: its extras; WorkRequest.Builder: its tags */
    public Object i_2;

    /** NotificationCompatBuilder (g platform builder, h the compat builder) */
    public b_2() {
    }

    /** OneTimeWorkRequest.Builder(workerClass): h is a new WorkSpec (z6.n_2), i_2 the tags */
    public b_2(Class<?> workerClass) {
        h = new z6.n_2(java.util.UUID.randomUUID().toString(), workerClass.getName());
        i_2 = new java.util.LinkedHashSet<String>();
    }

    /** build: the request is the builder's spec and tags */
    public b_2 p() {
        return this;
    }
}
