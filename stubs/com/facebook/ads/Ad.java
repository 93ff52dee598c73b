// Stand-in for the ad SDK's Ad type, which can't be had here: an ad that a listener hears about.
package com.facebook.ads;

public interface Ad {
}
