package com.now.audioplayer.control;

/**
 * How the player goes on after a song: mode 200 keeps to the one song, mode 100 walks the list;
 * loop repeats (the song, or the list from its start) instead of stopping.
 */
public class RepeatMode {
    public static final int SINGLE = 200;
    public static final int ORDER = 100;

    private final int mode;
    private final boolean loop;

    public RepeatMode(int mode, boolean loop) {
        this.mode = mode;
        this.loop = loop;
    }

    public int getMode() {
        return mode;
    }

    public boolean isLoop() {
        return loop;
    }
}
