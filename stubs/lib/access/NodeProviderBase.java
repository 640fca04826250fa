package access;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import app.installer.DelegatingAdapter;

/** Stand-in: androidx.core AccessibilityNodeProviderCompat's platform provider (API 19), forwarding to the compat. */
public class NodeProviderBase extends AccessibilityNodeProvider {
    protected final DelegatingAdapter compat;

    public NodeProviderBase(DelegatingAdapter compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return unwrap(compat.getTable(virtualViewId));
    }

    /**
     * The focus type is dropped here; androidx passes it on to the compat's findFocus.
     */
    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        return unwrap(compat.getDefault());
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.onTransact(virtualViewId, action, arguments);
    }

    private static AccessibilityNodeInfo unwrap(NodeInfo node) {
        return node == null ? null : node.info;
    }
}
