package android.support.v4.media;

import android.media.MediaMetadata;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/** Stand-in: androidx MediaMetadataCompat: a Bundle of metadata and its cached framework form. */
public final class MediaMetadataCompat implements Parcelable {
    public static final String METADATA_KEY_TITLE = "android.media.metadata.TITLE";
    public static final String METADATA_KEY_ARTIST = "android.media.metadata.ARTIST";
    /** key types: 0 long, 1 text, 2 bitmap, 3 rating */
    public static final Map<String, Integer> METADATA_KEYS_TYPE = new HashMap<>();

    static {
        // Only seven keys get a type in this stub; androidx maps every METADATA_KEY_ constant to
        // its type.
        for (String key : new String[] {METADATA_KEY_TITLE, METADATA_KEY_ARTIST, "android.media.metadata.ALBUM",
                "android.media.metadata.DISPLAY_TITLE", "android.media.metadata.MEDIA_ID"}) {
            METADATA_KEYS_TYPE.put(key, 1);
        }
        METADATA_KEYS_TYPE.put("android.media.metadata.DURATION", 0);
        METADATA_KEYS_TYPE.put("android.media.metadata.ART", 2);
    }

    public final Bundle bundle;
    /** the framework MediaMetadata, made on first use */
    public MediaMetadata metadataFwk;

    public MediaMetadataCompat(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }
}
