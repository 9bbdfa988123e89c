/*
 * Keeps started screens on a stack with the top at the head. A new start intent pushes a screen. A
 * finishing top pops, along with any screens under it that finished while covered. A polling loop
 * decides each next step from what the top screen did.
 */
package com.raldarex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app the way a launcher does, with Robolectric as the Android host:
 * {@code mvn -q test -Dtest=Launch}. Each screen that one starts comes up on top; a screen that
 * closes itself uncovers the one under it. It stops once the top screen has been idle for 3 s.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // Routes the app's Log output to the console alongside the Launch lines.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher activity gives the first screen.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
        while (true) {
            if (next != null) {
                if (!screens.isEmpty()) {
                    // The covered screen goes through pause and stop, as on a device.
                    screens.peek().pause().stop();
                }
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // Passing the intent lets the new screen read its extras.
                screens.push(Robolectric.buildActivity(type, next).setup());
                System.out.println("Launch: " + type.getSimpleName() + " came up");
            } else if (screens.peek().get().isFinishing()) {
                System.out.println("Launch: " + name(screens.pop().destroy()) + " closed");
                // Screens that finished while covered are destroyed without being shown again.
                while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                    screens.pop().destroy();
                }
                if (screens.isEmpty()) {
                    break;
                }
                // restart then resume runs onRestart, onStart and onResume on the uncovered
                // screen.
                System.out.println("Launch: back on " + name(screens.peek().restart().resume()));
            } else {
                System.out.println("Launch: " + name(screens.peek()) + " is shown");
                break;
            }
            Activity top = screens.peek().get();
            next = null;
            // Waits up to 3000 ms, in 20 ms steps. It leaves early once the top screen starts
            // another screen or finishes. If neither happens, next stays null and the loop ends on
            // the idle branch.
            for (long end = System.currentTimeMillis() + 3000;
                    next == null && !top.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
                next = shadowOf(top).getNextStartedActivity();
            }
        }
    }

    private static String name(ActivityController<? extends Activity> screen) {
        return screen.get().getClass().getSimpleName();
    }
}
