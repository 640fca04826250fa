// Stand-in: Compose's ColumnKt.columnMeasurePolicy.
package layout;

public final class ColumnPolicies {
    static final ColumnMeasure COLUMN = new ColumnMeasure();

    /**
     * Every call shares one policy; the writer is ignored.
     */
    public static ColumnMeasure measurePolicy(effects.CompositionWriter c) { return COLUMN; }
}
