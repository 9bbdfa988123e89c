// Stand-in for the ads SDK's AdRequest: no ad network is reachable here (see README).
package com.google.android.gms.ads;

/** An ad request; it carries nothing, because the stand-in sends no request anywhere. */
public final class AdRequest {
    /** The error code that an offline SDK reports: the request was made, but no ad came back. */
    static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
