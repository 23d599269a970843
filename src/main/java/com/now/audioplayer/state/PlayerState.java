package com.now.audioplayer.state;

import com.now.audioplayer.SongInfo;

/**
 * A playback stage (IDEA, BUFFERING, PLAYING, PAUSE, ENDED, ERROR, SWITCH) with the song it is
 * about and the song played before it.
 */
public class PlayerState {
    public static final String IDEA = "IDEA";
    public static final String BUFFERING = "BUFFERING";
    public static final String PLAYING = "PLAYING";
    public static final String PAUSE = "PAUSE";
    public static final String ENDED = "ENDED";
    public static final String ERROR = "ERROR";
    public static final String SWITCH = "SWITCH";

    private final String stage;
    private final SongInfo songInfo;
    private final SongInfo lastSongInfo;
    private final boolean stopped;

    public PlayerState(String stage, SongInfo songInfo, SongInfo lastSongInfo, boolean stopped) {
        this.stage = stage;
        this.songInfo = songInfo;
        this.lastSongInfo = lastSongInfo;
        this.stopped = stopped;
    }

    public String getStage() {
        return stage;
    }

    public String getState() {
        return stage;
    }

    public String getName() {
        return stage;
    }

    public SongInfo getSongInfo() {
        return songInfo;
    }

    public SongInfo getLastSongInfo() {
        return lastSongInfo;
    }

    /** True when the player went idle because playback was stopped. */
    public boolean isStopped() {
        return stopped;
    }
}
