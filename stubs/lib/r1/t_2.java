package r1;

import android.content.Context;
import android.view.View;

/** Stand-in: Compose AndroidComposeView (minified r1.t_2). */
public class t_2 extends View implements input.PositionMapper {
    public t_2(Context context) {
        super(context);
    }

    /** screenToLocal: minus the view's place on screen */
    @Override
    public long screenToLocal(long position) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return x0.c_2.a(x0.c_2.d(position) - location[0], x0.c_2.e(position) - location[1]);
    }
}
