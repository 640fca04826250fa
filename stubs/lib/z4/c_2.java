package z4;

/** Stand-in: Media3 IcyInfo (minified z4.c_2): raw block, StreamTitle, StreamUrl. */
public final class c_2 implements q3.c0_2 {
    public final byte[] a;
    public final String b, c;

    public c_2(byte[] raw, String title, String url) {
        a = raw;
        b = title;
        c = url;
    }

    @Override
    public void b(q3.a0_2 builder) {
        if (b != null) builder.title = b;
    }
}
