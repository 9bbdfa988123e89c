/*
 * Checks that the loading screen closes itself after at least 2400 ms, or at once when paused. Two
 * separate instances cover the two paths, so pausing one leaves the other's timer running.
 */
package com.raldarex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Inter_Center_Load_ImageTest {
    @Test
    public void closesItselfAfterItsDelayOrWhenPaused() throws Exception {
        long start = System.currentTimeMillis();
        Inter_Center_Load_Image waiting = Robolectric.buildActivity(Inter_Center_Load_Image.class).setup().get();
        ActivityController<Inter_Center_Load_Image> paused =
                Robolectric.buildActivity(Inter_Center_Load_Image.class).setup();
        assertFalse(waiting.isFinishing());

        paused.pause();
        assertTrue(paused.get().isFinishing());

        // The unpaused instance finishes on its own timer, which only real waiting can reach.
        Inter_CenterTest.await("the loading screen closes itself", waiting::isFinishing);
        // The clock starts before both setups, so this is a lower bound.
        assertTrue(System.currentTimeMillis() - start >= 2400);
    }
}
