package com.now.audioplayer.interceptor;

import com.now.audioplayer.SongInfo;

/** A step run before a song plays, which calls onNext when done. */
public abstract class SongInterceptor {
    public abstract void process(SongInfo songInfo, InterceptorCallback callback);
}
