// Stand-in: Compose's column MeasurePolicy; a node with it is a vertical LinearLayout.
package layout;

public final class ColumnMeasure {
}
