package com.lanbetra.now.player;

import com.lzx.starrysky.StarrySkyConfig;
import com.lzx.starrysky.delayaction.Valid;

import java.util.Collections;
import java.util.List;

/**
 * Player setup handed to StarrySky.init: before a song plays, RequestSongValid checks
 * permission and puts the song behind the audio cache.
 */
public class PlayConfig extends StarrySkyConfig {

    @Override
    public List<Valid> getValids() {
        return Collections.singletonList(new RequestSongValid());
    }
}
