package q3;

/** Stand-in: Media3 Player.Listener (minified q3.k0_2); every callback defaults to nothing. */
public interface k0_2 {
    default void onPlayerErrorChanged(h0_2 error) {
    }

    default void onPlayerError(h0_2 error) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onMetadata(d0_2 metadata) {
    }

    default void onMediaMetadataChanged(b0_2 mediaMetadata) {
    }

    default void onIsPlayingChanged(boolean playing) {
    }

    /**
     * Events come as a BitSet here, not as Media3's Player.Events.
     */
    default void onEvents(y3.a0_2 player, java.util.BitSet events) {
    }
}
