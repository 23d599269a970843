/*
 * Interceptor on song changes: it records each non-null song through LastTrackSaver, then passes
 * the song on with callback.onNext.
 */
package com.lanbetra.now.player;

import com.now.audioplayer.SongInfo;
import com.now.audioplayer.interceptor.InterceptorCallback;
import com.now.audioplayer.interceptor.SongInterceptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 放音歌曲变化
 */
public class SongChangeListener extends SongInterceptor {
    @Override
    public void process(@Nullable SongInfo info, @NotNull InterceptorCallback callback) {
        // A null song stops here, and onNext is not called for it.
        if (info == null) {
            return;
        }
        LastTrackSaver.saveLastTrack(info);
        callback.onNext(info);
    }
}
