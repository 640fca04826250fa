// Stand-in: Compose's LayoutWeightElement.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends ui.UiModifier {
    /**
     * No fill flag here, unlike Compose's LayoutWeightElement, which takes one.
     */
    public LayoutWeightElement(float weight) { super(null, WEIGHT, null, 0, weight); }
}
