package androidx.profileinstaller;

import android.content.BroadcastReceiver;

/** Stand-in: androidx.profileinstaller ProfileInstallReceiver; its result diagnostics call the platform's setResultCode. */
public abstract class ProfileInstallReceiver extends BroadcastReceiver {
}
