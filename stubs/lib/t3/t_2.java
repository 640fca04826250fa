package t3;

/** Stand-in: Media3 player listener (minified t3.t_2) that logs playback state changes. */
public final class t_2 implements q3.k0_2 {
    @Override
    public void onPlaybackStateChanged(int state) {
        a_2.i("ExoPlayerImpl", "playback state " + state);
    }
}
