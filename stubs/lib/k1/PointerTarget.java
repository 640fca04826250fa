package k1;

import java.util.List;

/** Stand-in: Compose PointerInputModifierNode. */
public interface PointerTarget {
    /** onPointerEvent; pass 0 = Initial (root to leaf), 1 = Main (leaf to root) */
    void onPointerEvent(List<m_2> changes, int pass);

    /** onCancelPointerInput */
    void onCancelPointerInput();

    /** isAttached */
    boolean isAttached();
}
