/*
 * Adapts two-argument callbacks that receive a composer and an int of flags, with the int given at
 * construction choosing what is built. Type 0 creates play, stop and selection callbacks for the
 * MainActivity target and keeps each one in the composer between calls. It then passes them, with
 * the activity's queue and state holders, to RadioScreen.content. The default type reads a Boolean
 * from the target and chooses the pause or play-arrow drawable for an icon. Both of those types
 * skip all work, calling R and returning, when the low two bits of the flags equal 2 and A returns
 * true.
 */
package binding;

import kotlin.Unit;

import com.fendelin.omsk_blagovest.MainActivity;
import com.fendelin.omsk_blagovest.R;

import f0.a1_2;
import f0.e1_2;
import f0.l_2;
import f0.r_2;

public final class PlayerScreenContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int type;
    /**
     * Type 0 casts this to MainActivity, and the default type casts it to e1_2.
     */
    public final Object target;

    public PlayerScreenContent(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        int intValue = ((Number) obj2).intValue();

        switch (this.type) {
            case 0:
                // Only the low two bits are kept. For example, flags 6 become 2, which takes the
                // early return when A is true.
                intValue = intValue & 3;
                if (intValue == 2 && composer.A()) {
                    composer.R();
                    return Unit.INSTANCE;
                }

                MainActivity mainActivity = (MainActivity)this.target;

                // Callbacks are remembered and recreated only when the activity changes
                composer.W(-2063396348);
                boolean playChanged = composer.h(mainActivity);
                Object playRemembered = composer.L();
                a1_2 emptySlot = l_2.a;
                // A new SessionAction is created and stored with g0 only when h reports a change
                // for the activity or L returns the l_2.a marker. Otherwise the object read from L
                // is reused as is.
                if (playChanged || playRemembered == emptySlot) {
                    playRemembered = new SessionAction(mainActivity, 5);
                    composer.g0(playRemembered);
                }
                kotlin.jvm.functions.Function0<Object> playAction = (kotlin.jvm.functions.Function0<Object>) playRemembered;
                // Each W call is closed by q(false) once its value is read. The three blocks run
                // in the same order on every pass.
                composer.q(false);

                composer.W(-2063394844);
                boolean stopChanged = composer.h(mainActivity);
                Object stopRemembered = composer.L();
                if (stopChanged || stopRemembered == emptySlot) {
                    // Stop is built as SessionAction type 6, and play above is built as type 5.
                    stopRemembered = new SessionAction(mainActivity, 6);
                    composer.g0(stopRemembered);
                }
                kotlin.jvm.functions.Function0<Object> stopAction = (kotlin.jvm.functions.Function0<Object>) stopRemembered;
                composer.q(false);

                composer.W(-2063398472);
                boolean selectChanged = composer.h(mainActivity);
                Object selectRemembered = composer.L();
                if (selectChanged || selectRemembered == emptySlot) {
                    // Type 3 falls to MainActivityObserver's default branch. That branch stores
                    // the selected index and restarts playback if it is running.
                    selectRemembered = new MainActivityObserver(mainActivity, 3);
                    composer.g0(selectRemembered);
                }
                kotlin.jvm.functions.Function1<Object, Object> selectAction = (kotlin.jvm.functions.Function1<Object, Object>) selectRemembered;
                composer.q(false);

                // The order of the arguments must match RadioScreen.content's parameter list, since several
                // of them share the same state types.
                app.ui.compose.RadioScreen.content(
                        playAction,
                        stopAction,
                        selectAction,
                        mainActivity.queue,
                        mainActivity.positionState,
                        mainActivity.titleState,
                        mainActivity.trackInfo.title,
                        mainActivity.playingState,
                        mainActivity.loadingState,
                        composer,
                        0
                );
                return Unit.INSTANCE;

            case 1:
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    throw null;
                }

                composer.R();
                return Unit.INSTANCE;

            default:
                if ((intValue & 3) == 2 && composer.A()) {
                    composer.R();
                    return Unit.INSTANCE;
                }

                d1.b_2 painterResource;
                // This cast fails on a null or non-Boolean value. True selects the pause drawable
                // and false selects the play arrow.
                if ((Boolean) ((e1_2) this.target).getValue()) {
                    composer.W(1524362873);
                    painterResource = o9.d_2.G(R.drawable.ic_pause, composer);
                    composer.q(false);
                } else {
                    composer.W(1524366398);
                    painterResource = o9.d_2.G(R.drawable.ic_play_arrow, composer);
                    composer.q(false);
                }

                c0.l0_2.a(painterResource, null, 0L, composer, 48);
                return Unit.INSTANCE;
        }
    }
}
