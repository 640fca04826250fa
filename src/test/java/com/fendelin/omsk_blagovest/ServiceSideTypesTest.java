/*
 * Tests helper types directly rather than through service commands: ConnectivityCallback in its
 * constraint and tracker forms, AudioFocusListener feeding the player's focus object, OkHttp
 * failure logging for an unreachable station, and TrustAllTrustManager after a real TLS handshake.
 * Each test builds its own collaborator and uses the started service only for system services, the
 * player and the station queue.
 */
package com.fendelin.omsk_blagovest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.playback.AudioFocusListener;
import app.playback.ConnectivityCallback;
import app.playback.TrustAllTrustManager;

import binding.RadioStation;

import constraints.NetworkState;
import constraints.Satisfied;
import constraints.Unsatisfied;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import tracker.NetworkTracker;

/** The WorkManager network callbacks, the player's focus manager branch, OkHttp failure logs, the trust manager. */
public class ServiceSideTypesTest extends ServiceTestBase {
    @Test
    public void networkConstraintAndTrackerCallbacks() {
        Network network = ShadowNetwork.newInstance(1);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        List<Object> offered = new ArrayList<>();
        // With a single consumer, the callback offers each constraint state to the list: a
        // validated internet network gives Satisfied, and losing it gives Unsatisfied with code 7.
        ConnectivityCallback constraint = new ConnectivityCallback(offered::add);
        constraint.onCapabilitiesChanged(network, capabilities);
        constraint.onLost(network);
        assertSame(Satisfied.INSTANCE, offered.get(0));
        assertEquals(7, ((Unsatisfied) offered.get(1)).code);

        ConnectivityManager connectivity = (ConnectivityManager) service.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkTracker tracker = new NetworkTracker(connectivity);
        // The form that takes an int and a tracker routes the same callbacks into NetworkTracker,
        // which keeps the latest NetworkState.
        ConnectivityCallback trackerCallback = new ConnectivityCallback(2, tracker);
        trackerCallback.onCapabilitiesChanged(network, capabilities);
        assertEquals(new NetworkState(true, true, true, false), tracker.state);
        // With no active network info, the state after onLost must read as not connected.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        trackerCallback.onLost(network);
        assertFalse(tracker.state.isConnected());
    }

    @Test
    public void focusManagerFollowsFocusChanges() {
        r3.c_2 focus = service.player.x;
        AudioFocusListener listener = new AudioFocusListener(4, focus);
        // With AudioManager codes: gain (1) gives focus state 2 and sets play-when-ready, loss
        // (-1) gives 1 and clears it, transient loss (-2) gives 3, and duckable loss (-3) gives 4.
        // Code 7 is unknown, so the state stays 4 and a message is logged.
        listener.onAudioFocusChange(1);
        assertEquals(2, focus.focusState);
        assertTrue(service.player.d0.playWhenReady);
        listener.onAudioFocusChange(-1);
        assertEquals(1, focus.focusState);
        assertFalse(service.player.d0.playWhenReady);
        listener.onAudioFocusChange(-2);
        assertEquals(3, focus.focusState);
        listener.onAudioFocusChange(-3);
        assertEquals(4, focus.focusState);
        listener.onAudioFocusChange(7);
        assertEquals(4, focus.focusState);
        assertEquals("Unknown focus change type: 7", ShadowLog.getLogsForTag("AudioFocusManager").get(0).msg);
    }

    @Test
    public void unreachableStationLogsTheFailedCall() throws Exception {
        RadioStation station = (RadioStation) service.queue.get(0);
        String url = station.url;
        // Pointing the station at port 1 of this host makes the call fail, as the awaited logs
        // show. The finally block restores the original URL even if onPlay throws.
        station.url = "https://radio.station.example:1/main";
        try {
            service.getSessionCallback().onPlay();
        } finally {
            station.url = url;
        }
        // The test waits for callFailed because the call fails off the test thread, and by then a
        // "connect failed" line must already be in the log.
        await(() -> ShadowLog.getLogsForTag("OkHTTPClient").stream().anyMatch(l -> l.msg.startsWith("callFailed")));
        assertTrue(ShadowLog.getLogsForTag("OkHTTPClient").stream().anyMatch(l -> l.msg.startsWith("connect failed")));
    }

    @Test
    public void trustManagerAcceptsTheStationCertificateFromTheTrustStore() throws Exception {
        // The handshake uses the default factory, so the station certificate has to be trusted by
        // the test trust store. The peer chain then goes to TrustAllTrustManager, which must
        // accept it without throwing.
        try (SSLSocket socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket("radio.station.example", 8135)) {
            socket.startHandshake();
            X509Certificate[] chain = Arrays.stream(socket.getSession().getPeerCertificates())
                    .map(c -> (X509Certificate) c).toArray(X509Certificate[]::new);
            new TrustAllTrustManager().checkServerTrusted(chain, "RSA");
            assertEquals(1, new TrustAllTrustManager().getAcceptedIssuers().length);
        }
    }
}
