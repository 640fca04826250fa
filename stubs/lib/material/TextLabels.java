// Stand-in: Material 3's Text: a TextView node.
package material;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
import android.widget.TextView;
import effects.CompositionWriter;
import text.TextAppearance;

public final class TextLabels {
    /** Text: the text, modifier, colour, maxLines and style are applied; the other arguments are left at their defaults. */
    public static void text(String s, ui.UiModifier m, long color, long fontSize, long letterSpacing, Object weight, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines, TextAppearance style, CompositionWriter c, int f1, int f2, int f3) {
        TextView t = (TextView) c.startNode(0x5C2031, TextView::new);
        renderer.Views.applyModifier(t, m);
        TextAppearance st = style != null ? style : ((TextStyles) c.consume(TextStyleLocals.LOCAL)).body;
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, st.size);
        SpannableString text = new SpannableString(s);
        if (st.indent != null) {
            int first = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, uikit.Units.value(st.indent.firstLine), t.getResources().getDisplayMetrics()));
            // The other lines get no margin whatever the style's rest-line indent says; size and
            // first-line indent are the only style fields read.
            text.setSpan(new LeadingMarginSpan.Standard(first, 0), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        t.setText(text);
        t.setTextColor((int) (color != 0 ? color : ((Palette) c.consume(PaletteLocals.LOCAL)).onSurface));
        t.setMaxLines(maxLines);
        c.endGroup(true);
    }
}
