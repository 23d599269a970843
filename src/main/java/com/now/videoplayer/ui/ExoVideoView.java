/*
 * Wraps a single ExoPlayer PlayerView that fills the frame. startPlay creates the player lazily
 * and reuses it for later media. release drops it, and the next startPlay builds a new one.
 * Whether the controls show is read once from the layout's use_controller attribute, which
 * defaults to shown. pause, resume and stop do nothing before a player exists. Back presses go to
 * the BackListener when one is set. Configuration changes are reduced to portrait or landscape and
 * are reported only when that changes.
 */
package com.now.videoplayer.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.R;
import com.now.videoplayer.media.VideoMedia;

/**
 * A video view over ExoPlayer: plays a VideoMedia with the standard controls (app:use_controller="false" where the
 * screen lays its own over the video), pauses and resumes
 * with its screen, hands back presses to its BackListener and reports orientation changes
 * (0 portrait, 1 landscape).
 */
public class ExoVideoView extends FrameLayout {

    public interface BackListener {
        /** Returns true when the back press was handled. */
        boolean onBackTouched(View view, boolean isBack);
    }

    public interface OrientationListener {
        void onOrientationChanged(int orientation);
    }

    private final PlayerView playerView;
    private SimpleExoPlayer player;
    private BackListener backListener;
    private OrientationListener orientationListener;
    /**
     * Assumed to be portrait at first; setPortrait lets the owner correct it, so the next
     * configuration change is compared with the real orientation.
     */
    private boolean portrait = true;

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new PlayerView(context);
        // Reads the PlayerView's own styleable from this frame's attributes, and the TypedArray is
        // recycled once the value is taken.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlayerView);
        playerView.setUseController(a.getBoolean(R.styleable.PlayerView_use_controller, true));
        a.recycle();
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Plays the media; playWhenReady starts it at once, loop repeats it. */
    public void startPlay(VideoMedia media, boolean playWhenReady, boolean loop) {
        if (player == null) {
            player = new SimpleExoPlayer.Builder(getContext()).build();
            playerView.setPlayer(player);
        }
        // Replaces any item already set; the title is carried as media metadata.
        player.setMediaItem(new MediaItem.Builder().setUri(media.getUrl())
                .setMediaMetadata(new MediaMetadata.Builder().setTitle(media.getTitle()).build()).build());
        player.setRepeatMode(loop ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        // prepare starts loading, and with playWhenReady false the player stays paused at the
        // start once it is ready.
        player.setPlayWhenReady(playWhenReady);
        player.prepare();
    }

    public void play(VideoMedia media, boolean playWhenReady, boolean loop) {
        startPlay(media, playWhenReady, loop);
    }

    public void setPlaySource(VideoMedia media, boolean playWhenReady, boolean loop) {
        startPlay(media, playWhenReady, loop);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void pausePlayer() {
        pause();
    }

    public void resume() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public void resumePlayer() {
        resume();
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public void release() {
        if (player != null) {
            // The player is detached from the view before release, so the view keeps no released
            // player, and nulling it makes the next startPlay build a new one.
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }

    public void releasePlayer() {
        release();
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void setResizeMode(int resizeMode) {
        playerView.setResizeMode(resizeMode);
    }

    /** Shows or hides a view of the player's layout, if it has one with this id. */
    public void setViewVisibility(int id, int visibility) {
        // Searches this frame's tree, which includes the PlayerView's layout, so ids from the
        // controller layout can be found.
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setBackListener(BackListener listener) {
        backListener = listener;
    }

    public void setOrientationListener(OrientationListener listener) {
        orientationListener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && backListener != null) {
            // When a listener is set, its answer is returned as is and the key never reaches the
            // frame's default handling.
            return backListener.onBackTouched(this, true);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape, including undefined, counts as portrait.
        boolean nowPortrait = newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE;
        if (nowPortrait != portrait) {
            portrait = nowPortrait;
            if (orientationListener != null) {
                // For example, rotating from portrait to landscape reports 1, and a change that
                // keeps the orientation reports nothing.
                orientationListener.onOrientationChanged(portrait ? 0 : 1);
            }
        }
    }
}
