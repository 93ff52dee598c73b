// Stand-in for the StartApp ad SDK, which can't be had here: each call writes one log line.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static final String TAG = "StartAppAd";

    public StartAppAd(Context context) {
    }

    public static void showAd(Context context) {
        Log.i(TAG, "StartApp ad shown");
    }

    public void onResume() {
        Log.i(TAG, "StartApp onResume");
    }

    public void onPause() {
        Log.i(TAG, "StartApp onPause");
    }
}
