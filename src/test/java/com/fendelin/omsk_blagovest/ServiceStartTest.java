/*
 * Checks the state right after ServiceTestBase starts the service with START_SERVICE. It expects a
 * foreground notification with id 120 on the play_radio channel, carrying a play action, a
 * STOP_SERVICE delete intent and a MainActivity content intent, plus a paused session, an idle
 * player and the registered network callback.
 */
package com.fendelin.omsk_blagovest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.session.PlaybackState;
import android.net.ConnectivityManager;

import androidx.media3.common.Player;

import org.junit.Test;

/** Starting the service. */
public class ServiceStartTest extends ServiceTestBase {
    @Test
    public void startShowsPausedForegroundNotificationWithSessionPlayerAndNetworkCallback() {
        assertEquals(120, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("play_radio", notification.getChannelId());
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Importance 0 is NotificationManager.IMPORTANCE_NONE.
        assertEquals(0, manager.getNotificationChannel("play_radio").getImportance());
        assertEquals("play", notificationAction());
        // Dismissing the notification fires its delete intent, the same STOP_SERVICE action that
        // the self-stop sends.
        assertEquals("STOP_SERVICE", shadowOf(notification.deleteIntent).getSavedIntent().getAction());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(PlaybackState.STATE_PAUSED, sessionState());
        // The player stays idle until something asks for play.
        assertEquals(Player.STATE_IDLE, service.player.d0.state);
        ConnectivityManager connectivity = (ConnectivityManager) service.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().contains(service.getNetworkCallback()));
    }
}
