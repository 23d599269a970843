/*
 * Bound Android service that owns a MediaPlayer along with the audio-focus, notification and
 * callback state around it. prepareSource resets the player, or creates it, and prepares it
 * asynchronously. onPrepared then marks it prepared and calls start when autoPlay is set, and
 * start and pause keep isStarted in step with the player. isPlaying is prepared && isStarted, so a
 * track counts as playing only after both steps have happened. Completion and errors are reported
 * to the PlaybackCallback, and completion also goes to the listener PlaybackConnection installs,
 * which is PlaybackController.
 */
package com.lanbetra.now.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import com.lanbetra.now.receiver.MediaButtonCenter;
import com.lanbetra.now.util.NotificationUtil;
import com.lanbetra.now.R;
import com.sum.xlog.core.i;

import java.io.File;
import java.io.IOException;

public class PlayerService extends Service
        implements AudioManager.OnAudioFocusChangeListener, OnCompletionListener, OnErrorListener,
        OnPreparedListener {
    /**
     * Static, so the retry count is shared by every prepareSource call and service instance. It is
     * cleared when a prepare call succeeds or after the tenth retry gives up.
     */
    private static int retryCount = 0;

    private MediaPlayer mediaPlayer;
    private PlaybackCallback callback;
    private final IBinder binder = new PlayerBinder(this);
    private OnCompletionListener completionListener;
    /**
     * true from a successful start until pause, stop, completion or error, and cleared on every
     * prepare. A transient focus loss leaves it set on purpose.
     */
    private boolean isStarted = false;
    /**
     * Set by onPrepared and cleared by prepareSource, stop and onError. seekTo and getDuration do
     * nothing until it is true.
     */
    private boolean prepared = false;
    /**
     * Set on completion and cleared by start. refreshProgress uses it to pin the reported position
     * to the duration.
     */
    private boolean isCompleted = false;
    private boolean isStopped = false;

    /**
     * Read in onPrepared, so callers must set it before calling prepareSource.
     */
    private boolean autoPlay = false;
    private Handler progressHandler;

    /**
     * Holds the absolute path for files and the raw name for assets, and is null after a failed
     * prepare or an error. PlaybackController compares it with track paths to choose between
     * toggling and reloading.
     */
    private String currentFilePath = null;

    float duckVolume = 0.2f;

    /**
     * The handler is built around this service. start and the focus handling send it messages 0
     * and 1.
     */
    public PlayerService() {
        progressHandler = new PlayerHandler(this);
    }

    /* 音量相关开始 */
    void applyVolume(float vol) {
        if (mediaPlayer != null)
            if (isPlaying())
                mediaPlayer.setVolume(vol, vol);
    }

    /**
     * 释放音频播放资源
     */
    private void releaseAudioFocus() {
        AudioManager manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        manager.abandonAudioFocus(this);
        i.b("PlayerSerivce", "=== abandonAudioFocus 释放Audio焦点===");
        // requestAudioFocus sets the opposite state, so MediaButtonCenter follows start and pause.
        MediaButtonCenter.setPlayState(false);
    }

    /**
     * 申请音频播放资源
     */
    private void requestAudioFocus() {
        AudioManager manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The returned state is only passed on; start goes ahead whatever it is.
        int state = manager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        i.a("PlayerSerivce", "=== requestAudioFocus 申请Audio焦点 state: %s===", state);
        MediaButtonCenter.setPlayState(true);
    }

    private void showNotification() {
        // Reads the controller's track only when the singleton already exists, so this does not
        // create one. With no track, the title is empty.
        com.lanbetra.now.bean.Track t = PlaybackController.hasInstance() ? PlaybackController.getInstance().getCurrentTrack() : null;
        NotificationUtil.showMainNotification(1001, t == null ? "" : t.getName(), getString(R.string.app_name));
    }

    private void cancelNotification() {
        NotificationManager manager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(1001);
    }
    //刷新进度条
    public long refreshProgress() {
        // Returns -1 when there is no callback or no player; otherwise it returns the position in
        // ms. For example, at 90000 ms of a 360000 ms track it reports 90000/360000 and a progress
        // of 100*90000/360000 = 25. After completion, or when the position overshoots, the
        // position is clamped to the duration, which gives 100; a duration of 0 gives a progress
        // of 0.
        long now = -1;
        synchronized (this) {
            if (callback != null && mediaPlayer != null) {
                int progress = 0;
                now = 0;

                try {
                    now = mediaPlayer.getCurrentPosition();
                    final long duration = mediaPlayer.getDuration();

                    // 播放完成时会出现进度会出现异常
                    if (now > duration || isCompleted) {
                        i.a("PlayerSerivce", "=== 当前曲目时长:%s, 当前进度:%s===", duration, now);
                        now = duration;
                    }

                    callback.onPositionChanged((int) now, (int) duration);

                    long pos = 0;
                    if (duration != 0) pos = 100 * now / duration;

                    progress = (int) pos;
                    callback.onProgressChanged(progress);
                } catch (Exception e) {
                    i.b("PlayerSerivce", "=== 刷新进度失败 ===", e);
                }
            }
        }

        return now;
    }

    public void seekTo(int pos) {
        try {
            if (mediaPlayer != null && prepared)
                mediaPlayer.seekTo(pos);
        } catch (Exception e) {
            i.b("PlayerSerivce", "Could not seek on the player", e);
        }
    }

    public void setCompletionListener(OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    // 设置回调
    public void setCallback(PlaybackCallback callback) {
        // A new callback is told the current play state and progress at once, so a screen attached
        // mid-track shows them without waiting for the next timer tick.
        if (callback != null) {
            this.callback = callback;
            if (isPlaying()) this.callback.onPlaying();
            else this.callback.onPaused();
            refreshProgress();
        } else this.callback = null;
    }

    /**
     * 准备资源
     *
     * @param path
     */
    public void prepareSource(String path) {
        // The whole prepare runs under the service lock. The player is created lazily with its
        // listeners, the music stream and a partial wake lock. It is reset every time so that a
        // new source can be set whatever its previous state was.
        synchronized (this) {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            }

            try {
                prepared = false;
                isStarted = false;
                mediaPlayer.reset();
                AssetFileDescriptor afd = null;
                i.a("PlayerSerivce", "=== 开始解析曲目文件 %s===", path);
                // A path containing a slash is treated as a file. Anything else is opened from the
                // app assets, where the descriptor's start offset and length select the entry.
                if (path.contains("/")) {
                    File file = new File(path);
                    file.setReadable(true, true);
                    currentFilePath = file.getAbsolutePath();
                    mediaPlayer.setDataSource(currentFilePath);
                } else {
                    currentFilePath = path;
                    afd = getAssets().openFd(path);
                    mediaPlayer.setDataSource(
                            afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                }

                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.prepareAsync();
                // The prepare finishes later in onPrepared. Reaching this line means only that the
                // request was queued, and that is the point at which the retry count is cleared.
                retryCount = 0;
            } catch (IOException e) {
                i.b("PlayerSerivce", "=== 播放曲目文件失败 ===", e);
                // An IOException is not retried: the callback gets onError and no path is kept.
                if (callback != null)
                    callback.onError();
                currentFilePath = null;
            } catch (IllegalStateException e) {
                i.b("PlayerSerivce", "=== 播放曲目文件失败 ===", e);
                // The broken player is discarded so that the recursive call builds a fresh one.
                // Re-entering prepareSource works because Java locks are re-entrant.
                mediaPlayer = null;

                // 递归重试10次
                if(retryCount < 10) {
                    retryCount++;
                    prepareSource(path);
                } else {
                    if (callback != null)
                        callback.onError();
                    retryCount = 0;
                    currentFilePath = null;
                }
            } // end try-catch
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * 获取音频时长
     *
     * @return
     */
    public int getDuration() {
        int duration = 0;
        try {
            if (mediaPlayer != null && prepared)
                duration = mediaPlayer.getDuration();
        } catch (Exception e) {
            i.b("PlayerSerivce", "Could not get session duration", e);
        }

        return duration;
    }

    public String getCurrentFilePath() {
        return currentFilePath;
    }

    /**
     * 1. 判断播放器进行是否正常
     * 是否在播放
     *
     * @return
     */
    public boolean isPlaying() {
        synchronized (this) {
            synchronized (this) {
                return prepared && isStarted;
            }
        }
    }

    public synchronized boolean isPrepared() {
        return prepared;
    }

    /********************************************************/

    /**
     * 2. 播放器控制方法
     * 暂停播放
     */
    public void pause() {
        synchronized (this) {
            try {
                // Audio focus is released and the notification refreshed even when nothing was
                // playing, so pausing after completion still leaves the state consistent.
                if (isStarted) {
                    mediaPlayer.pause();
                    isStarted = false;
                }
                releaseAudioFocus();
                showNotification();

                if (callback != null) callback.onPaused();
            } catch (Exception e) {
                i.b("PlayerSerivce", "Could not pause the player", e);
            }
        }
    }

    /**
     * 开始播放
     */
    public void start() {
        synchronized (this) {
            // Audio focus is requested first. isStarted is set true only once the prepared player
            // starts.
            requestAudioFocus();
            try {
                if (!isStarted && mediaPlayer != null && prepared) {
                    mediaPlayer.start();
                    isCompleted = false;
                    progressHandler.removeMessages(0);
                    progressHandler.sendEmptyMessage(1);
                    isStarted = true;
                }

                // Without a prepared player, only the callback and the notification are updated.
                // onPrepared calls start again once preparation ends, if autoPlay is set.
                if (callback != null) callback.onPlaying();
                showNotification();
            } catch (Exception e) {
                i.b("PlayerSerivce", "Could not start the player", e);
            }
        }
    }

    /**
     * 关闭播放器
     */
    public void stop() {
        i.b("PlayerSerivce", "=== 关闭播放器 ===");
        try {
            // The player is stopped, released and dropped only if it had started; a prepared but
            // unstarted player is kept. Audio focus is released in the finally block, even when
            // stopping throws.
            if (mediaPlayer != null && isStarted) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                prepared = false;
                isStarted = false;
            }
            cancelNotification();
        } catch (Exception e) {
            i.b("PlayerSerivce", "=== 关闭播放器异常 ===", e);
        } finally {
            releaseAudioFocus();
        }
    }

    /********************************************************/

    /**
     * 3 Android Interface
     *
     * @param focusChange
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    i.b("PlayerSerivce", "AudioFocus: received AUDIOFOCUS_GAIN");
                    // resume playback
                    if (mediaPlayer != null && prepared && isStarted) {
                        progressHandler.removeMessages(0);
                        progressHandler.sendEmptyMessage(1);
                        mediaPlayer.start();
                    }
                    break;

                case AudioManager.AUDIOFOCUS_LOSS:
                    i.b("PlayerSerivce", "AudioFocus: received AUDIOFOCUS_LOSS");
                    // A permanent loss pauses the player and reports the paused state.
                    if (mediaPlayer != null && prepared && isStarted) pause();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    i.b("PlayerSerivce", "AudioFocus: received AUDIOFOCUS_LOSS_TRANSIENT");
                    // Pause playback
                    if (mediaPlayer != null && prepared && isStarted) mediaPlayer.pause();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    progressHandler.removeMessages(1);
                    progressHandler.sendEmptyMessage(0);
                    break;
            }
        } catch (Exception e) {
            i.b("PlayerSerivce", "=== onAudioFocusChange 异常===", e);
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    /**
     * 当前曲目播放完成
     *
     * @param mp
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        synchronized (this) {
            i.b("PlayerSerivce", "=== 播放曲目完成 ===");
            releaseAudioFocus();
            isStarted = false;
            // isCompleted makes the refreshProgress call below report the full duration, which is
            // a progress of 100.
            isCompleted = true;

            // The callback and the listener fire only when mp is the current player, so a late
            // event from a discarded player does not advance the controller. The controller's
            // listener may call prepareSource for the content part, which re-enters this lock.
            if (mp == mediaPlayer && callback != null) {
                callback.onTrackCompleted();
            }

            if (mp == mediaPlayer && completionListener != null) {
                completionListener.onCompletion(mp);
            }

            refreshProgress();
            showNotification();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        i.f("PlayerSerivce", "onCreate");
        AudioManager manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        MediaButtonCenter.register(manager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        i.f("PlayerSerivce", "onDestroy");

        releaseAudioFocus();
        AudioManager manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        MediaButtonCenter.unregister(manager);
        cancelNotification();

        if (mediaPlayer != null) mediaPlayer.release();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        i.f("PlayerSerivce", "onError");
        releaseAudioFocus();

        mp.release();
        // prepared and the path are cleared as well, so a later togglePlayback in the controller
        // prepares the track again or reloads it instead of resuming.
        isStarted = false;
        prepared = false;
        currentFilePath = null;

        if (callback != null) callback.onError();
        cancelNotification();
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        i.f("PlayerSerivce", "onPrepared");
        Log.d("PlayerSerivce", String.format("=== 当前播放状态 %s===", autoPlay));
        prepared = true;
        // prepared is set before start because start requires it. With autoPlay false, the track
        // stays loaded and paused, which is what restoreLastTrack and playLastTrack rely on.
        if (autoPlay)
            start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // a start command is pending.
        return START_NOT_STICKY;
    }
}
