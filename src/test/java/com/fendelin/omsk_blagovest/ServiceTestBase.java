package com.fendelin.omsk_blagovest;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Looper;
import android.support.v4.media.session.m_2;

import com.fendelin.omsk_blagovest.Service.AudioPlayerService;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import server.RadioServer;

/** Starts the service as MainActivity does ("START_SERVICE") against the radio server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServiceTestBase {
    protected ServiceController<AudioPlayerService> controller;
    protected AudioPlayerService service;

    @Before
    public void startService() throws Exception {
        RadioServer.start();
        controller = Robolectric.buildService(AudioPlayerService.class, new Intent("START_SERVICE")).create().startCommand(0, 1);
        service = controller.get();
    }

    /** Runs the main looper until the condition holds; the player loads and plays on its own threads. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(10);
        }
    }

    /** The session's play (MSC.c), until the stream plays. */
    protected void play() throws InterruptedException {
        service.getSessionCallback().onPlay();
        await(() -> service.player.isPlaying());
    }

    /** MainActivity created and resumed; its bindService reaches this service's binder. */
    protected MainActivity bindActivity() throws InterruptedException {
        shadowOf(service.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(service, AudioPlayerService.class), service.onBind(new Intent()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.playerBinder != null);
        return activity;
    }

    protected MediaSession session() {
        return ((m_2) service.mediaSession.h).sessionFwk;
    }

    protected int sessionState() {
        return ((m_2) service.mediaSession.h).playbackState.state;
    }

    /** The title of the notification's one action ("play" or "pause"). */
    protected String notificationAction() {
        Notification notification = shadowOf(service).getLastForegroundNotification();
        return notification.actions[0].title.toString();
    }

    protected boolean receiverRegistered() {
        return shadowOf(service.getApplication()).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == service.receiver);
    }
}
