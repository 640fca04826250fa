package a3;

import android.graphics.drawable.Icon;
import android.net.Uri;

/** Stand-in: IconCompat's API 30 helper (minified a3.a_2). */
public final class a_2 {
    public static Icon a(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
