// Stand-in: Compose's SnapshotMutableStateImpl under its minified name; a write re-runs the compositions that read it.
package f0;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import renderer.Composition;

public final class n1<T> implements app.recomposer.effects.n1<T> {
    private volatile T value;
    private final CopyOnWriteArraySet<Composition> readers = new CopyOnWriteArraySet<>();

    public n1(T value) { this.value = value; }

    @Override
    public T getValue() {
        Composition c = Composition.current();
        if (c != null) readers.add(c);
        return value;
    }

    @Override
    public void setValue(T v) {
        if (Objects.equals(value, v)) return;
        value = v;
        app.snapshots.SnapshotRegistry.recordWrite(this);
        // A write schedules each reading composition at once, where Compose notices writes when
        // their snapshot is applied.
        for (Composition c : readers) {
            if (!c.schedule()) readers.remove(c);
        }
    }
}
