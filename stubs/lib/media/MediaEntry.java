package media;

import android.net.Uri;

/** Stand-in: Media3 MediaItem: the station's URI. */
public final class MediaEntry {
    public final Uri uri;

    private MediaEntry(Uri uri) {
        this.uri = uri;
    }

    /** MediaItem.fromUri */
    public static MediaEntry fromUrl(String url) {
        return new MediaEntry(Uri.parse(url));
    }
}
