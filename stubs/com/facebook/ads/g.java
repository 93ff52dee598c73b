// Stand-in for the ad SDK's interstitial ad, which can't be had here. With no ad network a load
// succeeds at once; showing the ad writes one log line instead.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class g implements Ad {
    public static final String TAG = "InterstitialAd";

    private final String placementId;
    private AdListener listener;
    private boolean loaded;

    public g(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Sets the listener. */
    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void a() {
        loaded = true;
        if (listener != null) {
            listener.a(this);
        }
    }

    /** Destroys the ad. */
    public void b() {
        loaded = false;
    }

    /** Whether the ad is loaded. */
    public boolean c() {
        return loaded;
    }

    /** Shows the ad. */
    public void d() {
        Log.i(TAG, "interstitial " + placementId + " shown");
    }
}
