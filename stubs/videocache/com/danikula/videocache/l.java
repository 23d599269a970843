/* Stand-in for AndroidVideoCache's ProxyCacheUtils under its R8 name (com.danikula.videocache.l): d = computeMD5. */
package com.danikula.videocache;

public class l {

    public static String d(String string) {
        return ProxyCacheUtils.computeMD5(string);
    }
}
