package androidx.lifecycle;

/** Stand-in: R8-merged runnable (tag 4: BottomSheetBehavior's settle runnable); DelegatingAdapter builds and drops it. */
public final class y_2 {
    public final int tag;
    public final Object owner;

    public y_2(int tag, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }
}
