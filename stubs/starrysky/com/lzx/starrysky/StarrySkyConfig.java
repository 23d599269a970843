/* Stand-in for StarrySky's configuration (com.lzx.starrysky): the app's PlayConfig extends it to name the checks run before a song plays. */
package com.lzx.starrysky;

import com.lzx.starrysky.delayaction.Valid;

import java.util.Collections;
import java.util.List;

public class StarrySkyConfig {

    /** Checks run, in order, before a song is opened. */
    public List<Valid> getValids() {
        return Collections.emptyList();
    }
}
