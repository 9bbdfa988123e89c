// Stand-in for the ads SDK's InterstitialAd: no ad network is reachable here (see README).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** A full-screen ad that never loads: every request ends in no fill, so there is nothing to show. */
public final class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Fails at once; the SDK reports later.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "interstitial request: no fill");
        if (listener != null) {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
