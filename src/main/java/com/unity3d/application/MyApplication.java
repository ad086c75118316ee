/*
 * Application subclass that switches off the ad SDK's logging and then initialises the ad manager
 * holder once, when the process starts.
 */
package com.unity3d.application;

import android.app.Application;

import com.donews.b.start.DoNewsAdManagerHolder;
import com.donews.b.utils.DnLogSwitchUtils;

public class MyApplication extends Application {
    @Override
    public void onCreate() {

        super.onCreate();
        DnLogSwitchUtils.setEnableLog(false);
        DoNewsAdManagerHolder.init(this);
    }
}
