package access;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in: androidx.core AccessibilityNodeInfoCompat, wrapping the platform node. */
public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
