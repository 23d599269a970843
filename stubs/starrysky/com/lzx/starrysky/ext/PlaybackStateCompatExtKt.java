/* Stand-in for StarrySky's play-mode constants (com.lzx.starrysky.ext): besides 0 = in order and 1 = repeat one, SINGLE_MODE_ONE plays one song once. */
package com.lzx.starrysky.ext;

public final class PlaybackStateCompatExtKt {

    private PlaybackStateCompatExtKt() {
    }

    public static int getSINGLE_MODE_ONE() {
        return 100;
    }
}
