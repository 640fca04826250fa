// Stand-in: Compose's Composer (ComposerImpl): a tree of keyed groups with remembered slots; node groups hold android Views.
package effects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import node.NodeFactory;
import node.NodeSetter;

public class CompositionWriter {
    /** A keyed group: remembered slots, child groups and, for a node group, its View. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        View node;

        Group(int key) { this.key = key; }
    }

    /** An open group: slot and child cursors, the next View index of a node, and what end restores. */
    static final class Frame {
        final Group g;
        final boolean ins;
        final int hash;
        int si, ci, at, mark;

        Frame(Group g, boolean ins, int hash) { this.g = g; this.ins = ins; this.hash = hash; }
    }

    public boolean inserting;
    final Context context;
    final Group root = new Group(0);
    final ArrayList<Frame> frames = new ArrayList<>();
    public final ArrayList<kotlin.jvm.functions.Function0<?>> effects = new ArrayList<>();
    int hash;

    public CompositionWriter(Context context, ViewGroup rootView) {
        this.context = context;
        root.node = rootView;
    }

    /** Opens the root group for a pass. */
    public void begin() {
        frames.clear();
        effects.clear();
        inserting = false;
        hash = 0;
        frames.add(new Frame(root, false, 0));
    }

    Frame top() { return frames.get(frames.size() - 1); }

    /** The innermost node frame below index i. */
    Frame nodeFrame(int i) {
        while (frames.get(i).g.node == null) i--;
        return frames.get(i);
    }

    public Context getContext() { return context; }

    /** Every pass re-runs the whole content, so nothing is skipped. */
    public boolean isSkipping() { return false; }

    /** Keeps the group's slots and children as they are and re-places its top Views. */
    public void skipToGroupEnd() {
        Frame f = top();
        f.si = f.g.slots.size();
        f.ci = f.g.kids.size();
        place(f.g.kids, nodeFrame(frames.size() - 1));
    }

    void place(List<Group> gs, Frame p) {
        for (Group g : gs) {
            if (g.node != null) attach(g.node, p); else place(g.kids, p);
        }
    }

    public void startGroup(int key) {
        Frame p = top();
        Group g = null;
        for (int i = p.ci; !inserting && i < p.g.kids.size(); i++) {
            if (p.g.kids.get(i).key == key) {
                g = p.g.kids.get(i);
                p.g.kids.subList(p.ci, i).clear();
                break;
            }
        }
        Frame f = new Frame(g != null ? g : new Group(key), inserting, hash);
        if (g == null) {
            p.g.kids.add(p.ci, f.g);
            inserting = true;
        }
        p.ci++;
        hash = Integer.rotateLeft(hash, 3) ^ key;
        frames.add(f);
    }

    /** Drops what the pass did not reach; a node group also drops the Views past its cursor. */
    public void endGroup(boolean isNode) {
        Frame f = frames.remove(frames.size() - 1);
        f.g.slots.subList(f.si, f.g.slots.size()).clear();
        f.g.kids.subList(f.ci, f.g.kids.size()).clear();
        if (isNode && f.g.node instanceof ViewGroup) {
            ViewGroup v = (ViewGroup) f.g.node;
            if (v.getChildCount() > f.at) v.removeViews(f.at, v.getChildCount() - f.at);
        }
        inserting = f.ins;
        hash = f.hash;
    }

    public boolean changed(Object v) {
        if (Objects.equals(rememberedValue(), v)) return false;
        updateRememberedValue(v);
        return true;
    }

    public boolean changedInstance(Object v) {
        if (rememberedValue() == v) return false;
        updateRememberedValue(v);
        return true;
    }

    public Object rememberedValue() {
        Frame f = top();
        if (inserting) return Composables.EMPTY;
        if (f.si == f.g.slots.size()) f.g.slots.add(Composables.EMPTY);
        return f.g.slots.get(f.si++);
    }

    public void updateRememberedValue(Object v) {
        Frame f = top();
        if (inserting) f.g.slots.add(f.si++, v); else f.g.slots.set(f.si - 1, v);
    }

    public Object consume(LocalKey key) { return key.defaultValue(); }

    public LocalMap currentLocalMap() { return LocalMap.EMPTY; }

    public int compoundKeyHash() { return hash; }

    public void startReusableNode() { startGroup(125); }

    public void createNode(NodeFactory f) {
        top().g.node = f.create(context);
        useNode();
    }

    /** Places the group's View at its parent's cursor. */
    public void useNode() { attach(top().g.node, nodeFrame(frames.size() - 2)); }

    void attach(View v, Frame p) {
        ViewGroup pv = (ViewGroup) p.g.node;
        int i = p.at++;
        if (i < pv.getChildCount() && pv.getChildAt(i) == v) return;
        if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
        pv.addView(v, i);
    }

    public void apply(Object value, NodeSetter setter) { setter.apply(top().g.node, value); }

    /** startNode: a node group whose View is made on insert and reused after. */
    public View startNode(int key, NodeFactory f) {
        startGroup(key);
        if (inserting) createNode(f); else useNode();
        return top().g.node;
    }

    /** How many Views the current node holds so far in this pass. */
    public int placed() { return top().at; }

    public void recordSideEffect(kotlin.jvm.functions.Function0<?> effect) { effects.add(effect); }

    /** Notes where the current group's Views start, for rollback. */
    public int mark() {
        top().mark = nodeFrame(frames.size() - 1).at;
        return frames.size();
    }

    /** Closes the groups opened since mark and drops what they placed. */
    public void rollback(int mark) {
        while (frames.size() > mark) endGroup(top().g.node != null);
        top().ci = 0;
        nodeFrame(frames.size() - 1).at = top().mark;
    }
}
