// Stand-in for the ad SDK's interstitial ad, which can't be had here. With no ad network a load
// succeeds at once; showing the ad writes one log line instead.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    public static final String TAG = "InterstitialAd";

    private final String placementId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The listener hears onAdLoaded before loadAd returns, whereas in the SDK that callback
     * arrives later, after a network request.
     */
    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public void destroy() {
        loaded = false;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        Log.i(TAG, "interstitial " + placementId + " shown");
    }
}
