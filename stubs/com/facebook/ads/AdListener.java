// Stand-in for the ad SDK's AdListener, which can't be had here.
package com.facebook.ads;

public interface AdListener {
    /** The ad has loaded. */
    void a(Ad ad);

    /** The ad was clicked. */
    void b(Ad ad);

    void onError(Ad ad, AdError adError);
}
