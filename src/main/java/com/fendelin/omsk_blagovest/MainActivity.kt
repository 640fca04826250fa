/*
 * Hosts the Compose player screen and keeps its observable state in step with the audio player
 * service. onCreate shows the UI, asks for notification and battery permissions and starts the
 * service. onResume binds to the service, and PlayerConnection calls syncState once connected.
 * syncState copies the station index, track text and playing flag into mutable states and installs
 * service callbacks that keep them updated. onStop and onDestroy swap those callbacks for empty
 * lambdas and unbind, and onDestroy also stops the service when it is bound and nothing is
 * playing.
 */
package com.fendelin.omsk_blagovest

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.media3.common.Player

import app.playback.PlayerBinder
import app.playback.TrackInfo

import binding.PlayerConnection
import binding.PlayerScreenContent
import binding.RadioStations
import binding.PlayerUtilsKt.startForegroundService as startPlaybackService

import com.fendelin.omsk_blagovest.Service.AudioPlayerService

class MainActivity : ComponentActivity() {
    /**
     * Set by PlayerConnection and cleared on unbind; it decides whether onResume binds again or
     * only resyncs.
     */
    var isBound = false
    @JvmField var playerBinder: PlayerBinder? = null
    /**
     * These state holders are passed to PlayerScreenContent, so writes here recompose the UI.
     */
    @JvmField val titleState = mutableStateOf("")
    @JvmField val trackInfo = TrackInfo()

    @JvmField val queue = RadioStations.stations
    @JvmField val positionState = mutableStateOf(0)
    @JvmField val playingState = mutableStateOf(false)
    @JvmField val loadingState = mutableStateOf(false)

    /**
     * Only meaningful after binding; with a null binder, the title and artist fall back to empty
     * strings and playing reads as false.
     */
    fun syncState() {
        playerBinder?.let { binder ->
            val service = binder.getService()
            // The non-null assertion throws if the service has no current index yet.
            positionState.value = service.currentIndex!!.value
        }

        val infoSource = playerBinder?.getService()?.trackInfo

        trackInfo.title.value = infoSource?.title?.value ?: ""

        trackInfo.artist.value = infoSource?.artist?.value ?: ""

        // Loading is true only while the player reports buffering; any other state clears it.
        playerBinder?.getService()?.onPlayingChanged = {
            loadingState.value = it == Player.STATE_BUFFERING
        }

        // Comparing with true treats a missing binder as not playing.
        playingState.value = playerBinder?.isPlaying() == true


        // A state change re-reads the selected station before the loading flag is updated.
        playerBinder?.getService()?.onStateChanged = {
            positionState.value = playerBinder?.getService()?.currentIndex?.value ?: positionState.value
            loadingState.value = it == Player.STATE_BUFFERING
        }
        playerBinder?.getService()?.onPositionChanged = {
        }
        playerBinder?.getService()?.metadataListeners = binding.MainActivityObserver(this, 0)
        playerBinder?.getService()?.playWantedListeners = binding.MainActivityObserver(this, 2)

    }

    /**
     * A single instance is kept because unbindService must receive the same connection object that
     * was bound.
     */
    val connection = PlayerConnection(this)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        deviceId: Int
    ) {
        // The result is not used.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setContent {
            ErrorBoundaryWrapper() {
                PlayerScreenContent(
                    activity = this,
                    // Передаём уже известное состояние
                    initialTitleState = titleState,
                    initialTrackInfo = trackInfo,
                    initialPositionState = positionState,
                    initialPlayingState = playingState,
                    initialLoadingState = loadingState

                )
            }
        }


        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions skip
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                0
            )
        }
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        val packageName = packageName
        // The system exemption screen opens on every creation while the app is still
        // battery-optimized.
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            Log.d("CheckBatteryOpt", "In optimized!")
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        } else {
            Log.d("CheckBatteryOpt", "Not in optimized")
        }

        val serviceIntent = Intent(this, AudioPlayerService::class.java).apply {
            action = "START_SERVICE"
        }

        // From Android O the helper is used for starting; older versions use a plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startPlaybackService(this, serviceIntent)
        } else {
            startService(serviceIntent)
        }
    }

    /**
     * Callbacks are emptied first so the service stops writing into this activity's state.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("MainActivity", "onDestroy")
        if (isBound) {
            playerBinder?.let { binder ->
                val service = binder.getService()

                service.onPositionChanged = {

                }

                service.onPlayingChanged = {}

                service.onStateChanged = {}
                service.metadataListeners = {}
                service.playWantedListeners = {}
            }
            // A null binder yields null rather than false here, so the service is stopped only
            // when it is known not to be playing.
            if (playerBinder?.isPlaying() == false) {
                stopService(Intent(this, AudioPlayerService::class.java))
            }
            isBound = false
            playerBinder = null
        }
        // Unbinding is attempted even when not bound; the exception thrown for an unregistered
        // connection is ignored.
        try {
            unbindService(connection)
            isBound = false
            playerBinder = null
        } catch (e: Exception) {

        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running; syncState then runs from the
     * connection callback.
     */
    override fun onResume() {
        super.onResume()
        Log.d("MainActivity", "onResume")
        if (!isBound) {
            try {
                Log.d("MainActivity", "create binder")
                bindService(
                    Intent(this, AudioPlayerService::class.java),
                    connection,
                    BIND_AUTO_CREATE
                )
            } catch (e: Exception) {

            }
        } else {
            // Already bound (for example, while finishing), so a resync is enough.
            syncState()
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d("MainActivity", "onStop")

        // Emptying the callbacks stops service events from updating this activity while it is not
        // visible.
        if (isBound) {
            playerBinder?.let { binder ->
                val service = binder.getService()
                service.onPositionChanged = {}
                service.onPlayingChanged = {}
                service.onStateChanged = {}
                service.metadataListeners = {}
                service.playWantedListeners = {}
            }
        }

        // Each stop unbinds, which forces a fresh bind and full resync on the next resume. A
        // finishing activity stays bound, so onDestroy can still stop an idle service.
        if (!isFinishing) try {
            unbindService(connection)
            isBound = false
            playerBinder = null
        } catch (e: Exception) {

        }
    }
}
