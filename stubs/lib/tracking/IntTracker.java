package tracking;

import android.util.SparseBooleanArray;

/** Stand-in: Media3 FlagSet.Builder, over a SparseBooleanArray. */
public final class IntTracker {
    /** the flags added so far */
    public final SparseBooleanArray flags = new SparseBooleanArray();

    /** add */
    public void add(int flag) {
        flags.append(flag, true);
    }
}
