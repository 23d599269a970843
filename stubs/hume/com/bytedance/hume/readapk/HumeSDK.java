/* Stand-in for Bytedance HumeSDK (com.bytedance.hume): only the members this app calls. */
package com.bytedance.hume.readapk;

import android.content.Context;

/** The package carries no sub-channel, so both answers are empty. */
public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }

    public static String getVersion() {
        return "";
    }
}
