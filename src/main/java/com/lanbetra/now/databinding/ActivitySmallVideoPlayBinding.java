/*
 * Base binding that a subclass builds by passing the mapped ExoVideoView to the protected
 * constructor, which stores it once in a final public field for callers to use.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.now.videoplayer.ui.ExoVideoView;

/**
 * Exposes a single ExoVideoView and binds no variables.
 */
public abstract class ActivitySmallVideoPlayBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final ExoVideoView videoView;

    protected ActivitySmallVideoPlayBinding(Object bindingComponent, View root, int localFieldCount
        , ExoVideoView videoView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.videoView = videoView;
    }

    /**
     * Returning false reports every variable id as unknown, so generic setVariable calls change
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
