// Stand-in for the ad SDK's AdError, which can't be had here: no ad network, so no load fails.
package com.facebook.ads;

/**
 * Empty here, whereas the SDK's AdError carries an error code and message.
 */
public class AdError {
}
