package com.now.audioplayer;

import com.now.audioplayer.state.PlayerState;

/** A playback stage listener added and removed under a tag. */
public interface PlayerListener {
    void onStateChanged(PlayerState state);
}
