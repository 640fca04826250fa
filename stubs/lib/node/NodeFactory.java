// Stand-in: Compose UI's node constructor; here it makes the node's View.
package node;

public interface NodeFactory {
    android.view.View create(android.content.Context context);
}
