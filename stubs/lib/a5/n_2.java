package a5;

import java.util.List;

/** Stand-in: Media3 ID3 TextInformationFrame (minified a5.n_2). */
public final class n_2 implements q3.c0_2 {
    public final String a, b, c;
    public final List<String> d;

    public n_2(String id, String description, List<String> values) {
        a = id;
        b = description;
        d = values;
        c = values.get(0);
    }

    @Override
    public void b(q3.a0_2 builder) {
        // Only title and artist here; Media3 also maps album.
        if (a.equals("TIT2") || a.equals("TT2")) builder.title = c;
        else if (a.equals("TPE1") || a.equals("TP1")) builder.artist = c;
    }
}
