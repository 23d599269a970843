package com.now.audioplayer.intercept;

import com.now.audioplayer.SongInfo;

/** Hands the (possibly changed) song on to the next step before playback. */
public interface InterceptorCallback {
    void onNext(SongInfo songInfo);
}
