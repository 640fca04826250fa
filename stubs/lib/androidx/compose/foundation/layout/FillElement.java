// Stand-in: Compose's FillElement (fillMaxWidth).
package androidx.compose.foundation.layout;

public final class FillElement extends ui.UiModifier {
    public FillElement() { super(null, FILL, null, 0); }
}
