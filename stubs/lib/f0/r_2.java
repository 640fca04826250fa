// Stand-in: Compose's ComposerImpl under its minified name; the letters are the minified members.
package f0;

import android.content.Context;
import android.view.ViewGroup;

public final class r_2 extends effects.CompositionWriter {
    public r_2(Context context, ViewGroup root) { super(context, root); }

    /** getSkipping */
    public boolean A() { return isSkipping(); }

    /** skipToGroupEnd */
    public void R() { skipToGroupEnd(); }

    /** startReplaceGroup */
    public void W(int key) { startGroup(key); }

    /** endGroup */
    public void q(boolean isNode) { endGroup(isNode); }

    /** changed */
    public boolean h(Object v) { return changed(v); }

    /** rememberedValue */
    public Object L() { return rememberedValue(); }

    /** updateRememberedValue */
    public void g0(Object v) { updateRememberedValue(v); }

    /** shouldExecute */
    public boolean O(int flags, boolean paramsChanged) { return paramsChanged || !isSkipping(); }
}
