/* Stand-in for Baidu Location and Mobstat (com.baidu): only the members this app calls. */
package com.baidu.mobstat;

import android.content.Context;

/** Analytics record nothing. */
public class StatService {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
