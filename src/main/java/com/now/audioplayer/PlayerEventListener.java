package com.now.audioplayer;

import com.now.audioplayer.state.PlayerState;

/** Hears every playback stage change. */
public interface PlayerEventListener {
    void onPlaybackStageChange(PlayerState stage);
}
