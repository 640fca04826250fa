// Stand-in: Compose UI's layout of modifiers and LazyColumn, done with android Views.
package renderer;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import effects.CompositionWriter;
import ui.UiModifier;

public final class Views {
    public static int px(View v, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, v.getResources().getDisplayMetrics()));
    }

    /** Layout params (for the parent's type), padding, background and clip from the chain; padding outside a background is a margin. */
    public static void applyModifier(View v, UiModifier m) {
        int w = -2, h = -2;
        float weight = 0, clip = -1;
        int[] pad = new int[4], margin = new int[4];
        int[] box = pad;
        GradientDrawable bg = null;
        for (; m != null; m = m.prev) {
            switch (m.kind) {
                case UiModifier.FILL: w = -1; break;
                // Weight always goes to height here, so it works only in a vertical LinearLayout;
                // Compose's weight follows the Row or Column axis.
                case UiModifier.WEIGHT: weight = m.dp[0]; h = 0; break;
                case UiModifier.PADDING: for (int i = 0; i < 4; i++) box[i] += px(v, m.dp[i]); break;
                case UiModifier.HEIGHT: h = px(v, m.dp[0]); break;
                case UiModifier.CLIP: clip = ((shapes.SurfaceShape) m.arg).corner; break;
                case UiModifier.BACKGROUND:
                case UiModifier.BORDER:
                    // Each background or border replaces the drawable before it, so only the
                    // outermost one shows, while Compose draws them all.
                    bg = new GradientDrawable();
                    bg.setCornerRadius(px(v, ((shapes.SurfaceShape) m.arg).corner));
                    if (m.kind == UiModifier.BORDER) bg.setStroke(px(v, 1), (int) m.color); else bg.setColor((int) m.color);
                    box = margin;
                    break;
                default: break;
            }
        }
        v.setPadding(pad[0], pad[1], pad[2], pad[3]);
        if (bg != null) v.setBackground(bg);
        // The clip's corner radius is not used here; clipping follows the background's outline,
        // while Compose clips to the given shape.
        if (clip >= 0) v.setClipToOutline(true);
        ViewGroup.MarginLayoutParams lp = v.getParent() instanceof LinearLayout
                ? new LinearLayout.LayoutParams(w, h, weight) : new FrameLayout.LayoutParams(w, h);
        lp.setMargins(margin[0], margin[1], margin[2], margin[3]);
        v.setLayoutParams(lp);
    }

    /** LazyColumn: a ScrollView over a vertical LinearLayout; every item is built at once. */
    public static void lazyColumn(UiModifier m, kotlin.jvm.functions.Function1<Object, ?> content, CompositionWriter c) {
        View list = c.startNode(0x5C2011, ScrollView::new);
        applyModifier(list, m);
        list.getLayoutParams().width = -1; // its items fill the width
        View column = c.startNode(0x5C2012, ctx -> {
            LinearLayout l = new LinearLayout(ctx);
            l.setOrientation(LinearLayout.VERTICAL);
            return l;
        });
        applyModifier(column, androidx.compose.foundation.layout.a_2.a);
        androidx.compose.foundation.lazy.LazyListScope scope = new androidx.compose.foundation.lazy.LazyListScope();
        content.invoke(scope);
        for (int i = 0; i < scope.count; i++) {
            c.startGroup(i);
            scope.item.invoke(i, c, 0);
            c.endGroup(false);
        }
        c.endGroup(true);
        c.endGroup(true);
    }
}
