// Stand-in: Compose's ComposerKt (renamed package of f0).
package app.recomposer.effects;

public final class u_2 {
    /** composeImmediateRuntimeError */
    public static void d(String message) { throw new IllegalStateException(message); }
}
