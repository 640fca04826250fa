package insets;

import android.view.Window;

/** Stand-in: androidx.core WindowInsetsControllerCompat.Impl20/23, which holds the window. */
public class InsetsControllerBase {
    public final Window window;

    public InsetsControllerBase(Window window) {
        this.window = window;
    }
}
