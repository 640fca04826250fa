package s3;

import java.util.Collections;
import java.util.List;

/** Stand-in: Media3 CueGroup (minified s3.c_2); {@code b} is EMPTY. */
public final class c_2 {
    public static final c_2 b = new c_2(Collections.emptyList());
    public final List<Object> cues;

    public c_2(List<Object> cues) {
        this.cues = cues;
    }
}
