// Stand-in: Compose's PainterResources under its minified name.
package o9;

public final class d_2 {
    /** painterResource: remembered per resource id. */
    public static d1.b_2 G(int id, f0.r_2 c) {
        c.startGroup(0x5C20A1);
        boolean changed = c.changed(id);
        Object p = c.rememberedValue();
        if (changed || p == effects.Composables.EMPTY) {
            p = new d1.b_2(id, c.getContext().getDrawable(id));
            c.updateRememberedValue(p);
        }
        c.endGroup(false);
        return (d1.b_2) p;
    }
}
