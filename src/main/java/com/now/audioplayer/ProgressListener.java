package com.now.audioplayer;

/** Hears the playing position and duration, in ms, about once a second. */
public interface ProgressListener {
    void onProgress(long position, long duration);
}
