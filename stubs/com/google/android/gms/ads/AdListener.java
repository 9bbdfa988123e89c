// Stand-in for the ads SDK's AdListener: no ad network is reachable here (see README).
package com.google.android.gms.ads;

/** Receives the outcome of an ad request; every callback does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
