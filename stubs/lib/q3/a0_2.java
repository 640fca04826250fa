package q3;

/** Stand-in: Media3 MediaMetadata.Builder (minified q3.a0_2). */
public final class a0_2 {
    public CharSequence title, artist;

    public a0_2() {
    }

    public a0_2(b0_2 m) {
        title = m.title;
        artist = m.artist;
    }
}
