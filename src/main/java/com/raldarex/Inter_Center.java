package com.raldarex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Splash screen that shows inter_center for about 2.2 seconds, then starts Mi_8_9_Wallpaper and
 * closes itself.
 */
public class Inter_Center extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inter_center);
        Thread t = new Thread() {

            public void run() {
                try {
                    // The delay runs on a background thread so the layout can draw; an interrupt
                    // only shortens the wait, because the finally block still opens the main
                    // screen unless the user left the splash, which finished it.
                    sleep(2200);
                } catch (Exception e) {

                } finally {
                    //Open the main screen
                    Intent intent = new Intent(getApplicationContext(), Mi_8_9_Wallpaper.class);
                    if (!isFinishing()) startActivity(intent);
                }
            }
        };
        t.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause keeps this screen out of the back stack, so Back from Mi_8_9_Wallpaper
        // does not return to it.
        finish();
    }
}
