/*
 * Handles binding to the player service: on connect it casts the binder, stores it and the bound
 * flag on the activity, then triggers a state sync; on disconnect it clears both.
 */
package binding

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log

import app.playback.PlayerBinder

import com.fendelin.omsk_blagovest.MainActivity

class PlayerConnection(private val activity: MainActivity): ServiceConnection {

    override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
        val binder = service as PlayerBinder

        activity.playerBinder = binder
        activity.isBound = true
        Log.d("MainActivity", "bind")

        activity.syncState()
    }


    override fun onServiceDisconnected(name: ComponentName?) {
        activity.playerBinder = null
        activity.isBound = false
    }
}
