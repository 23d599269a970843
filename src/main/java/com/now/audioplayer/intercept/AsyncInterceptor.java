package com.now.audioplayer.intercept;

import com.now.audioplayer.SongInfo;

/** A step run before a song plays; it may finish later, on any thread, by calling onNext. */
public abstract class AsyncInterceptor {
    public abstract void process(SongInfo songInfo, InterceptorCallback callback);
}
