/*
 * Shows the center_load_image layout for about 2.4 seconds on top of whatever started it, then
 * finishes itself.
 */
package com.raldarex;

import android.app.Activity;
import android.os.Bundle;

public class Inter_Center_Load_Image extends Activity{
	@Override
	   public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.center_load_image);
		  Thread t = new Thread() {

              public void run() {
                  try {
                      sleep(2400);
                  } catch (Exception e) {

                  } finally {
                      //Remove activity
                      finish();
                  }
              }
          };
          t.start();
	 
	   }
	     @Override
	    protected void onPause(){
	        super.onPause();
	        // Leaving early also finishes it, so it never stays in the back stack.
	        finish();
	    }
}
