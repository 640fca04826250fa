package tracker;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import constraints.NetworkState;

/** Stand-in: WorkManager NetworkStateTracker's reading of the active network. */
public final class NetworkStateReader {
    public static final String TAG = log.WorkLog.tagWithPrefix("NetworkStateTracker");

    /** activeNetworkState */
    public static NetworkState getState(ConnectivityManager manager) {
        NetworkInfo info = manager.getActiveNetworkInfo();
        // WorkManager catches a SecurityException here and reads it as not validated; this stub
        // does not.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return new NetworkState(info != null && info.isConnected(),
                capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                manager.isActiveNetworkMetered(), info != null && !info.isRoaming());
    }
}
