package com.lanbetra.now.service;

/**
 * What PlayerService reports to the playing screen.
 */
public interface PlaybackCallback {
    void onPlaying();

    void onPaused();

    void onError();

    void onTrackCompleted();

    void onPositionChanged(int position, int duration);

    /**
     * Percent of the track played, 0-100.
     */
    void onProgressChanged(int progress);
}
