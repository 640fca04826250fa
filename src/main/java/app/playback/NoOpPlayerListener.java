/*
 * Implements the player listener interface with an empty body for its single callback.
 */
package app.playback;

public final class NoOpPlayerListener implements z3.b_2 {
    @Override  // z3.b_2
    public final void e(z3.a_2 eventTime) {
    }
}
