/*
 * Runs an internet radio stream as a foreground service and keeps a media session, a media
 * notification, audio focus and a network callback in step with one player. onCreate sets things
 * up in a fixed order: notification channel and focus request, then the media session with its
 * callback, button receiver and initial paused state, then metadata, then the player with its
 * media source, and last the foreground notification and the network registration. Control arrives
 * as start commands ("PLAY", "STOP", "STOP_SERVICE") from the notification buttons, and as
 * transport calls on the media session. Both kinds of call end up in the same
 * MediaSessionCallback. Stream metadata, whether ID3 frames or ICY titles, is re-decoded as
 * windows-1251 and merged into the MediaMetadataCompat held in `metadata`, and the notification is
 * rebuilt from that field. Companion helpers take the service as a parameter and are called from
 * listener classes; onDestroy releases the player and the session step by step.
 */
package com.fendelin.omsk_blagovest.Service

import a4.f0_2
import a4.h0_2
import a4.p0_2

import a5.o_2

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Parcel
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.m_2
import android.support.v4.media.session.q_2
import android.text.TextUtils
import android.util.Log
import android.widget.RemoteViews

import androidx.core.graphics.drawable.IconCompat
import androidx.media.session.MediaButtonReceiver

import com.fendelin.omsk_blagovest.MainActivity
import com.fendelin.omsk_blagovest.R
import com.fendelin.omsk_blagovest.StopServiceWorker

import binding.PlayerUtilsKt
import binding.RadioStation
import binding.RadioStations

import app.recomposer.effects.b_2

import f4.g0_2

import g9.s_2

import h4.k_2
import h4.r_2

import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import app.playback.NoOpPlayerListener
import app.playback.PlayerErrorLogger
import app.playback.AudioFocusListener
import app.playback.PlayerBinder
import app.playback.LazyDependencyProvider
import app.playback.LoggingEventListener
import app.playback.MediaSessionCallback
import app.playback.NoisyReceiver
import app.playback.ConnectivityCallback
import app.playback.PermissiveHostnameVerifier
import app.playback.TrustAllTrustManager
import app.playback.PlayerEventListener
import app.playback.LazyNotificationProvider
import app.playback.TrackInfo

import q3.c0_2
import media.MediaEntry
import q3.z_2

import q6.a_2

import r6.d0_2

import s6.v_2

import t3.b0_2
import t3.e0_2

import y3.a0_2
import y3.l_2

/**
 * Every lateinit field (player, media_item, mediaSession, audioManager) is assigned only in
 * onCreate, so no other member may run before onCreate has finished.
 */
class AudioPlayerService : Service() {
    /**
     * Built near the end of onCreate from playerBuilder; onDestroy runs its release sequence on
     * this instance, and nothing here creates a new one.
     */
    lateinit var player: a0_2
    /**
     * Made in onCreate from mediaId and handed to the g0_2 media source factory together with the
     * HTTP client.
     */
    lateinit var media_item: MediaEntry
    /**
     * Whenever the framework session is needed (flags, session activity, button receiver,
     * metadata, release), its `h` field is cast to m_2 and sessionFwk is read from it.
     */
    lateinit var mediaSession: q_2
    /**
     * Assigned in onCreate before the session is built; abandonAudioFocus depends on it.
     */
    lateinit var audioManager: AudioManager
    /**
     * Built in onCreate only on API 26 and above, so it stays null on older devices; onDestroy
     * sets it back to null.
     */
    @JvmField var focusRequest: AudioFocusRequest? = null

    /**
     * Station list, indexed by currentIndex.value in the ICY branch of handleMetadataEntry, so
     * currentIndex must stay within 0 until queue.size - 1 there.
     */
    @JvmField val queue: List<RadioStation> = RadioStations.stations as List<RadioStation>

    /**
     * Starts at 0 and is read through `.value` as a Number; it selects the station whose name
     * becomes the artist for ICY titles.
     */
    @JvmField val currentIndex = b_2.n(0)
    /**
     * onBind returns this same object for every intent.
     */
    val binder = PlayerBinder(this)
    /**
     * A val, so every instance passes the same value to MediaEntry.fromUrl in onCreate.
     */
    val mediaId: String = ""

    /**
     * Set to true only in the AUDIOFOCUS_GAIN branch when playback is wanted; abandonAudioFocus
     * and both loss branches set it back to false.
     */
    @JvmField val hasAudioFocus = b_2.n(false)

    @JvmField val receiver = NoisyReceiver(1, this)

    /**
     * setPlaying casts the provided object to d0_2 when it enqueues work and to s6.t_2 when it
     * cancels, so this one lazy value has to satisfy both casts.
     */
    val workManager by lazy(LazyNotificationProvider(this, 3))

    // Разрешённые действия: PLAY_PAUSE, PLAY, PAUSE, STOP
    val playbackState = PlaybackStateCompat.Builder().apply {
        // Only these four actions are advertised. The builder itself is never built: onCreate and
        // setPlaybackState copy its actions, customActions and activeItemId into a fresh
        // PlaybackStateCompat each time.
        actions = PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY or
                PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_STOP
    }
    /**
     * Hooks for observers; each one defaults to a lambda that does nothing, so calling a hook that
     * was never set has no effect.
     */
    @JvmField var onPlayingChanged: (Int) -> Unit = {}
    var onStateChanged: (Int) -> Unit = {}
    var onPositionChanged: (Int) -> Unit = {}
    /**
     * setPlaying calls this after it writes userWantsPlayback, so a listener that reads the field
     * sees the new value.
     */
    var playWantedListeners: (Boolean) -> Any? = {}
    /**
     * Called with the shared trackInfo after each artist or title change from stream metadata.
     */
    var metadataListeners: (TrackInfo) -> Any? = {}

    /**
     * A single instance: handleMetadataEntry writes artist.value and title.value into it and
     * passes the same object to metadataListeners, so a listener gets live state and not a
     * snapshot.
     */
    val trackInfo = TrackInfo()

    /**
     * Starts at STATE_STOPPED and is written only by setPlaybackState; updateMediaMetadata reads
     * it to pick the notification variant.
     */
    @JvmField val playback_state = b_2.n(PlaybackStateCompat.STATE_STOPPED)
    /**
     * Starts with an empty bundle. putMetadataString replaces the whole object and never mutates
     * it; buildNotification reads title and artist from it.
     */
    var metadata = MediaMetadataCompat(Bundle())

    /**
     * Records what the user asked for, which can differ from what the player is doing. It decides
     * whether AUDIOFOCUS_GAIN resumes playback, and below API 30 it picks both the notification
     * icon and the action that button sends.
     */
    @JvmField val userWantsPlayback = b_2.n(false)

    @JvmField val contentIntent = lazy(LazyNotificationProvider(this, 0))

    /**
     * Its value becomes the notification's deleteIntent in buildNotification, so it fires when the
     * user dismisses the notification.
     */
    @JvmField val stopIntent = lazy(LazyNotificationProvider(this, 1))

    /**
     * Created on first use and then reused for every buildNotification call, so a field set on one
     * call, such as contentView or style, stays until a later call overwrites it.
     */
    val notificationBuilderValue by lazy(LazyNotificationProvider(this, 2))

    init {
        // Отложенное значение, которое нигде не читается
        lazy(LazyDependencyProvider(0))
    }

    /**
     * Receives the session's transport controls, and also the PLAY and STOP start commands that
     * onStartCommand forwards.
     */
    val sessionCallback = MediaSessionCallback(this)
    /**
     * The same object is passed to registerNetworkCallback in onCreate and to
     * unregisterNetworkCallback in onDestroy, so those two calls must stay paired.
     */
    val networkCallback = ConnectivityCallback(0, this)

    @JvmField val receiver_filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)


    /**
     * Both branches call the same deprecated AudioManager method and differ only in the
     * AudioFocusListener mode, 0 on API 26+ and 1 below. The return value is ignored, and
     * hasAudioFocus is cleared whatever it was.
     */
    fun abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(AudioFocusListener(0, this))
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(AudioFocusListener(1, this))
        }
        hasAudioFocus.value = false
    }

    /**
     * Casts the lazy value on every access; it is the same builder instance each time.
     */
    val notificationBuilder: p2.c_2 get() = notificationBuilderValue as p2.c_2

    /**
     * Fills the shared builder for the given state, then assembles the platform Notification by
     * copying the builder's fields into a Notification.Builder. On API 30+ it shows title and
     * artist text with one action chosen by `state`. Below 30 it uses a custom RemoteViews layout
     * whose single button follows userWantsPlayback and ignores `state`. Its results go to
     * startForeground.
     */
    fun buildNotification(state: Int): Notification {
        val builder = notificationBuilder

        val actions = builder.actions

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Title and artist are cut to notification_chapter_size characters, so a
            // 6000-character ICY title keeps its first 5120. Either one is null when its key is
            // missing.
            builder.contentTitle = metadata.bundle.getCharSequence(MediaMetadataCompat.METADATA_KEY_TITLE)?.toString()?.let { s ->
                if (s.length > notification_chapter_size) s.subSequence(0, notification_chapter_size) else s
            }
            builder.contentText = metadata.bundle.getCharSequence(MediaMetadataCompat.METADATA_KEY_ARTIST)?.toString()?.let { s ->
                if (s.length > notification_chapter_size) s.subSequence(0, notification_chapter_size) else s
            }
            // The list is cleared before one action is added, so every rebuild on API 30+ ends
            // with exactly one button.
            actions.clear()

            // Paused or stopped shows a "play" action that sends PLAY, and playing shows "pause"
            // that sends STOP. Both share request code 1, but their actions differ, so they
            // resolve to separate PendingIntents.
            if (state != PlaybackStateCompat.STATE_PLAYING) {
                actions.add(
                    p2.b_2(
                        "play",
                        PendingIntent.getService(
                            applicationContext,
                            1,
                            Intent(applicationContext, AudioPlayerService::class.java).apply {
                                action = "PLAY"
                            },
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                )
            } else {
                actions.add(p2.b_2("pause", PendingIntent.getService(
                    applicationContext,
                    1,
                    Intent(applicationContext, AudioPlayerService::class.java).apply {
                        action = "STOP"
                    },
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )))
            }
        } else {
            // Создаем кастомное RemoteViews для нотификации
            val customRemoteView = RemoteViews(packageName, R.layout.media_notification).apply {
                // Below API 30 the title and artist are set without the 5120-character cut used in
                // the other branch.
                setTextViewText(
                    R.id.title_media_notification,
                    metadata.bundle.getCharSequence(MediaMetadataCompat.METADATA_KEY_TITLE)
                        ?.toString()
                )
                setTextViewText(
                    R.id.artist_media_notification,
                    metadata.bundle.getCharSequence(MediaMetadataCompat.METADATA_KEY_ARTIST)
                        ?.toString()
                )
                // The icon follows user intent and not the player state, so while the stream
                // buffers after a PLAY the button already shows pause.
                setImageViewResource(
                    R.id.button_media_notification,
                    if (userWantsPlayback.value as Boolean) R.drawable.ic_pause else R.drawable.ic_play_arrow
                )
            }

            // Set on the base notification and copied later through setSmallIcon(icon, iconLevel).
            builder.notification.icon = R.drawable.ic_music_cast
            // Устанавливаем кастомное RemoteViews для нотификации
            builder.notification.contentView =
                customRemoteView

            // Добавляем PendingIntent для действий (например, PLAY/STOP)
            val actionId: Int = R.id.button_media_notification
            val intent = Intent(applicationContext, AudioPlayerService::class.java).apply {
                // Matches the icon chosen above: "STOP" while playback is wanted, "PLAY"
                // otherwise.
                action = if (!(userWantsPlayback.value as Boolean)) "PLAY" else "STOP"
            }
            // Request code 1 plus the action string tell the two variants apart. The intent
            // carries no extras, so an existing matching PendingIntent is equivalent and
            // FLAG_UPDATE_CURRENT is not passed.
            val pIntent = PendingIntent.getService(
                applicationContext,
                1,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            customRemoteView.setOnClickPendingIntent(actionId, pIntent)
            // In this method only this branch sets a style. The style is applied through
            // style.a(compatBuilder) before build, and its c() value becomes the COMPAT_TEMPLATE
            // extra after build.
            builder.setStyle(p2.e_2())

            // Passed on to setVisibility below.
            builder.visibility = Notification.VISIBILITY_PUBLIC
        }
        // Applies to both API branches. Reading stopIntent.value the first time creates it through
        // LazyNotificationProvider mode 1.
        notificationBuilder.notification.deleteIntent = stopIntent.value as PendingIntent
        // Sets FLAG_AUTO_CANCEL. The builder chain below reads flags bit by bit.
        notificationBuilder.notification.flags = notificationBuilder.notification.flags or Notification.FLAG_AUTO_CANCEL

        // Сборка уведомления из построителя
        val source = notificationBuilder
        // i_2 starts as an empty Bundle that collects the builder's extras and a copy of the car
        // extension bundle. h keeps the source builder so its style can be fetched just before
        // build.
        val compatBuilder = a1.b_2()
        compatBuilder.i_2 = Bundle()
        compatBuilder.h = source
        val context = source.context
        // A var because below API 28 it can be replaced by a list that also holds persons.
        var people: ArrayList<String>? = source.people
        val persons = source.persons
        val channelId = source.channelId
        val invisibleActions = source.invisibleActions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ the platform builder is created through p2.g_2.a with channelId; older
            // devices use the deprecated constructor without a channel.
            compatBuilder.g = p2.g_2.a(context, channelId)
        } else {
            @Suppress("DEPRECATION")
            compatBuilder.g = Notification.Builder(context)
        }
        // Every following step writes into this builder, and only its build() result is returned.
        val platformBuilder = compatBuilder.g as Notification.Builder
        val baseNotification = source.notification
        // The three booleans come from bit masks on flags. With FLAG_AUTO_CANCEL set just above,
        // setAutoCancel gets true, while ongoing and only-alert-once stay false unless their bits
        // were set on the builder.
        platformBuilder.setWhen(baseNotification.`when`)
            .setSmallIcon(baseNotification.icon, baseNotification.iconLevel)
            .setContent(baseNotification.contentView)
            .setTicker(baseNotification.tickerText, null)
            .setVibrate(baseNotification.vibrate)
            .setLights(baseNotification.ledARGB, baseNotification.ledOnMS, baseNotification.ledOffMS)
            .setOngoing((baseNotification.flags and Notification.FLAG_ONGOING_EVENT) != 0)
            .setOnlyAlertOnce((baseNotification.flags and Notification.FLAG_ONLY_ALERT_ONCE) != 0)
            .setAutoCancel((baseNotification.flags and Notification.FLAG_AUTO_CANCEL) != 0)
            .setDefaults(baseNotification.defaults)
            .setContentTitle(source.contentTitle)
            .setContentText(source.contentText)
            .setContentInfo(null)
            .setContentIntent(source.contentIntent)
            .setDeleteIntent(baseNotification.deleteIntent)
            .setFullScreenIntent(null, (baseNotification.flags and Notification.FLAG_HIGH_PRIORITY) != 0)
            .setNumber(0)
            .setProgress(0, 0, false)
        // Clears the large icon; the null cast selects the Icon overload and not the Bitmap one.
        platformBuilder.setLargeIcon(null as Icon?)
        // Sub text and chronometer are always off; priority comes from the builder.
        platformBuilder.setSubText(null).setUsesChronometer(false).setPriority(source.priority)

        // Converts each builder action into a Notification.Action in list order, so the button
        // order matches source.actions. actionCount is read once, so the list must not change
        // while the loop runs.
        val actionList = source.actions
        val actionCount = actionList.size
        var actionIndex = 0
        while (actionIndex < actionCount) {
            val action = actionList[actionIndex] as p2.b_2
            actionIndex++
            val sdkInt = Build.VERSION.SDK_INT
            // A null icon gives an action with no icon.
            val icon = action.getIconCompat()
            val allowGeneratedReplies = action.allowGeneratedReplies
            val actionExtras = action.extras
            val platformIcon: Icon?
            if (icon != null) {
                val iconSdkInt = Build.VERSION.SDK_INT
                // Type -1 holds a ready platform Icon in obj1, which is used as is without tint
                // handling.
                if (icon.type == -1) {
                    platformIcon = icon.obj1 as Icon
                } else {
                    // Maps each IconCompat type to a platform Icon: 1 bitmap, 2 resource, 3 byte
                    // data with offset int1 and length int2, 4 content URI string, 5 adaptive
                    // bitmap, 6 file URI. Any other type throws, and so does type 6 below API 30;
                    // either exception aborts the whole notification build.
                    val createdIcon: Icon = when (icon.type) {
                        1 -> Icon.createWithBitmap(icon.obj1 as Bitmap)
                        2 -> {
                            val iconType = icon.type
                            val resPackage: String?
                            if (iconType == -1) {
                                val iconObject = icon.obj1
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    resPackage = c3.g_2.f(iconObject)
                                } else {
                                    resPackage = try {
                                        iconObject.javaClass.getMethod("getResPackage")
                                            .invoke(iconObject) as String?
                                    } catch (e: IllegalAccessException) {
                                        Log.e("IconCompat", "Unable to get icon package", e)
                                        null
                                    } catch (e: InvocationTargetException) {
                                        Log.e("IconCompat", "Unable to get icon package", e)
                                        null
                                    } catch (e: NoSuchMethodException) {
                                        Log.e("IconCompat", "Unable to get icon package", e)
                                        null
                                    }
                                }
                            } else {
                                if (iconType != 2) {
                                    throw IllegalStateException("called getResPackage() on $icon")
                                }
                                // The package is string1 when that is non-empty, otherwise the
                                // part of obj1 before the first ':'. For example
                                // "pkg:drawable/ic_play" gives "pkg".
                                val packageOverride = icon.string1
                                resPackage = if (packageOverride != null && !TextUtils.isEmpty(packageOverride)) icon.string1
                                else (icon.obj1 as String).split(":")[0]
                            }
                            // int1 is passed as the resource id within that package.
                            Icon.createWithResource(resPackage, icon.int1)
                        }
                        3 -> Icon.createWithData(icon.obj1 as ByteArray, icon.int1, icon.int2)
                        4 -> Icon.createWithContentUri(icon.obj1 as String)
                        // Below API 26 the adaptive bitmap is flattened with
                        // createLegacyIconFromAdaptiveIcon before it is wrapped.
                        5 -> if (iconSdkInt >= Build.VERSION_CODES.O) {
                            p2.g_2.b(icon.obj1 as Bitmap)
                        } else {
                            Icon.createWithBitmap(IconCompat.createLegacyIconFromAdaptiveIcon(icon.obj1 as Bitmap, false))
                        }
                        6 -> {
                            if (iconSdkInt < Build.VERSION_CODES.R) {
                                throw IllegalArgumentException(
                                    "Context is required to resolve the file uri of the icon: " + icon.getUri()
                                )
                            }
                            a3.a_2.a(icon.getUri())
                        }
                        else -> throw IllegalArgumentException("Unknown type")
                    }
                    // The tint list is copied only when present.
                    val tintList = icon.tintList
                    if (tintList != null) {
                        createdIcon.setTintList(tintList)
                    }
                    val tintMode = icon.tintMode
                    // Tint mode is applied only when it differs from the default held in
                    // IconCompat.DEFAULT_TINT_MODE.
                    if (tintMode != IconCompat.DEFAULT_TINT_MODE) {
                        createdIcon.setTintMode(tintMode)
                    }
                    platformIcon = createdIcon
                }
            } else {
                platformIcon = null
            }
            val actionBuilder = Notification.Action.Builder(platformIcon, action.title, action.actionIntent)
            // The extras are copied into a new Bundle, so the keys put below do not land in the
            // action's own extras.
            val bundle = if (actionExtras != null) Bundle(actionExtras) else Bundle()
            // allowGeneratedReplies is written both as a support extra and through the platform
            // setter; semanticAction is always 0.
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies)
            bundle.putInt("android.support.action.semanticAction", 0)
            if (sdkInt >= Build.VERSION_CODES.P) {
                c3.g_2.o(actionBuilder)
            }
            if (sdkInt >= Build.VERSION_CODES.Q) {
                p2.h_2.d(actionBuilder)
            }
            if (sdkInt >= Build.VERSION_CODES.S) {
                p2.i.b(actionBuilder)
            }
            // showsUserInterface reaches the platform only as an extra.
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
            actionBuilder.addExtras(bundle)
            platformBuilder.addAction(actionBuilder.build())
        }
        // The builder's extras also go into compatBuilder.i_2, alongside the car extension copy
        // added further down.
        val builderExtras = source.extras
        if (builderExtras != null) {
            (compatBuilder.i_2 as Bundle).putAll(builderExtras)
        }
        // Fixed values follow: not local-only, no group, no sort key, no category, color 0 and no
        // public version. Visibility comes from the builder, which is PUBLIC after the pre-30
        // branch.
        platformBuilder.setShowWhen(source.showWhen)
        platformBuilder.setLocalOnly(false)
        platformBuilder.setGroup(null)
        platformBuilder.setSortKey(null)
        platformBuilder.setGroupSummary(false)
        platformBuilder.setCategory(null)
        platformBuilder.setColor(0)
        platformBuilder.setVisibility(source.visibility)
        platformBuilder.setPublicVersion(null)
        // Sound comes from the base notification; on API 26+ it is cleared again further down when
        // a channel id is set.
        platformBuilder.setSound(baseNotification.sound, baseNotification.audioAttributes)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val personList: ArrayList<String>?
            if (persons == null) {
                personList = null
            } else {
                personList = ArrayList(persons.size)
                val iterator = persons.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    throw ClassCastException()
                }
            }
            // When both lists exist, the merged order puts personList entries first and the
            // existing people entries after them.
            if (personList != null) {
                if (people == null) {
                    people = personList
                } else {
                    val merged = m.g_2<String>(personList.size + people.size)
                    merged.addAll(personList)
                    merged.addAll(people)
                    people = ArrayList(merged)
                }
            }
        }
        // Each string is added with addPerson; a null or empty list adds nothing.
        if (people != null && !people.isEmpty()) {
            val peopleCount = people.size
            var personIndex = 0
            while (personIndex < peopleCount) {
                val person = people[personIndex]
                personIndex++
                platformBuilder.addPerson(person)
            }
        }
        // Скрытые действия для расширения Android Auto
        if (invisibleActions.size > 0) {
            // extras is created on demand because the car extension bundle gets stored in it.
            if (source.extras == null) {
                source.extras = Bundle()
            }
            // An existing "android.car.EXTENSIONS" bundle is reused; if there is none, a new one
            // is started.
            var carExtensions: Bundle? = source.extras.getBundle("android.car.EXTENSIONS")
            if (carExtensions == null) {
                carExtensions = Bundle()
            }
            // The copy is taken before invisible_actions is added. Afterwards both bundles get the
            // same actionsBundle: the original goes into source.extras and the copy into
            // compatBuilder.i_2.
            val carExtensionsCopy = Bundle(carExtensions)
            val actionsBundle = Bundle()
            var invisibleIndex = 0
            while (invisibleIndex < invisibleActions.size) {
                // Keys are the decimal index strings "0", "1", …, so the actions can be read back
                // in list order.
                val key = invisibleIndex.toString()
                val invisibleAction = invisibleActions[invisibleIndex] as p2.b_2
                val actionBundle = Bundle()
                val invisibleIcon = invisibleAction.getIconCompat()
                val invisibleExtras = invisibleAction.extras
                // Holds the icon's resource id, or 0 when the action has no icon.
                actionBundle.putInt("icon", if (invisibleIcon != null) invisibleIcon.getResId() else 0)
                actionBundle.putCharSequence("title", invisibleAction.title)
                actionBundle.putParcelable("actionIntent", invisibleAction.actionIntent)
                val extrasCopy = if (invisibleExtras != null) Bundle(invisibleExtras) else Bundle()
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", invisibleAction.allowGeneratedReplies)
                actionBundle.putBundle("extras", extrasCopy)
                // remoteInputs is always null and semanticAction is always 0 for these entries.
                actionBundle.putParcelableArray("remoteInputs", null)
                actionBundle.putBoolean("showsUserInterface", invisibleAction.showsUserInterface)
                actionBundle.putInt("semanticAction", 0)
                actionsBundle.putBundle(key, actionBundle)
                invisibleIndex++
            }
            carExtensions.putBundle("invisible_actions", actionsBundle)
            carExtensionsCopy.putBundle("invisible_actions", actionsBundle)
            if (source.extras == null) {
                source.extras = Bundle()
            }
            source.extras.putBundle("android.car.EXTENSIONS", carExtensions)
            (compatBuilder.i_2 as Bundle).putBundle("android.car.EXTENSIONS", carExtensionsCopy)
        }
        // source.extras now includes the car extensions whenever invisible actions exist.
        platformBuilder.setExtras(source.extras)
        // The null cast selects the CharSequence[] overload.
        platformBuilder.setRemoteInputHistory(null as Array<CharSequence>?)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            p2.g_2.e(platformBuilder)
            p2.g_2.g(platformBuilder)
            p2.g_2.h(platformBuilder)
            p2.g_2.i(platformBuilder)
            p2.g_2.f(platformBuilder)
            // On API 26+ sound, vibration and lights come from the channel, so when a channel id
            // is set the per-notification sound, defaults, lights and vibration are cleared.
            if (!TextUtils.isEmpty(channelId)) {
                platformBuilder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val iterator = persons.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw ClassCastException()
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            p2.h_2.b(platformBuilder, source.allowSystemGeneratedContextualActions)
            p2.h_2.c(platformBuilder)
        }
        if (Build.VERSION.SDK_INT >= 36) {
            c.b_2.f(platformBuilder)
        }
        // The style is taken from the source builder kept in compatBuilder.h. Its a() runs before
        // build and its c() after build.
        val owner = compatBuilder.h as p2.c_2
        val style = owner.style
        if (style != null) {
            style.a(compatBuilder)
        }
        // Only the built platform notification is returned; compatBuilder is not kept.
        val notification = (compatBuilder.g as Notification.Builder).build()
        if (style != null) {
            val extras = notification.extras
            if (extras != null) {
                val template = style.c()
                if (template != null) {
                    // The COMPAT_TEMPLATE extra is written only when there is a style, the
                    // notification has extras and c() returned a non-null value.
                    extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", template)
                }
            }
        }
        return notification
    }

    /**
     * Permanent and transient loss both pause a playing player and clear hasAudioFocus. Ducking
     * passes 0.3 to setVolume and leaves hasAudioFocus unchanged.
     */
    fun handleAudioFocusChange(focusChange: Int) {
        // Focus codes not listed here, such as a transient gain, match no branch and change
        // nothing.
        when (focusChange) {
            // Neither loss branch touches userWantsPlayback, so a later AUDIOFOCUS_GAIN prepares
            // and starts the stream again.
            AudioManager.AUDIOFOCUS_LOSS -> {
                Log.d("AudioFocus", "Audio focus lost permanently")
                // Пользователь явно запускает другое приложение
                if (player.isPlaying()) player.stop()
                hasAudioFocus.value = false
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                Log.d("AudioFocus", "Audio focus lost temporarily")
                // Кратковременная потеря фокуса (уведомление, входящий звонок)
                if (player.isPlaying()) player.stop()
                hasAudioFocus.value = false
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                Log.d("AudioFocus", "Audio focus lost temporarily")
                // Можно приглушить громкость (например, для уведомлений)
                if (player.isPlaying()) {
                    player.setVolume(0.3f)
                }
            }

            // Runs only while the user wants playback. It re-prepares the player, requests
            // play-when-ready, and sets the volume back to 1, which undoes a 0.3 duck.
            AudioManager.AUDIOFOCUS_GAIN -> {
                Log.d("AudioFocus", "Audio focus gained")
                // Фокус вернулся
                if (userWantsPlayback.value as Boolean) {
                    player.prepare()
                    player.checkState()
                    player.setPlayWhenReady(1, true)
                    player.setVolume(1F)
                    hasAudioFocus.value = true
                }

            }
        }
    }

    // Обновление уведомления
    fun updateNotification(state: Int) {
        // Stopped, paused and playing all rebuild the notification and post it with
        // startForeground under the same id, which replaces the one already shown. Buffering,
        // error and every other state leave the current notification alone.
        when (state) {
            PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.STATE_PAUSED ->
                startForeground(notification_id, buildNotification(state))

            PlaybackStateCompat.STATE_PLAYING ->
                startForeground(notification_id, buildNotification(state))
        }
    }

    /**
     * Works on a copy of the current bundle and then swaps in a new MediaMetadataCompat, so the
     * old object is never mutated. A key registered in MediaMetadataCompat.METADATA_KEYS_TYPE with
     * a type other than 1 is rejected with IllegalArgumentException; unregistered keys are
     * accepted.
     */
    fun putMetadataString(key: String, value: String) {
        val bundle = Bundle(metadata.bundle)
        q_2.ensureClassLoader(bundle)
        val keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE
        if (keyTypes.containsKey(key) && (keyTypes.get(key) as Int) != 1) {
            throw IllegalArgumentException("The $key key cannot be used to put a String")
        }
        // The String is stored as a CharSequence, which is what buildNotification reads back
        // through getCharSequence.
        bundle.putCharSequence(key, value)
        // Only the field changes here; the session and the notification see the new value when
        // updateMediaMetadata runs.
        metadata = MediaMetadataCompat(bundle)
    }

    /**
     * Stores the compat metadata in the session implementation, pushes a platform MediaMetadata to
     * the framework session, and then rebuilds the notification for the current playback_state.
     */
    fun updateMediaMetadata() {
        Log.d("Metadata", "Update Metadata: $metadata")
        val current = metadata
        val sessionImpl = mediaSession.h as m_2
        sessionImpl.metadata = current
        val session = sessionImpl.sessionFwk
        // Платформенные метаданные создаются один раз через Parcel
        if (current.metadataFwk == null) {
            // The compat object is written to a Parcel and read back as a platform MediaMetadata.
            // setDataPosition(0) rewinds the parcel so the read starts at the data just written,
            // and the result is cached in metadataFwk for later calls.
            val parcel = Parcel.obtain()
            current.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            current.metadataFwk = MediaMetadata.CREATOR.createFromParcel(parcel)
            parcel.recycle()
        }
        session.setMetadata(current.metadataFwk)
        // When this runs from onCreate, playback_state still holds its initial STATE_STOPPED, so
        // updateNotification already calls startForeground with the stopped variant.
        updateNotification((playback_state.value as Number).toInt())
    }

    // Обязательные методы
    override fun onBind(intent: Intent): IBinder = binder

    /**
     * The order matters. The channel has to exist before any notification is posted, and the
     * session must exist before updateMediaMetadata uses it. The player and its media source are
     * built last, followed by the paused foreground notification and the network registration.
     */
    override fun onCreate() {
        super.onCreate()
        Log.d(AudioPlayerService::class.java.name, "onCreate")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PlayerUtilsKt.noOp()
            // On API 26+ the channel is registered before anything calls startForeground.
            val channel = PlayerUtilsKt.createRadioChannel(
                getString(R.string.notification_chanel_name),
            )
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val playbackAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            // Only built on API 26+; focus changes from this request go to AudioFocusListener mode
            // 2, using media usage and music content attributes.
            focusRequest = PlayerUtilsKt.enablePauseWhenDucked(
                PlayerUtilsKt.disableDelayedFocusGain(
                    PlayerUtilsKt.newGainFocusRequestBuilder()
                        .setOnAudioFocusChangeListener(AudioFocusListener(2, this))
                )
            )
                .setAudioAttributes(playbackAttributes)
                .build()
        }

        val mainIntent = Intent(applicationContext, MainActivity::class.java)

        val mediaButtonIntent = Intent(
            Intent.ACTION_MEDIA_BUTTON,
            null, // URI
            applicationContext,
            MediaButtonReceiver::class.java
        )

        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        mediaSession = q_2(this)
        val sessionImpl = mediaSession.h as m_2
        // Handler() binds to the looper of the calling thread, which is the main thread in
        // onCreate, so session callbacks run there.
        sessionImpl.setCallback(sessionCallback, Handler())
        @Suppress("DEPRECATION")
        sessionImpl.sessionFwk.setFlags(
            MediaSession.FLAG_HANDLES_MEDIA_BUTTONS or
                    MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS
        )
        // Request code 0 with FLAG_IMMUTABLE; the session UI can open MainActivity through it.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            mainIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        (mediaSession.h as m_2).sessionFwk.setSessionActivity(pendingIntent)

        // Media button events are routed to MediaButtonReceiver as a broadcast.
        val mediaButtonPendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            0,
            mediaButtonIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        (mediaSession.h as m_2).sessionFwk.setMediaButtonReceiver(
            mediaButtonPendingIntent
        )
        val state = this.playbackState
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Publishes an initial paused state with position -1, buffered position 0, speed 1.0, the
        // advertised actions and no error, timestamped with elapsedRealtime.
        mediaSession.setPlaybackState(
            PlaybackStateCompat(
                PlaybackStateCompat.STATE_PAUSED, -1L, 0L, 1.0f, state.actions, 0, null,
                elapsedRealtime, state.customActions, state.activeItemId, null
            )
        )

        updateMediaMetadata()

        val kBuilder = r_2(this)
        // The current parameters are read while holding kBuilder.c; a copy with d set to 131072 is
        // then passed back through b.
        val parameters = synchronized(kBuilder.c) { kBuilder.f }
        val parametersBuilder = h4.j_2(parameters)
        parametersBuilder.d = 131072
        kBuilder.b(k_2(parametersBuilder))
        val playerBuilder = l_2(this)
        v_2.z(!playerBuilder.w)
        playerBuilder.e = p0_2(12, kBuilder)

        val bufferSizes = HashMap<String, Int>()
        bufferSizes.put(z3.j_2.c.a, 144179200)
        y3.g_2.a(500, 0, "bufferForPlaybackMs", "0")
        y3.g_2.a(500, 0, "bufferForPlaybackAfterRebufferMs", "0")
        y3.g_2.a(500, 500, "minBufferMs", "bufferForPlaybackMs")
        y3.g_2.a(500, 500, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
        y3.g_2.a(5000, 500, "maxBufferMs", "minBufferMs")
        val allocator = i4.e_2()
        val loadControl = y3.g_2(allocator, 500, 500, 5000, 5000, 500, 500, 500, 500, false, bufferSizes)
        v_2.z(!playerBuilder.w)
        playerBuilder.f = p0_2(11, loadControl)
        v_2.z(!playerBuilder.w)
        playerBuilder.w = true

        // The analytics listener is added right after the player is built and before the media
        // source is set.
        player = a0_2(playerBuilder)
        val analyticsListener = PlayerErrorLogger()
        player.r.f.a(analyticsListener)

        media_item = MediaEntry.fromUrl(this.mediaId)

        // Each call to sourceFactory builds a new HTTP client; onCreate calls it once per service
        // instance.
        val httpClient = sourceFactory()

        val extractorsFactory = m4.l_2()
        val extractorSupplier = p0_2(2, extractorsFactory)
        val loadErrorPolicy = s7.e_2(17)
        // The last argument is 1024 * 1024, which is 1,048,576.
        val factory =
            g0_2(media_item, httpClient, extractorSupplier, loadErrorPolicy, 1024 * 1024)

        // prepare() is not called here; in this class the only prepare call is in the
        // AUDIOFOCUS_GAIN branch.
        player.setMediaSource(factory)
        // Goes into player.m, the same listener set that onDestroy walks and clears during
        // release.
        player.m.a(
            PlayerEventListener(this)
        )
        player.r.f.a(NoOpPlayerListener())

        // Foreground starts here in onCreate with a paused notification, before any playback.
        startForeground(notification_id, buildNotification(PlaybackStateCompat.STATE_PAUSED))

        // A request that lists several transport types matches a network having any one of them,
        // so both cellular and Wi-Fi networks reach networkCallback.
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(),
            networkCallback
        )
        Log.d(AudioPlayerService::class.java.name, "end onCreate")
    }


    /**
     * Releases the player first, step by step, then the media session. After that it clears
     * focusRequest and unregisters networkCallback.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(AudioPlayerService::class.java.name, "onDestroy")

        // Освобождение плеера
        val exoPlayer = player
        val releaseMessage = StringBuilder("Release ")
            .append(Integer.toHexString(System.identityHashCode(exoPlayer)))
            .append(" [AndroidXMedia3/1.9.0] [").append(e0_2.a_3).append("] [")
        z_2.a
        val registeredModules = synchronized(z_2::class.java) { z_2.b }
        t3.a_2.i("ExoPlayerImpl", releaseMessage.append(registeredModules).append("]").toString())
        exoPlayer.checkState()
        exoPlayer.x.b()
        exoPlayer.y.b(false)
        exoPlayer.z.a(false)
        // On API 34+ a device id listener is unregistered from the context held in a
        // WeakReference; if that context has already been collected, nothing is unregistered.
        val deviceIdListener = exoPlayer.D
        if (deviceIdListener != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val context = (deviceIdListener.g as WeakReference<*>).get() as Context?
            if (context != null) {
                context.unregisterDeviceIdChangeListener(deviceIdListener.h as y3.z_2)
            }
        }
        val noisyReceiver = exoPlayer.C
        (noisyReceiver.f as b0_2).a.removeCallbacksAndMessages(null)
        val receiverPlayer = noisyReceiver.a as a0_2
        val receiverListener = noisyReceiver.b as t3.t_2
        receiverPlayer.checkState()
        val listenerSet = receiverPlayer.m
        listenerSet.f()
        val holders = listenerSet.d
        // CopyOnWriteArraySet iterates over a snapshot, so removing the matching holder inside the
        // loop does not disturb the iteration.
        for (holder in holders as CopyOnWriteArraySet<t3.m_2>) {
            if (holder.a == receiverListener) {
                val iterationFinished = listenerSet.c
                holder.d = true
                if (iterationFinished != null && holder.c) {
                    holder.c = false
                    iterationFinished.b(holder.a, holder.b.b())
                }
                holders.remove(holder)
            }
        }
        val internalPlayer = exoPlayer.l
        val released: Boolean
        // The release message is sent only once and only while the internal thread is alive. O is
        // set first, so a second pass goes straight to released = true.
        if (!internalPlayer.O && internalPlayer.p.thread.isAlive) {
            internalPlayer.O = true
            val releaseCondition = t3.e_2(internalPlayer.v)
            internalPlayer.n.a(7, releaseCondition).b()
            released = releaseCondition.b(internalPlayer.A)
        } else {
            released = true
        }
        if (!released) {
            exoPlayer.m.e(10, f0_2(29))
        }
        exoPlayer.m.d()
        exoPlayer.k.a.removeCallbacksAndMessages(null)
        val bandwidthMeter = exoPlayer.t
        val analytics = exoPlayer.r
        // Entries whose b is the analytics object are flagged and removed; the
        // CopyOnWriteArrayList allows removal during the for-each loop.
        val bandwidthListeners = (bandwidthMeter as i4.g_2).c.a
        for (entry in bandwidthListeners as CopyOnWriteArrayList<i4.b_2>) {
            if (entry.b === analytics) {
                entry.c = true
                bandwidthListeners.remove(entry)
            }
        }
        // d0 is replaced several times in a row, and each step reads the result of the one before,
        // so these steps must stay in this order.
        val playbackInfo = exoPlayer.d0
        if (playbackInfo.p) {
            exoPlayer.d0 = playbackInfo.a()
        }
        val idleInfo = a0_2.v(exoPlayer.d0, 1)
        exoPlayer.d0 = idleInfo
        val resetInfo = idleInfo.c(idleInfo.b)
        exoPlayer.d0 = resetInfo
        resetInfo.q = resetInfo.s
        exoPlayer.d0.r = 0L
        val releasedAnalytics = exoPlayer.r
        releasedAnalytics.h.c(h0_2(25, releasedAnalytics))
        // The surface is released once and then set to null.
        val surface = exoPlayer.S
        if (surface != null) {
            surface.release()
            exoPlayer.S = null
        }
        s3.c_2.b
        exoPlayer.b0 = true

        // Освобождение медиасессии
        val sessionImpl = mediaSession.h as m_2
        val session = sessionImpl.sessionFwk
        sessionImpl.extraControllerCallbacks.kill()
        // Only on API 27 is the platform session's private mCallback handler cleared by
        // reflection; any failure is logged and not thrown.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            try {
                val callbackField = session.javaClass.getDeclaredField("mCallback")
                callbackField.isAccessible = true
                val handler = callbackField.get(session) as Handler?
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null)
                }
            } catch (e: Exception) {
                Log.w("MediaSessionCompat", "Exception happened while accessing MediaSession.mCallback.", e)
            }
        }
        // The callback is removed before release, so no transport call can reach sessionCallback
        // during teardown.
        session.setCallback(null)
        sessionImpl.extraSession.impl.set(null)
        session.release()
        focusRequest = null
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkCallback)
    }

    /**
     * "PLAY" and "STOP", sent by the notification buttons, go to the session callback.
     * "STOP_SERVICE" stops the player, gives up focus, deactivates the session, removes the
     * notification and stops the service. A null intent or any other action only logs.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(AudioPlayerService::class.java.name, "onStartCommand")
        // When there is no intent or no action, this logs the text "null".
        Log.d(AudioPlayerService::class.java.name, intent?.action.toString())
        val mediaSessionCallback = sessionCallback
        when (intent?.action) {
            "PLAY" -> mediaSessionCallback.onPlay()
            "STOP" -> mediaSessionCallback.onStop()
            "STOP_SERVICE" -> {
                player.stop()
                abandonAudioFocus()
                mediaSession.setActive(false)
                @Suppress("DEPRECATION")
                stopForeground(true)
                stopSelf()
            }
        }
        Log.d(AudioPlayerService::class.java.name, "end onStartCommand")
        // START_STICKY lets the system restart the service after it is killed, and that restart
        // delivers a null intent, which falls through the when above.
        return START_STICKY
    }

    companion object {

        /**
         * All startForeground calls share this id, so each one replaces the previous notification.
         */
        private const val notification_id = 120

        /**
         * Maximum characters kept for title and artist on API 30+.
         */
        private const val notification_chapter_size = 5120

        /**
         * Added as a tag when the delayed stop is enqueued and reused in the cancel label, so both
         * paths refer to the same work.
         */
        private const val delete_audio_player_service_token = "delete_audio_player_service_token"

        /**
         * Re-reads s, whose chars are the station's bytes one by one (ISO-8859-1, as the metadata
         * decoder hands over text that is not UTF-8), as windows-1251: the bytes D5 EE F0 become "Хор".
         */
        fun decodeWindows1251(s: String) =
            String(s.toByteArray(charset("ISO-8859-1")), charset("windows-1251"))

        /**
         * Records the user's wish and notifies playWantedListeners. false enqueues
         * StopServiceWorker with a 10-minute delay; true cancels anything enqueued under the token
         * tag. Several false calls in a row enqueue several requests, and a single true call
         * cancels all of them by tag.
         */
        @JvmStatic fun setPlaying(service: AudioPlayerService, playbackWanted: Boolean) {
            Log.w("UserWantsPlayback", playbackWanted.toString())
            service.userWantsPlayback.value = playbackWanted
            service.playWantedListeners.invoke(playbackWanted)
            if (!playbackWanted) {
                // Отложенная остановка сервиса через 10 минут
                val stopServiceWorkRequest = a1.b_2(StopServiceWorker::class.java)
                val unit = TimeUnit.MINUTES
                (stopServiceWorkRequest.h as z6.n_2).g = unit.toMillis(10L)
                if (Long.MAX_VALUE - System.currentTimeMillis() <= (stopServiceWorkRequest.h as z6.n_2).g) {
                    throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
                }
                (stopServiceWorkRequest.i_2 as LinkedHashSet<String>).add(delete_audio_player_service_token)
                val request = stopServiceWorkRequest.p()
                (service.workManager as d0_2).a(request)
                // Returning here means the pausing path never reaches the cancel below.
                return
            }
            // Отмена запланированной остановки
            val workManagerImpl = service.workManager as s6.t_2
            val processor = workManagerImpl.b.m
            val label = "CancelWorkByTag_" + delete_audio_player_service_token
            val executor = workManagerImpl.d.h as a7.o_2
            a_2.t(processor, label, executor, a7.c_2(workManagerImpl, 0))
        }

        /**
         * Entries whose `a` holds an ID3 frame id carry their text in c. Entries of type z4.c_2
         * supply a stream title in b and a URL in c. Entries of type o_2 are ignored, and any
         * other type is only logged. The service's `metadata` field is updated, but
         * updateMediaMetadata is not called here.
         */
        @JvmStatic fun handleMetadataEntry(thiz: AudioPlayerService, metadata: c0_2) {
            val track = thiz.trackInfo
            when (metadata) {

                is a5.n_2 -> {
                    // Decoded once for the branches that only log; the artist and title branches
                    // decode c again.
                    val valueStr = decodeWindows1251(metadata.c)

                    // Only artist (TPE1/TP1) and title (TIT2/TT2) change metadata and trackInfo.
                    // Every other frame id, listed or not, is only logged.
                    when (metadata.a) {
                        "TPE1", "TP1" -> {
                            val artist = decodeWindows1251(
                                metadata.c
                            )
                            Log.d("Metadata", "Artist: $artist")
                            thiz.putMetadataString(
                                MediaMetadataCompat.METADATA_KEY_ARTIST, artist
                            )
                            track.artist.value = artist
                            thiz.metadataListeners.invoke(track)
                        }

                        "TIT2", "TT2" -> {
                            metadata.d[0]
                            val title = decodeWindows1251(
                                metadata.c.toString()
                            )
                            Log.d("Metadata", "Title: $title")
                            thiz.putMetadataString(
                                MediaMetadataCompat.METADATA_KEY_TITLE, title
                            )
                            track.title.value = title
                            thiz.metadataListeners.invoke(track)
                        }

                        "TPE2", "TP2" -> Log.d(
                            "Metadata", "Album Artist: ${
                                decodeWindows1251(
                                    metadata.c
                                )
                            }"
                        )

                        // Технические данные
                        "TENC", "TEN" -> Log.d("ID3", "Кодировщик: $valueStr")
                        "TLAN", "TLA" -> Log.d("ID3", "Язык: $valueStr")

                        // Дополнительные метаданные
                        "TYER", "TYE" -> Log.d(
                            "Metadata",
                            "Year: ${decodeWindows1251(metadata.c)}"
                        )

                        "TRCK", "TRK" -> Log.d(
                            "Metadata", "Track number: ${
                                decodeWindows1251(
                                    metadata.c
                                )
                            }"
                        )

                        "TPUB", "TPB" -> Log.d("ID3", "Издатель: $valueStr")
                        "TCOP" -> Log.d("ID3", "Права: $valueStr")
                        "TBPM" -> Log.d("ID3", "BPM: $valueStr")
                        "TCM" -> Log.d("ID3", "Композитор: $valueStr")
                        "TCOM", "TCO" -> {
                            Log.d(
                                "Metadata", "Genre: ${
                                    decodeWindows1251(
                                        metadata.c
                                    )
                                }"
                            )
                        }

                        else -> Log.d(
                            "ID3", "Неизвестный ID3 фрейм: ${metadata.a} = $valueStr"
                        )
                    }
                }

                is z4.c_2 -> {
                    // The title comes from b; the artist becomes the name of the station at
                    // currentIndex, so with currentIndex 2 it is queue[2].name. Only track.title
                    // is updated here, and track.artist keeps its old value.
                    val title = decodeWindows1251("${metadata.b}")
                    Log.d("Metadata", "ICY Title: $title URL: ${metadata.c}")
                    thiz.putMetadataString(
                        MediaMetadataCompat.METADATA_KEY_TITLE, title
                    )
                    thiz.putMetadataString(
                        MediaMetadataCompat.METADATA_KEY_ARTIST,
                        thiz.queue[(thiz.currentIndex.value as Number).toInt()].name
                    )
                    track.title.value = title
                    thiz.metadataListeners.invoke(track)
                }

                // Такие записи не обрабатываются
                is o_2 -> {
                }

                else -> Log.d("Metadata", "Unknown metadata: ${metadata.javaClass.simpleName}")
            }
        }

        /**
         * Stores the state and then publishes a fresh PlaybackStateCompat for it with position -1,
         * speed 1.0 and the current elapsedRealtime; it does not rebuild the notification.
         */
        @JvmStatic fun setPlaybackState(thiz: AudioPlayerService, state: Int) {
            val stateCode = thiz.playback_state
            stateCode.value = state
            val session = thiz.mediaSession
            val builder = thiz.playbackState
            val currentState = (stateCode.value as Number).toInt()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            session.setPlaybackState(
                PlaybackStateCompat(
                    currentState, -1L, 0L, 1.0f, builder.actions, 0, null,
                    elapsedRealtime, builder.customActions, builder.activeItemId, null
                )
            )

        }

        /**
         * Sets f to false, wraps LoggingEventListener in p0_2 mode 4 as the client's event hook,
         * fills u and v from h9.b_2.b(), and wraps the built g9.t_2 client in s5.i.
         */
        @JvmStatic fun sourceFactory(): s5.i {
            val clientBuilder = s_2()
            clientBuilder.f = false
            clientBuilder.e = p0_2(4, LoggingEventListener())
            clientBuilder.u = h9.b_2.b()
            clientBuilder.v = h9.b_2.b()
            return s5.i(g9.t_2(clientBuilder))
        }

    }
}
