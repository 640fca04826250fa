package r3;

/** Stand-in: Media3 AudioFocusManager (minified r3.c_2); the player handles no focus itself, so it only follows it. */
public final class c_2 {
    private final y3.a0_2 player;
    public int focusState;

    public c_2(y3.a0_2 player) {
        this.player = player;
    }

    /** abandonAudioFocusIfHeld */
    public void a() {
        focusState = 0;
    }

    /** executePlayerCommand: -1 do not play, 1 play when ready */
    public void b(int command) {
        if (command != 0) player.setPlayWhenReady(1, command == 1);
    }

    /** setAudioFocusState */
    public void c(int state) {
        focusState = state;
    }

    /** release */
    public void b() {
        a();
    }
}
