package insets;

import android.view.Window;

/** Stand-in: androidx.core WindowInsetsControllerCompat.Impl26. */
public class InsetsControllerApi26 extends InsetsControllerBase {
    public InsetsControllerApi26(Window window) {
        super(window);
    }
}
