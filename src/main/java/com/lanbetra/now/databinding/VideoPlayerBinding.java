package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.now.videoplayer.ui.ExoVideoView;

/**
 * Exposes a single ExoVideoView and binds no variables.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final ExoVideoView videoView;

    protected VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount
        , ExoVideoView videoView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.videoView = videoView;
    }
}
