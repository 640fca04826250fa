/*
 * Routes Android network callbacks to one of three kinds of owner, chosen by the kind value fixed
 * at construction. Kind 0 is the audio player service: when a network appears while the user wants
 * playback and the player is not playing, it prepares the player again; otherwise it only logs.
 * Kind 1, set by the single-argument constructor, offers Satisfied to a value sink on capability
 * changes and Unsatisfied on loss. Any other kind treats the owner as a network tracker,
 * rebuilding its NetworkState and storing it. The owner is cast per kind in each callback, so an
 * owner whose type does not match its kind throws ClassCastException.
 */
package app.playback;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import com.fendelin.omsk_blagovest.Service.AudioPlayerService;

import constraints.NetworkState;
import constraints.RequestConstraints;
import constraints.Satisfied;
import constraints.Unsatisfied;

import log.WorkLog;

import runtime.MutableValue;
import runtime.ValueSink;

import tracker.NetworkStateReader;
import tracker.NetworkTracker;

/**
 * Сеть
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Колбэк сети сервиса плеера
     */
    public static final int KIND_NETWORK = 0;
    /**
     * Вид колбэка
     */
    public final int kind;
    /**
     * Владелец колбэка
     */
    public final Object owner;

    /**
     * @param _kind  kind of callback
     * @param _owner owner
     */
    public ConnectivityCallback(final int _kind, final Object _owner) {
        super();
        kind  = _kind;
        owner = _owner;
    }

    /**
     * Доступность сети
     *
     * @param network network
     */
    @Override
    public void onAvailable(Network network) {

        // Only kind 0 reacts to availability; kind 1 and tracker kinds fall through to the
        // platform default, so they hear about a new network only through onCapabilitiesChanged.
        switch (kind) {
            case KIND_NETWORK: {
                /**
                 * Экземпляр сервиса
                 */
                final AudioPlayerService service = (AudioPlayerService) owner;
                /**
                 * Пользователь
                 */
                MutableValue user = service.userWantsPlayback;

                Log.d("networkCallback", "onAvailable, user: " + user.getValue());

                // Both values are unboxed by cast, so each must hold a non-null Boolean and Number
                // or this throws; for example, user true and state STATE_PAUSED passes, so prepare
                // runs, while user true and STATE_PLAYING skips it.
                if (
                        ((Boolean) user.getValue())

                                &&

                                ((Number) service.playback_state.getValue()).intValue() != PlaybackStateCompat.STATE_PLAYING
                ) {

                    Log.d("networkCallback", "prepare player...");

                    service.player.prepare();
                }

                break;
            }
            default: {
                super.onAvailable(network);
                break;
            }
        }
    }

    /**
     * Изменение возможностей сети
     *
     * @param network             network
     * @param networkCapabilities networkCapabilities
     */
    @Override
    public final void onCapabilitiesChanged(
            Network              network,
            NetworkCapabilities networkCapabilities
    ) {

        // For the service kind a capability change only logs, including the downstream bandwidth;
        // playback is not touched.
        switch (kind) {
            case KIND_NETWORK: {
                /**
                 * Экземпляр сервиса
                 */
                final AudioPlayerService service = (AudioPlayerService) owner;
                /**
                 * Пользователь
                 */
                MutableValue user = service.userWantsPlayback;

                Log.d(
                        "networkCallback",

                        "onCapabilitiesChanged" +
                                ", user: "                 + user.getValue() +
                                ", network: "              + network +
                                ", networkCapabilities: "  + networkCapabilities
                );

                Log.d("networkCallback",
                      networkCapabilities.getLinkDownstreamBandwidthKbps() + " Kbs"
                );

                break;
            }
            case 1: {
                // Every capability change counts as satisfied, whatever capabilities the network
                // actually reports.
                WorkLog.get().debug(RequestConstraints.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback");

                ((ValueSink) owner).offer(Satisfied.INSTANCE);

                break;
            }
            default: {
                WorkLog.get().debug(NetworkStateReader.TAG, "Network capabilities changed: " + networkCapabilities);

                NetworkTracker g = (NetworkTracker) owner;

                NetworkState state;

                // From API 28 the state is built from the capabilities just received; metered is
                // the negation of NOT_METERED, so a network lacking that flag counts as metered.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    boolean connected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    boolean validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                    boolean metered = !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
                    boolean not_roaming = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);

                    state = new NetworkState(connected, validated, metered, not_roaming);
                } else {
                    /**
                     * На старых версиях состояние читается из менеджера соединений
                     */
                    state = NetworkStateReader.getState(g.connectivityManager);
                }

                // The tracker gets a fresh state on every capability change, even when nothing
                // relevant changed.
                g.setState(state);

                break;
            }
        }
    }

    /**
     * Сеть потеряна
     *
     * @param network network
     */
    @Override
    public final void onLost(Network network) {
        switch (kind) {
            case KIND_NETWORK: {
                /**
                 * Экземпляр сервиса
                 */
                final AudioPlayerService service = (AudioPlayerService) owner;
                /**
                 * Пользователь
                 */
                MutableValue user = service.userWantsPlayback;

                Log.d("networkCallback", "onLost, user: " + user.getValue());

                break;
            }
            case 1: {
                // Losing any tracked network marks the constraint unsatisfied straight away.
                WorkLog.get().debug(RequestConstraints.TAG, "NetworkRequestConstraintController onLost callback");

                ((ValueSink) owner).offer(new Unsatisfied(7));

                break;
            }
            default: {
                WorkLog.get().debug(NetworkStateReader.TAG, "Network connection lost");

                NetworkTracker g = (NetworkTracker) owner;

                // On loss the state is read again from the connectivity manager, because the lost
                // network passes no capabilities to build a state from.
                g.setState(NetworkStateReader.getState(g.connectivityManager));

                break;
            }
        }
    }

    /**
     * @param _owner получатель состояния ограничений
     */
    public ConnectivityCallback(final ValueSink _owner) {
        super();
        // Fixing kind to 1 makes every callback treat this owner as a ValueSink.
        kind  = 1;
        owner = _owner;
    }
}
