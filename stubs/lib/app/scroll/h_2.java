package app.scroll;

/** Stand-in: Material RippleAlpha (minified app.scroll.h_2). */
public final class h_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    /** RippleAlpha(dragged, focused, hovered, pressed) */
    public h_2(float dragged, float focused, float hovered, float pressed) {
        a = dragged;
        b = focused;
        c = hovered;
        d = pressed;
    }
}
