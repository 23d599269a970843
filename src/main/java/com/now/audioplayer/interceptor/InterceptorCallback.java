package com.now.audioplayer.interceptor;

import com.now.audioplayer.SongInfo;

/** Hands the song on to the next step before playback. */
public interface InterceptorCallback {
    void onNext(SongInfo songInfo);
}
