package com.lanbetra.now.view.custom;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Muted background video that fills the view. It loops until an OnFinishListener is set, in which
 * case it plays once and reports the end. Added as a lifecycle observer, it pauses with the page,
 * resumes with it and stops on destroy.
 */
public class BgVideoView extends VideoView implements LifecycleEventObserver {

    public interface OnFinishListener {
        void onFinish();
    }

    private OnFinishListener onFinishListener;
    private int pausedPosition;

    public BgVideoView(Context context) {
        this(context, null);
    }

    public BgVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BgVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnPreparedListener(mp -> {
            mp.setVolume(0f, 0f);
            mp.setLooping(onFinishListener == null);
        });
        setOnCompletionListener(mp -> {
            if (onFinishListener != null) {
                onFinishListener.onFinish();
            }
        });
        // A broken or missing video leaves the view blank instead of showing the system error dialog.
        setOnErrorListener((MediaPlayer mp, int what, int extra) -> true);
    }

    public void setOnFinishListener(OnFinishListener listener) {
        onFinishListener = listener;
    }

    /**
     * Sets the video without starting it; it starts when the page resumes.
     */
    public void setVideoUri(String uri) {
        if (!TextUtils.isEmpty(uri)) {
            setVideoURI(Uri.parse(uri));
        }
    }

    public void play(String uri) {
        playVideo(uri);
    }

    /**
     * Plays a local resource URI or a remote URL at once. An empty value plays nothing.
     */
    public void playVideo(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        setVideoURI(Uri.parse(uri));
        start();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            seekTo(pausedPosition);
            start();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            pausedPosition = getCurrentPosition();
            pause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopPlayback();
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fills the space it is given rather than keeping the video's aspect ratio.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
