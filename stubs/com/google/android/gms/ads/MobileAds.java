// Stand-in for the ads SDK's MobileAds: no ad network is reachable here (see README).
package com.google.android.gms.ads;

import android.content.Context;

/** Nothing to set up: the stand-in's ads never reach a network. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
