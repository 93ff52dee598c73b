/*
 * Installs MultiDex when the base context attaches, before other application code runs, so classes
 * in secondary dex files can load.
 */
package com.eldevo.musically.editing;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

public class MyApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
