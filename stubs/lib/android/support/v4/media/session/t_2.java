package android.support.v4.media.session;

import java.util.ArrayList;

/** Stand-in: PlaybackStateCompat.Builder (minified t_2): custom actions, actions, active queue item id. */
public class t_2 {
    public final ArrayList<Object> a = new ArrayList<>();
    public long b;
    public long c = -1;
}
