/*
 * Exercises the wallpaper browser on a fresh instance per test. It checks the loading screen
 * launched on creation, that stepping through the imgs array wraps at both ends, and that share
 * wraps a plain-text send in a chooser. It also checks that the shown image becomes the system
 * wallpaper at display size, followed by a confirmation toast.
 */
package com.raldarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Mi_8_9_WallpaperTest {
    private Mi_8_9_Wallpaper browser;

    @Before
    public void openBrowser() {
        browser = Robolectric.buildActivity(Mi_8_9_Wallpaper.class).setup().get();
    }

    @Test
    public void creationStartsTheLoadingScreen() {
        // The first intent recorded on creation is the loading screen.
        Intent started = shadowOf(browser).getNextStartedActivity();
        assertEquals(Inter_Center_Load_Image.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void nextAndPreviousStepThroughImagesAndWrapBothWays() {
        assertShown(0);
        browser.findViewById(R.id.next).performClick();
        assertShown(1);
        browser.findViewById(R.id.previous).performClick();
        browser.findViewById(R.id.previous).performClick();
        assertShown(browser.imgs.length - 1);
        browser.findViewById(R.id.next).performClick();
        assertShown(0);
    }

    @Test
    public void shareOffersTheAppLinkAsPlainText() {
        // Discards the loading-screen intent so the following read returns the chooser.
        shadowOf(browser).getNextStartedActivity();
        browser.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.raldarex"));
    }

    @Test
    public void setWallpaperSetsTheShownImageAtDisplaySize() {
        browser.findViewById(R.id.next).performClick();
        browser.findViewById(R.id.set_wallpaper).performClick();
        // The shadow records the bitmap set for each flag. FLAG_SYSTEM is the home-screen one.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(browser)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        DisplayMetrics display = browser.getResources().getDisplayMetrics();
        assertEquals(display.widthPixels, wallpaper.getWidth());
        assertEquals(display.heightPixels, wallpaper.getHeight());
        // One click of next made index 1 the shown image.
        Bitmap shown = BitmapFactory.decodeResource(browser.getResources(), browser.imgs[1]);
        // Only the top-left pixel is compared, since the wallpaper's size differs from the
        // resource's.
        assertEquals(shown.getPixel(0, 0), wallpaper.getPixel(0, 0));
        assertEquals("Wallpaper successfully set", ShadowToast.getTextOfLatestToast());
    }

    private void assertShown(int index) {
        // The casts expect PreviewImage to hold a BitmapDrawable. sameAs then compares size,
        // config and every pixel against a fresh decode.
        Bitmap shown = ((BitmapDrawable) ((ImageView) browser.findViewById(R.id.PreviewImage)).getDrawable()).getBitmap();
        assertTrue("image " + index + " is shown",
                shown.sameAs(BitmapFactory.decodeResource(browser.getResources(), browser.imgs[index])));
    }
}
