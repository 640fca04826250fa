package t3;

import android.os.Build;

/** Stand-in: Media3 Util (minified t3.e0_2); {@code a_3} is DEVICE_DEBUG_INFO. */
public final class e0_2 {
    public static final String a_3 = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
