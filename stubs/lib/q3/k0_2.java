package q3;

/** Stand-in: Media3 Player.Listener (minified q3.k0_2); every callback defaults to nothing. */
public interface k0_2 {
    /** onPlayerErrorChanged */
    default void c(h0_2 error) {
    }

    /** onPlayerError */
    default void l(h0_2 error) {
    }

    /** onPlaybackStateChanged */
    default void t(int state) {
    }

    /** onMetadata */
    default void v(d0_2 metadata) {
    }

    default void onMediaMetadataChanged(b0_2 mediaMetadata) {
    }

    default void onIsPlayingChanged(boolean playing) {
    }

    default void onEvents(y3.a0_2 player, java.util.BitSet events) {
    }
}
