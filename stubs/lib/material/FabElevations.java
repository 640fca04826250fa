// Stand-in: Material 3's FloatingActionButtonElevation (the resting level is used).
package material;

public final class FabElevations {
    public final float level;

    FabElevations(float level) { this.level = level; }

    /** FloatingActionButtonDefaults.elevation(default, pressed, focused, hovered) */
    public static FabElevations elevation(float level, float pressed, float focused, float hovered, int flags) { return new FabElevations(level); }
}
