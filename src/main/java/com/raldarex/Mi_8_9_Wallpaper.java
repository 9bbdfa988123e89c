/*
 * Shows one wallpaper at a time from a fixed list of drawables, and lets the user step through
 * them with wrap-around, share a text message or set the shown image as the system wallpaper. It
 * also loads banner and interstitial ads. The current index pos is the shared state:
 * displayPreviewImage updates it, and setWallpaper reads the image back through the preview view's
 * drawable. Setting the wallpaper calls GetScreenWidthHeight, which fills width and height, and
 * then SetBitmapSize, which reads them, so that order is required. Interstitials are shown only
 * while the activity is started, which appRunning tracks.
 */
package com.raldarex;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

public class Mi_8_9_Wallpaper extends Activity {
	private ImageView backgroundPreview;
	   /**
	    * The order of this list fixes each image's index. It has 64 entries, so valid positions
	    * run from 0 to 63, and position 0 is the one shown when the screen opens.
	    */
	   final int[] imgs = {
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_update4_1,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_update4_2,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_update4_3,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_update4_4,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_update4_5,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_update4_6,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_update4_7,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_update4_8,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_update4_9,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_update4_10,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_1,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_2,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_3,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_4,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_5,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_6,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_7,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_8,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_9,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_10,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_11,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_12,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_13,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_14,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_15,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_16,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_17,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_18,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_19,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_20,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_21,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_22,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_23,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_24,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_25,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_26,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_27,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_28,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_29,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_30,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_31,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_32,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_33,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_34,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_35,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_36,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_37,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_38,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_39,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_40,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_41,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_42,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_43,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_44,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_45,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_46,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_47,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_48,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_49,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_update2_1,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_update2_2,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_update2_3,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_update2_4,
			   R.drawable.mi_8_wallpaper_mi_9_wallpaper_update2_5,
			   

	   };

	   private int pos = 0;
	   /**
	    * This is the last valid index, 63 for the 64 entries, and the wrap points of imageNext and
	    * imagePrevious.
	    */
	   private final int max = imgs.length - 1;

	   
	   private InterstitialAd mInterstitialAd;
	   private AdView mAdView;
	   /**
	    * This is true between onStart and onStop, and loadInterstitialAdMob only shows an
	    * interstitial while it is true.
	    */
	   private boolean appRunning;
	   
	   @Override
	   protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.mi_8_9_wallpaper);
	        // Opens the timed loading screen on top of this one; it finishes itself after its
	        // delay, which brings this screen back.
	        startActivity(new Intent(this, Inter_Center_Load_Image.class));
	        // The view must be found before displayPreviewImage runs, because that method writes
	        // into it.
	        backgroundPreview = findViewById(R.id.PreviewImage);
	        displayPreviewImage(pos);
	        
	        
	        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

			mAdView = findViewById(R.id.adView);
			AdRequest adrequest = new AdRequest.Builder().build();
			mAdView.loadAd(adrequest);
			// The banner listener only logs events, and a failed load does nothing here.
			mAdView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					Log.i("Ads", "onAdLoaded");
				}


				@Override
				public void onAdFailedToLoad(int i) {

				}

				@Override
				public void onAdOpened() {
					Log.i("Ads", "onAdOpened");
				}

				@Override
				public void onAdLeftApplication() {
					Log.i("Ads", "onAdLeftApplication");
				}

				@Override
				public void onAdClosed() {
					Log.i("Ads", "onAdClosed");
				}
			});

			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
				}

				@Override
				public void onAdFailedToLoad(int i) {
				}

				@Override
				public void onAdOpened() {
					Log.i("Ads", "onAdOpened");
				}

				@Override
				public void onAdLeftApplication() {
					Log.i("Ads", "onAdLeftApplication");
				}

				// Requesting again after each close lets a later loadInterstitialAdMob call find a
				// loaded ad.
				@Override
				public void onAdClosed() {
					loadInterstitialAdMob();//reload ad
				}
			});
			//load interstitial
			loadInterstitialAdMob();
	    }
	    @Override
		protected void onStart() {
			super.onStart();
			appRunning = true;
		}
		
		@Override
		protected void onStop() {
			super.onStop();
			appRunning = false;
		}

		/**
		 * Sends a fresh request on every call, then shows an ad only if one is already reported
		 * loaded at that moment and the activity is started. A request still in flight is not
		 * shown by this call.
		 */
		private void loadInterstitialAdMob() {
			AdRequest adrequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adrequest);
			//display interstitial
			if (appRunning && mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}

		}
	    	    
	    
	    
		/**
		 * Expects a value from 0 to max. The field is assigned before the array lookup.
		 */
		public void displayPreviewImage(final int pos){
			this.pos = pos;
			backgroundPreview.setImageResource(imgs[pos]);
			Log.d("Main", "Current position: " + pos);
		}
		/**
		 * Wraps forward: from 63 the next index is 0, otherwise it is pos + 1.
		 */
		public void imageNext(View view){
			displayPreviewImage(pos == max ? 0 : pos + 1);
		}

		/**
		 * Wraps backward: from 0, pos - 1 is -1, so it jumps to max, which is 63.
		 */
		public void imagePrevious(View view){
			displayPreviewImage(pos - 1 < 0 ? max : pos - 1);
		}
		/**
		 * Sends a plain-text message through the system chooser, not the image itself.
		 */
		public void imageShare(View view)
		{
			Intent shareIntent =new Intent(Intent.ACTION_SEND).setType("text/plain")
			.putExtra(Intent.EXTRA_TEXT,"Mi 8 Wallpapers \nhttps://play.google.com/store/apps/details?id=com.raldarex");
			startActivity(Intent.createChooser(shareIntent,"Share"));
		}
	    
	    /**
	     * Uses whatever the preview currently shows. The cast requires that drawable to be a
	     * BitmapDrawable; otherwise a ClassCastException ends the call.
	     */
	    public void setWallpaper(View v){
	    	loadInterstitialAdMob();
	    	wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
	    	bitmapDrawable =(BitmapDrawable)backgroundPreview.getDrawable();
	    	previewBitmap = bitmapDrawable.getBitmap();
	    	
	    	// Width and height must be filled before SetBitmapSize reads them. For example, a 1080
	    	// by 2160 display gives a 1080 by 2160 bitmap whatever the source proportions.
	    	GetScreenWidthHeight(); 
	    	SetBitmapSize();
	    	
	    	
	    	wallpaperManager = WallpaperManager.getInstance(this); 
	        // Only IOException is caught, and a toast reports either outcome to the user.
	        try 
	        { 
	            // Set the wallpaper 
	            wallpaperManager.setBitmap(scaledBitmap); 
	            // Suggest the screen size as the wallpaper dimensions
	            wallpaperManager.suggestDesiredDimensions(width, height); 
	            Toast.makeText(this, "Wallpaper successfully set", Toast.LENGTH_SHORT).show(); 
	        } 
	        catch (IOException e) 
	        { 
	        	e.printStackTrace();
	        	Toast.makeText(this, "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
	        } 
	    }
	    /**
	     * Screen size in pixels, written by GetScreenWidthHeight and read by SetBitmapSize and
	     * suggestDesiredDimensions. Both values stay zero until the first setWallpaper call.
	     */
	    int width, height;
	    DisplayMetrics displayMetrics;
	    public void GetScreenWidthHeight()
	    { 
	        displayMetrics = new DisplayMetrics();
	        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
	        width = displayMetrics.widthPixels;
	        height = displayMetrics.heightPixels;
	    } 
	    
	    /**
	     * Working state for setWallpaper: previewBitmap is the input of SetBitmapSize, and
	     * scaledBitmap is its output, which is passed to the manager.
	     */
	    WallpaperManager wallpaperManager ;
	    BitmapDrawable bitmapDrawable;
	    Bitmap previewBitmap, scaledBitmap; 
	    /**
	     * Stretches previewBitmap to exactly width by height without keeping the aspect ratio;
	     * false turns off filtering, so scaled edges can look jagged.
	     */
	    public void SetBitmapSize()
	    { 
	        scaledBitmap = Bitmap.createScaledBitmap(previewBitmap, width, height, false);
	    } 
}
