package q3;

import java.util.Objects;

/** Stand-in: Media3 MediaMetadata (minified q3.b0_2): title and artist. */
public final class b0_2 {
    public static final b0_2 EMPTY = new b0_2(new a0_2());
    public final CharSequence title, artist;

    public b0_2(a0_2 b) {
        title = b.title;
        artist = b.artist;
    }

    /** buildUpon */
    public a0_2 a() {
        return new a0_2(this);
    }

    /**
     * Compares only title and artist, where Media3's MediaMetadata compares all its fields.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof b0_2 && Objects.equals(title, ((b0_2) o).title) && Objects.equals(artist, ((b0_2) o).artist);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, artist);
    }
}
