package insets;

import android.view.Window;

/** Stand-in: androidx.core WindowInsetsControllerCompat.Impl35. */
public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window) {
        super(window);
    }
}
