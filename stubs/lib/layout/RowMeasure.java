// Stand-in: Compose's row MeasurePolicy; a node with it is a horizontal LinearLayout.
package layout;

public final class RowMeasure {
}
