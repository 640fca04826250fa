package drawing;

import android.graphics.Canvas;
import android.view.View;

/**
 * The status text's graphicsLayer (kind 6) and drawBehind (kind 7) blocks. Their bodies could not be recovered; these are a
 * guess at the obvious ones (clip to the shape; a translucent backdrop), given the View or Canvas they would act on. The
 * renderer has no draw phase and does not run them.
 */
public final class DrawLambdas implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public DrawLambdas(int kind) { this.kind = kind; }

    @Override
    public Object invoke(Object scope) {
        if (kind == 6) ((View) scope).setClipToOutline(true); else ((Canvas) scope).drawColor(0x1F000000);
        return kotlin.Unit.INSTANCE;
    }
}
