package h4;

import android.content.Context;

/** Stand-in: Media3 DefaultTrackSelector (minified h4.r_2): holds its parameters. */
public final class r_2 {
    /** lock */
    public final Object c = new Object();
    /** parameters */
    public k_2 f = new k_2(Integer.MAX_VALUE);

    public r_2(Context context) {
    }

    /** setParameters */
    public void b(k_2 parameters) {
        synchronized (c) {
            f = parameters;
        }
    }
}
