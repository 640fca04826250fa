// Stand-in: Compose UI's node property setter; here it sets a View property.
package node;

public interface NodeSetter {
    void apply(android.view.View view, Object value);
}
