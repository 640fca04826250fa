package t3;

import java.util.BitSet;

/** Stand-in: Media3 ListenerSet.ListenerHolder (minified t3.m_2). */
public final class m_2 {
    /** FlagSet.Builder */
    public static final class Flags {
        private final BitSet s = new BitSet();

        public void a(int flag) {
            s.set(flag);
        }

        /** build */
        public BitSet b() {
            return (BitSet) s.clone();
        }
    }

    public final Object a;
    public Flags b = new Flags();
    /** needsIterationFinishedEvent */
    public boolean c;
    /** released */
    public boolean d;

    /**
     * No equals or hashCode here, so n_2's set keeps duplicates that Media3 would merge.
     */
    public m_2(Object listener) {
        a = listener;
    }

    void event(int flag, n_2.Event e) {
        if (d) return;
        if (flag != -1) b.a(flag);
        c = true;
        e.invoke(a);
    }

    void finish(n_2.Done done) {
        if (d || !c) return;
        c = false;
        BitSet flags = b.b();
        b = new Flags();
        if (done != null) done.b(a, flags);
    }
}
