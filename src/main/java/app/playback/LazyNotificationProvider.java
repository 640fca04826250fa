/*
 * Builds the lazily created parts of the playback notification for AudioPlayerService, with the
 * index choosing the part. Index 0 creates a PendingIntent that opens MainActivity. Index 1
 * creates one that sends STOP_SERVICE back to the service. Index 2 assembles a media-style builder
 * on channel play_radio from the service's lazy stopIntent and contentIntent and its media
 * session. Any other index passes the application context to a helper. Index 2 throws unless the
 * media session is set before invoke runs.
 */
package app.playback;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.q_2;

import com.fendelin.omsk_blagovest.MainActivity;
import com.fendelin.omsk_blagovest.R;
import com.fendelin.omsk_blagovest.Service.AudioPlayerService;

import java.util.ArrayList;

import s6.t_2;

public final class LazyNotificationProvider implements kotlin.jvm.functions.Function0<Object> {
    public final int index;
    public final AudioPlayerService service;

    public LazyNotificationProvider(AudioPlayerService service, int index) {
        super();
        this.index = index;
        this.service = service;
    }

    @Override  // Function0
    public final Object invoke() {
        final int index = this.index;
        final AudioPlayerService service = this.service;
        switch(index) {
            case 0: {
                // Opens MainActivity from the notification; the application context serves both
                // the PendingIntent and its Intent.
                return PendingIntent.getActivity(service.getApplicationContext(), 20, new Intent(service.getApplicationContext(), MainActivity.class), 67108864);
            }
            case 1: {
                Context applicationContext = service.getApplicationContext();
                Intent intent = new Intent(service.getApplicationContext(), AudioPlayerService.class);
                // The service receives this Intent with action STOP_SERVICE; FLAG_UPDATE_CURRENT
                // updates an existing matching PendingIntent instead of creating a second one.
                intent.setAction("STOP_SERVICE");
                return PendingIntent.getService(applicationContext, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }
            case 2: {
                // This Lazy becomes the notification's deleteIntent, so clearing the notification
                // sends the stop intent to the service.
                kotlin.Lazy stopIntent = service.stopIntent;
                p2.c_2 builder = new p2.c_2();
                builder.actions = new ArrayList();
                builder.persons = new ArrayList();
                builder.invisibleActions = new ArrayList();
                builder.showWhen = true;
                builder.visibility = Notification.VISIBILITY_PRIVATE;
                Notification notification = new Notification();
                builder.notification = notification;
                builder.context = service;
                builder.channelId = "play_radio";
                // The timestamp shown because showWhen is true is taken when invoke runs, not when
                // the notification is posted.
                notification.when = System.currentTimeMillis();
                notification.audioStreamType = Notification.STREAM_DEFAULT;
                builder.priority = Notification.PRIORITY_DEFAULT;
                builder.people = new ArrayList();
                builder.allowSystemGeneratedContextualActions = true;
                notification.icon = R.drawable.ic_launcher_foreground;
                o3.c_2 style = new o3.c_2();
                style.c = null;
                q_2 mediaSession = service.mediaSession;
                // mediaSession is a late-initialised property; reading it before the service
                // assigns it throws UninitializedPropertyAccessException naming media_session.
                if(mediaSession == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("media_session");
                    throw null;
                }

                style.d = ((android.support.v4.media.session.m_2)mediaSession.h).token;
                style.c = new int[]{0};
                PendingIntent stopPendingIntent = (PendingIntent)stopIntent.getValue();
                builder.setStyle(style);
                // Marks the notification ongoing, then raises priority to PRIORITY_MAX, replacing
                // the PRIORITY_DEFAULT assigned earlier.
                notification.flags |= Notification.FLAG_ONGOING_EVENT;
                builder.priority = Notification.PRIORITY_MAX;
                Object contentIntent = service.contentIntent.getValue();
                // Throws NullPointerException if the contentIntent Lazy produced null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentIntent, "getValue(...)");
                builder.contentIntent = ((PendingIntent)contentIntent);
                notification.deleteIntent = ((PendingIntent)stopIntent.getValue());
                return builder;
            }
            default: {
                // Every index above 2 lands here.
                Context applicationContext = service.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                return t_2.b(applicationContext);
            }
        }
    }
}
