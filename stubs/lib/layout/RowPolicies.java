// Stand-in: Compose's RowKt.rowMeasurePolicy.
package layout;

public final class RowPolicies {
    static final RowMeasure ROW = new RowMeasure();

    /**
     * Order, writer and flags are ignored; every call shares one row policy.
     */
    public static RowMeasure measurePolicy(HorizontalOrder order, effects.CompositionWriter c, int flags) { return ROW; }
}
