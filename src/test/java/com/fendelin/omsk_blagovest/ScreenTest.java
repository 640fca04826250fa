/*
 * Checks the player screen through the real view tree. open registers the started service's
 * binder, sets the activity up fully and waits for it to bind. views, text, card, icon and
 * loadingBar search the whole tree, invisible views included, and filled reads a card's background
 * color. Each test then clicks, fires the service's callbacks or drives the activity lifecycle,
 * idles the main looper, and reads the screen back.
 */
package com.fendelin.omsk_blagovest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.media3.common.Player;
import binding.RadioStation;
import binding.RadioStations;
import com.fendelin.omsk_blagovest.Service.AudioPlayerService;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The player screen, through MainActivity bound to a started AudioPlayerService. */
public class ScreenTest extends ServiceTestBase {
    ActivityController<MainActivity> ctl;
    MainActivity act;

    void open() throws InterruptedException {
        // Registering the service's own binder first makes the activity's bind reach this
        // instance; await then polls until the binder has arrived.
        shadowOf(service.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(service, AudioPlayerService.class), service.onBind(new Intent()));
        ctl = Robolectric.buildActivity(MainActivity.class).setup();
        act = ctl.get();
        await(() -> act.playerBinder != null);
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    List<View> views() {
        List<View> out = new ArrayList<>();
        collect(act.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Pre-order walk that adds every view, visible or not.
     */
    static void collect(View v, List<View> out) {
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    TextView text(String s) {
        // Exact whole-text match; the first such TextView in tree order wins, and null means none.
        for (View v : views()) if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return (TextView) v;
        return null;
    }

    /**
     * A card is the parent of the TextView showing that station's name; an absent name makes this
     * throw NullPointerException.
     */
    View card(int i) { return (View) text(((RadioStation) RadioStations.stations.get(i)).name).getParent(); }

    /**
     * Throws ClassCastException if the card's background is not a GradientDrawable; a non-null
     * color marks the card filled.
     */
    boolean filled(int i) { return ((GradientDrawable) card(i).getBackground()).getColor() != null; }

    ImageView icon() {
        // The first ImageView in tree order is taken as the button's icon.
        for (View v : views()) if (v instanceof ImageView) return (ImageView) v;
        return null;
    }

    /** The button's icon resource and its word. */
    void assertButton(int res, String word) {
        // getCreatedFromResId gives the drawable resource the icon was created from.
        assertEquals(res, shadowOf(icon().getDrawable()).getCreatedFromResId());
        assertNotNull(text(word));
    }

    /**
     * Finds a ProgressBar anywhere in the tree, even a hidden one, so false means no ProgressBar
     * exists in the tree at all.
     */
    boolean loadingBar() { return views().stream().anyMatch(v -> v instanceof ProgressBar); }

    @Test
    public void showsTopBarStationsButtonAndStatus() throws Exception {
        open();
        assertNotNull(text(act.getString(R.string.app_name)));
        // Of the first eight cards, only card 0 is filled at start.
        for (int i = 0; i < 8; i++) assertEquals(i == 0, filled(i));
        assertButton(R.drawable.ic_play_arrow, "ic_play_arrow");
        assertTrue(((View) icon().getParent()).isClickable());
        assertNotNull(text(""));
        assertFalse(loadingBar());
    }

    @Test
    public void tappingAStationSelectsItAndRestartsPlaybackOnIt() throws Exception {
        open();
        card(3).performClick();
        idle();
        assertEquals(3, act.positionState.getValue().intValue());
        assertEquals(3, (int) service.currentIndex.getValue());
        // A buffering state from the service must leave the selection at 3.
        service.getOnStateChanged().invoke(Player.STATE_BUFFERING);
        idle();
        assertEquals(3, act.positionState.getValue().intValue());
        assertTrue(filled(3));
        assertFalse(filled(0));
        // play is inherited from ServiceTestBase; after it, tapping card 5 must restart playback
        // with station 5's url as the media item.
        play();
        card(5).performClick();
        await(() -> service.player.isPlaying());
        assertTrue(service.media_item.uri.toString().equals(((RadioStation) RadioStations.stations.get(5)).url));
    }

    @Test
    public void buttonPlaysThenStops() throws Exception {
        open();
        ((View) icon().getParent()).performClick();
        // Playback starts asynchronously, hence await; the stop is checked after a plain looper
        // idle.
        await(() -> service.player.isPlaying());
        assertButton(R.drawable.ic_pause, "ic_pause");
        ((View) icon().getParent()).performClick();
        idle();
        assertFalse(service.player.isPlaying());
        assertButton(R.drawable.ic_play_arrow, "ic_play_arrow");
    }

    @Test
    public void serviceWritesShowWithoutResume() throws Exception {
        open();
        // Only service-side writes, with no pause or resume of the activity: buffering, a wish to
        // play, and a metadata entry whose text is Song A.
        service.onPlayingChanged.invoke(Player.STATE_BUFFERING);
        AudioPlayerService.setPlaying(service, true);
        AudioPlayerService.handleMetadataEntry(service, new z4.c_2(new byte[0], "Song A", null));
        idle();
        assertTrue(loadingBar());
        assertButton(R.drawable.ic_pause, "ic_pause");
        assertNotNull(text("Song A"));
        service.onPlayingChanged.invoke(Player.STATE_READY);
        idle();
        assertFalse(loadingBar());
    }

    @Test
    public void stopAndResumeRebindAndResyncDestroyStopsIdleService() throws Exception {
        open();
        // While stopped the activity is unbound, so index 6 set now can reach the screen only
        // through the resync on rebind.
        ctl.pause().stop();
        assertFalse(act.isBound());
        service.currentIndex.setValue(6);
        ctl.restart().resume();
        await(() -> act.isBound());
        assertEquals(6, act.positionState.getValue().intValue());
        idle();
        assertTrue(filled(6));
        // finish before destroy marks a real exit; the service, never made to play here, is then
        // asked to stop.
        act.finish();
        ctl.pause().stop().destroy();
        assertEquals(AudioPlayerService.class.getName(), shadowOf(act.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void onCreateAsksPermissionOpensBatterySettingsAndStartsService() throws Exception {
        open();
        // Setup's onCreate must ask for the notification permission, open the battery optimisation
        // request and start the service with action START_SERVICE.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(act).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(act).getNextStartedActivity().getAction());
        assertEquals("START_SERVICE", shadowOf(act.getApplication()).getNextStartedService().getAction());
    }

    @Test
    public void compositionErrorShowsErrorText() throws Exception {
        open();
        ((f0.n1) act.playingState).setValue("not a flag");
        idle();
        assertTrue(views().stream().anyMatch(v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("Error: ")));
        assertNull(text("ic_play_arrow"));
    }

    @Test
    public void startupEffectMakesBarsTransparentWithDarkIcons() throws Exception {
        open();
        // 0 is the fully transparent color for both bars.
        assertEquals(0, act.getWindow().getStatusBarColor());
        assertEquals(0, act.getWindow().getNavigationBarColor());
        assertTrue((act.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }
}
