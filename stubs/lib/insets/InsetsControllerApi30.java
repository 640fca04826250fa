package insets;

import android.view.Window;
import android.view.WindowInsetsController;

/** Stand-in: androidx.core WindowInsetsControllerCompat.Impl30, over the platform's WindowInsetsController. */
public class InsetsControllerApi30 extends InsetsControllerBase {
    public final WindowInsetsController controller;

    public InsetsControllerApi30(Window window) {
        super(window);
        controller = window.getInsetsController();
    }
}
