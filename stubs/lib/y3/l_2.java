package y3;

import android.content.Context;

import java.util.function.Supplier;

/** Stand-in: Media3 ExoPlayer.Builder (minified y3.l_2). */
public final class l_2 {
    /** buildCalled */
    public boolean w;
    /** trackSelectorSupplier, loadControlSupplier */
    public Supplier<?> e, f;

    public l_2(Context context) {
    }
}
