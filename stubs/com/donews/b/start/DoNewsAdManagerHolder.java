// Stand-in for the ad SDK, which no registry serves: only the members that the app calls.
package com.donews.b.start;

import android.content.Context;

import com.donews.b.main.DoNewsAdNative;
import com.donews.b.utils.DnLogSwitchUtils;

/**
 * Holds the SDK's state once it is initialised, and creates the objects that request ads.
 */
public class DoNewsAdManagerHolder {

    private static final DoNewsAdManagerHolder INSTANCE = new DoNewsAdManagerHolder();

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        DnLogSwitchUtils.log("init: " + context.getPackageName());
    }

    public static DoNewsAdManagerHolder get() {
        return INSTANCE;
    }

    /**
     * Before init the object it returns refuses every request.
     */
    public DoNewsAdNative createDoNewsAdNative() {
        return new DoNewsAdNative(context);
    }
}
