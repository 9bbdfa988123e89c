/*
 * Checks under Robolectric that the splash screen hands over to the wallpaper browser only after a
 * real delay, and that it finishes once it is paused. The hand-over is driven by a timer outside
 * Robolectric's looper, so the test cannot advance it and must wait for it in real time. The await
 * helper is shared with the loading-screen test.
 */
package com.raldarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Inter_CenterTest {
    /** Waits, in real time, for a screen's own timer thread to do its part. */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms and fails with the message `what` once 5000 ms pass without the
        // condition. A condition that already holds returns without sleeping.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue(what, System.currentTimeMillis() < end);
        }
    }

    @Test
    public void handsOverToTheWallpaperBrowserAfterItsDelayAndFinishesWhenPaused() throws Exception {
        long start = System.currentTimeMillis();
        ActivityController<Inter_Center> splash = Robolectric.buildActivity(Inter_Center.class).setup();
        // Nothing has been started right after setup, so the hand-over cannot happen during
        // creation itself.
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        await("the splash starts the next screen", () -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        // The clock starts before the activity is built, so 2200 ms is only a lower bound that
        // also includes setup time.
        assertTrue(System.currentTimeMillis() - start >= 2200);
        // Unlike peek, this consumes the recorded intent.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(Mi_8_9_Wallpaper.class.getName(), next.getComponent().getClassName());

        splash.pause();
        assertTrue(splash.get().isFinishing());
    }
}
