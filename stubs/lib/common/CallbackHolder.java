package common;

/** Stand-in: R8-merged runnable (tag 21: SideSheetBehavior's settle runnable); DelegatingAdapter builds and drops it. */
public final class CallbackHolder {
    public final int tag;
    public final Object owner;

    public CallbackHolder(int tag, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }
}
