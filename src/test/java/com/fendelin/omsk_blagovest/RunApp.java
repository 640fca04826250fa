/*
 * Runs the app as a console program. A single run method walks a comma-separated list of taps and,
 * between them, advances the main looper in step with wall-clock time. deliverStartedServices is
 * called after each looper advance, so any start intent posted meanwhile becomes a created and
 * started service. step, dump and printNotification turn the window and the notification into
 * printed lines, and find and clickable locate the views a tap presses.
 */
package com.fendelin.omsk_blagovest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fendelin.omsk_blagovest.Service.AudioPlayerService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * The start (not a test; surefire leaves it out): runs the app under Robolectric, its Android host, playing the
 * system's part and no more. It starts the radio server stand-in, drives MainActivity through its lifecycle, creates
 * and starts AudioPlayerService when the activity asks for it and hands its binder to bindService, lets the main
 * looper run in real time, performs the taps that -Dapp.taps lists (station:N, button, wait:SECONDS, stop, resume)
 * and prints the screen and the notification after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    private ActivityController<MainActivity> activity;
    private ServiceController<AudioPlayerService> service;

    @Test
    public void run() throws Exception {
        server.RadioServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Only create runs here, so start intents sent during onCreate are delivered before the
        // rest of the lifecycle.
        activity = Robolectric.buildActivity(MainActivity.class).create();
        deliverStartedServices(app);
        activity.start().resume().visible();
        step("start", 2);
        // Each entry is a name or name:argument; the default taps the button, waits six seconds,
        // then taps it again. For station:N, N indexes the station list.
        for (String tap : System.getProperty("app.taps", "button,wait:6,button").split(",")) {
            String[] parts = tap.trim().split(":");
            switch (parts[0]) {
                case "station" -> click(stationView(Integer.parseInt(parts[1])));
                case "button" -> click(buttonView());
                case "wait" -> {
                    step(tap, Integer.parseInt(parts[1]));
                    // step has already waited and printed for a wait, so continue skips the extra
                    // zero-second step below.
                    continue;
                }
                case "stop" -> activity.pause().stop();
                case "resume" -> activity.restart().resume();
                default -> throw new IllegalArgumentException("unknown tap " + tap);
            }
            step(tap, 0);
        }
        // After teardown, one more second of looper time and a last delivery handle any start
        // intent posted while the activity was being destroyed.
        activity.pause().stop().destroy();
        run(1);
        deliverStartedServices(app);
    }

    /** Creates the service on its first start, hands its binder to bindService, delivers every start intent. */
    private void deliverStartedServices(Application app) {
        Intent intent;
        // Drains the queue of start intents. The service is built once, from the first intent, and
        // its binder is registered for the component so later bindService calls reach this
        // instance. Every intent, the first included, then goes through startCommand with flags 0
        // and start id 1.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(AudioPlayerService.class, intent).create();
                shadowOf(app).setComponentNameAndServiceForBindService(
                        new ComponentName(app, AudioPlayerService.class), service.get().onBind(intent));
            }
            service.withIntent(intent).startCommand(0, 1);
        }
    }

    /** Lets the main looper run in real time for the given seconds, then prints the screen and notification. */
    private void step(String name, int seconds) {
        run(seconds);
        System.out.println("== after " + name);
        List<String> lines = new ArrayList<>();
        dump(activity.get().getWindow().getDecorView(), lines, "");
        lines.forEach(l -> System.out.println("  " + l));
        printNotification();
    }

    private void run(int seconds) {
        Application app = RuntimeEnvironment.getApplication();
        // Ten rounds per second, each sleeping 100 ms of wall time and then idling the looper 100
        // ms, so wait:6 gives 60 rounds and keeps looper time near real time. An interrupt ends
        // the wait early. Services are delivered each round because posted work may start one.
        for (int i = 0; i < seconds * 10; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            deliverStartedServices(app);
        }
    }

    private void click(View view) {
        view.performClick();
        // idle runs the work the click posted before any started services are delivered.
        shadowOf(Looper.getMainLooper()).idle();
        deliverStartedServices(RuntimeEnvironment.getApplication());
    }

    private View stationView(int index) {
        String name = ((binding.RadioStation) binding.RadioStations.stations.get(index)).name;
        // Matches the TextView that shows the station's name; clickable then climbs to the view
        // that takes the tap.
        return clickable(v -> v instanceof TextView t && name.contentEquals(t.getText()));
    }

    /** The play/pause button: the clickable view around the word of its icon. */
    private View buttonView() {
        return clickable(v -> v instanceof TextView t && t.getText().toString().startsWith("ic_"));
    }

    private View clickable(java.util.function.Predicate<View> test) {
        View view = find(activity.get().getWindow().getDecorView(), test);
        // Climbs through parents until one is clickable, so a match on inner text resolves to its
        // clickable container; stays null if find matched nothing.
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, java.util.function.Predicate<View> test) {
        // Depth-first, parent before children, first match wins; visibility is checked on the view
        // being tested, not on its ancestors.
        if (view.getVisibility() == View.VISIBLE && test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void dump(View view, List<String> lines, String indent) {
        // An invisible view hides its whole subtree from the dump.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A GradientDrawable background with a color set counts as filled, which is how a filled
        // card shows up as [filled].
        boolean filled = view.getBackground() instanceof GradientDrawable g && g.getColor() != null;
        String mark = (filled ? " [filled]" : "") + (view.isClickable() ? " [tap]" : "");
        int before = lines.size();
        if (view instanceof TextView t && t.getText().length() > 0) {
            lines.add(indent + "\"" + t.getText() + "\"" + mark);
        } else if (view instanceof ProgressBar) {
            lines.add(indent + "(loading bar)");
        } else if (filled || view.isClickable()) {
            lines.add(indent + view.getClass().getSimpleName() + mark);
        }
        // Children go two spaces deeper only when this view printed a line. A clickable
        // FrameLayout holding a TextView Play prints FrameLayout [tap], then the quoted text one
        // level in, while plain wrapper layouts add no depth.
        String inner = lines.size() > before ? indent + "  " : indent;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), lines, inner);
            }
        }
    }

    private void printNotification() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification posted with id 120 is tried first, then the service's last foreground
        // notification; either may be absent.
        Notification n = shadowOf(nm).getNotification(120);
        if (n == null && service != null) {
            n = shadowOf(service.get()).getLastForegroundNotification();
        }
        if (n == null) {
            System.out.println("  notification: none");
            return;
        }
        StringBuilder actions = new StringBuilder();
        // Each action's title is appended in brackets after the title and text.
        if (n.actions != null) {
            for (Notification.Action a : n.actions) {
                actions.append(" [").append(a.title).append("]");
            }
        }
        System.out.println("  notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                + n.extras.getCharSequence(Notification.EXTRA_TEXT) + actions);
    }
}
