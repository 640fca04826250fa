/*
 * Passes extra-data requests, node wrapped, to the adapter.
 */
package access;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import app.installer.DelegatingAdapter;

/** Stand-in: androidx.core AccessibilityNodeProviderCompat's platform provider (API 26), adding extra data. */
public class NodeProviderApi26 extends NodeProviderBase {
    public NodeProviderApi26(DelegatingAdapter compat) {
        super(compat);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String key,
            Bundle arguments) {
        compat.onCommand(virtualViewId, new NodeInfo(info), key, arguments);
    }
}
