package binding

import androidx.compose.runtime.currentComposer
import app.playback.TrackInfo
import com.fendelin.omsk_blagovest.MainActivity
import f0.n1
import lambdas.ComposableLambdas

/** The setContent body: the player screen (PlayerScreenContent type 0), which reads the activity's own states. */
fun PlayerScreenContent(
    activity: MainActivity,
    initialTitleState: n1<String>,
    initialTrackInfo: TrackInfo,
    initialPositionState: n1<Int>,
    initialPlayingState: n1<Boolean>,
    initialLoadingState: n1<Boolean>,
) {
    val c = currentComposer
    ComposableLambdas.remember(-985533309, PlayerScreenContent(0, activity), c).invoke(c, 0)
}
