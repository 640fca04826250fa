package y3;

/** Stand-in: Media3 ExoPlayerImpl.ComponentListener (minified y3.w_2). */
public final class w_2 {
    public final a0_2 g;

    public w_2(a0_2 player) {
        g = player;
    }
}
