/* Stand-in for StarrySky's PlaybackStage (com.lzx.starrysky.common): a player state (NONE, START, PAUSE, STOP, BUFFERING,
 * COMPLETION, ERROR, PROGRESS) with its song and the player's duration and position when it was made. */
package com.lzx.starrysky.common;

import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.provider.SongInfo;

public class PlaybackStage {

    private final String stage;
    private final SongInfo songInfo;
    private final long duration;
    private final long playingPosition;

    public PlaybackStage(String stage, SongInfo songInfo) {
        this.stage = stage;
        this.songInfo = songInfo;
        StarrySky player = StarrySky.with();
        duration = player != null ? player.getDuration() : 0;
        playingPosition = player != null ? player.getPlayingPosition() : 0;
    }

    public String getStage() {
        return stage;
    }

    public SongInfo getSongInfo() {
        return songInfo;
    }

    public long getDuration() {
        return duration;
    }

    public long getPlayingPosition() {
        return playingPosition;
    }
}
