/* Stand-in for StarrySkyUtils (com.lzx.starrysky.utils): only the debug flag. */
package com.lzx.starrysky.utils;

public class StarrySkyUtils {

    public static boolean isDebug;
}
