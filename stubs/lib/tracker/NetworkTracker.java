package tracker;

import android.net.ConnectivityManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import constraints.NetworkState;
import runtime.ValueSink;

/** Stand-in: WorkManager NetworkStateTracker: keeps the network state and hands each change to its listeners. */
public class NetworkTracker {
    public final ConnectivityManager connectivityManager;
    public final List<ValueSink> listeners = new CopyOnWriteArrayList<>();
    public NetworkState state;

    public NetworkTracker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /** setState: an unchanged state is not passed on */
    public synchronized void setState(NetworkState newState) {
        if (newState.equals(state)) return;
        state = newState;
        for (ValueSink listener : listeners) listener.offer(newState);
    }
}
