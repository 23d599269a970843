/* Stand-in for MobSDK and MobPush (com.mob): only the members this app calls. */
package com.mob.tools.utils;

import android.app.ActivityThread;
import android.content.Context;

import com.mob.MobSDK;

public class Strings {
    /** Reads the string from the context given to MobSDK.init, or from the running application. */
    public static String getString(int resId) {
        Context context = MobSDK.getContext();
        if (context == null) context = ActivityThread.currentApplication();
        return context.getString(resId);
    }
}
