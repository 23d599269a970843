/*
 * Process-wide singleton that drives audio playback by binding PlayerService and forwarding each
 * user action to it. A track can have a fore part and a content part: playTrack chooses which file
 * to prepare, and onCompletion moves from the fore part to the content part. When the content part
 * completes, onCompletion records usage, updates course progress and submits CloudSyncTask.
 * bindPlayerService must run first, because the play methods need playerService, which
 * PlaybackConnection sets only when the bind completes; a callback set earlier is held until then.
 * Unbinding or releasing while idle drops the singleton, so the next getInstance builds a fresh
 * one.
 */
package com.lanbetra.now.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

import com.lanbetra.now.MyApp;
import com.lanbetra.now.activity.playcomplete.PlayCompleteActivity;
import com.lanbetra.now.activity.background.BackgroundExecutor;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.config.AppConstants;
import com.lanbetra.now.download.DownLoadManager;
import com.lanbetra.now.event.EventBus;
import com.lanbetra.now.event.EventMessage;
import com.lanbetra.now.manager.AccountManager;
import com.lanbetra.now.manager.CourseManager;
import com.lanbetra.now.manager.NowLogMgr;
import com.lanbetra.now.manager.TrackProductMgr;
import com.lanbetra.now.player.SongInfoFactory;
import com.lanbetra.now.util.PrefsManager;
import com.sum.xlog.core.i;

import java.util.Timer;

public class PlaybackController implements OnCompletionListener {
    public static final String TAG = PlaybackController.class.getSimpleName();

    /**
     * volatile so that the double-checked getInstance sees a fully built object. It is set back to
     * null by unbindPlayerService and releasePlayer, and read directly by ProgressTimerTask and
     * playTrack.
     */
    static volatile PlaybackController instance;
    /**
     * Null until PlaybackConnection fills it in. Most methods check it and do nothing, or return 0
     * or false, while it is null.
     */
    PlayerService playerService;
    
    /**
     * Holds a callback only while waiting for the service to connect. It is cleared once the
     * callback has been handed to the service.
     */
    public PlaybackCallback callback;
    private ServiceConnection serviceConnection;

    /**
     * Holds the result of bindService; unbindPlayerService calls unbindService only when this is
     * true.
     */
    boolean bound = false;
    Track currentTrack;
    
    //定时执行线程
    private Timer progressTimer;
    //当前曲目id
    int currentTrackId = 0;
    //上下文环境
    private Context appContext;

    private PlaybackController(Context ctx) {
        appContext = ctx;
        serviceConnection = new PlaybackConnection(this);
    }
    
    /**
     * 单例入口
     * @return
     */
    public static PlaybackController getInstance() {
        if (instance == null) {
            synchronized (PlaybackController.class) {
                if (instance == null) {
                    // Built with MyApp's instance as the context used for binding, stopping the
                    // service and notification calls.
                    instance = new PlaybackController(MyApp.getInstance());
                }
            }
        }

        return instance;
    }

    /**
     * 判断是否有可播放实例
     * @return
     */
    public static boolean hasInstance() {
        return instance != null;
    }

    /**
     * 按照百分比跳转
     * @param percent
     */
    public void seekToPercent(int percent) {
        // Converts a percent into milliseconds. For a 300000 ms track, 25 gives 300000*25/100 =
        // 75000. Before the player is prepared the duration is 0, and PlayerService.seekTo ignores
        // the call anyway.
        if (playerService != null)
            playerService.seekTo((getDuration() * percent) / 100);
    }

    /**
     * 播放指定曲目
     * @param track
     */
    public void play(Track track) {
        playTrack(track, true, false);
    }

    /**
     * 绑定播放事件回调
     * @param callback
     */
    public void setCallback(PlaybackCallback callback) {
        i.b(TAG, "=== 绑定播放回调事件 ===");
        // When the service exists, the callback goes straight to it and any parked callback is
        // dropped. Otherwise the callback is parked for PlaybackConnection to pass on.
        if (playerService != null) {
            playerService.setCallback(callback);
            this.callback = null;
        } else {
            i.b(TAG, "=== 播放服务为空, 延迟绑定 ===");
            this.callback = callback;
        }
    }

    /**
     * Returns false when the track or its content info is missing, when a track with a fore part
     * lacks its fore info, or when preparing throws. A null playerService leaves the result true
     * even though nothing plays.
     */
    public boolean playTrack(Track track, boolean autoPlay, boolean forceContent) {
        boolean rlt = true;
        i.f(TAG, "play 播放新曲目%s");
        if (track != null
            && track.getContentDownLoadInfo() != null
            && (!track.hasFore() || track.getForeDownLoadInfo() != null)) {
            try {
                if (playerService != null) {
                    String filePath;
                    // With forceContent set, or for a track with no fore part, the content file
                    // plays. Otherwise the fore file plays first, and onCompletion later switches
                    // to the content file.
                    if (forceContent || !track.hasFore()) {
                        filePath = track.getContentDownLoadInfo().getFilePath();
                    } else {
                        filePath = track.getForeDownLoadInfo().getFilePath();
                    }

                    // Requesting the file that is already loaded, with autoPlay set, toggles
                    // between pause and play instead of reloading. With autoPlay false, the same
                    // file is prepared again.
                    if (filePath != null && filePath.equals(playerService.getCurrentFilePath()) && autoPlay) {
                        //重复播放当前曲目, autoPlay 自动切换暂停&播放
                        togglePlayback();
                    } else {
                        playerService.setAutoPlay(autoPlay);
                        playerService.prepareSource(filePath);

                        // The current track and its id change only after prepareSource returns, so
                        // if prepareSource throws, the previous track stays current.
                        currentTrack = track;
                        PlaybackController.instance.currentTrackId = track.getId();
                        EventBus.getInstance().post(new EventMessage(1048581));
                        TrackProductMgr.getInstance().autoDownloadNext(track);
                    }
                } else i.e(TAG, "=== 播放服务为空 ===");
            } catch (Exception ex) {
                i.a(TAG, "=== 播放曲目%s错误", ex, track.getName());
                rlt = false;
            }
        } else {
            i.b(TAG, "=== 曲目信息或下载信息为空 ===");
            rlt = false;
        }

        return rlt;
    }

    /**
     * 跳过前言, 直接播放曲目正文
     * @param track
     */
    public void skipToTrack(Track track) {
        i.f(TAG, "gotoTrack 跳过前言");
        playTrack(track, true, true);
    }

    /**
     * 绑定播放服务
     */
    public void bindPlayerService() {
        // BIND_AUTO_CREATE creates the service if it is not running. The connection arrives later,
        // asynchronously, through PlaybackConnection.
        i.b(TAG, "=== 绑定播放服务 ===");
        Intent intent = new Intent(appContext, PlayerService.class);
        bound = appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 释放播放服务
     */
    public void unbindPlayerService() {
        i.b(TAG, "=== 解绑播放服务 ===");
        try {
            if (bound) {
                appContext.unbindService(serviceConnection);
                bound = false;
            }

            // The service is stopped, the timer cancelled and the singleton dropped only when
            // nothing is playing. If audio is still playing, the controller and the service both
            // stay alive after unbinding.
            if (playerService != null && !playerService.isPlaying()) {
                i.b(TAG, "=== 关闭播放器服务 ===");
                appContext.stopService(new Intent(appContext, PlayerService.class));
                if (progressTimer != null) {
                    progressTimer.cancel();
                    progressTimer = null;
                }
                instance = null;
            }
        } catch (Exception ex) {
            i.b(TAG, "=== 解绑播放服务出错 ===", ex);
        }
    }

    /**
     * 播放上次退出时播放的曲目
     */
    public void restoreLastTrack() {
        // Uses the default id when no id has been saved, and prepares the track without starting
        // it.
        String lastTrackId = PrefsManager.getInstance().getString("last_track_id",
                AppConstants.SUPPORTED_TYPES[0]);
        i.a(TAG, "=== 恢复上次播放曲目 %s ===", lastTrackId);

        try {
            // 加载
            Track lastTrack = TrackProductMgr.getInstance().getTrackDao().queryById(lastTrackId);
            if (!playTrack(lastTrack, false, false))
                throw new Exception("Load File Fail");
        } catch (Exception ex) {
            i.b(TAG, "=== 恢复上次播放曲目失败===", ex);

            // 加载失败, 改用默认曲目
            if (!AppConstants.SUPPORTED_TYPES[0].equals(lastTrackId)) {
                PrefsManager.getInstance().saveString("last_track_id",
                        AppConstants.SUPPORTED_TYPES[0]);
                restoreLastTrack();
            }
        }
    }

    /**
     * 切换播放状态
     */
    public void togglePlayback() {
        if (playerService != null && currentTrack != null) {

            // When the player is not prepared, a track in download state 5 is prepared again with
            // autoPlay, or played from scratch if no file is loaded; a track in any other state
            // starts a download instead. A prepared player just switches between pause and start.
            if (!playerService.isPrepared()) {
                if (currentTrack.getDownLoadState() == 5) {
                    String filePath = playerService.getCurrentFilePath();
                    if (filePath == null) {
                        play(currentTrack);
                    } else {
                        try {
                            playerService.setAutoPlay(true);
                            playerService.prepareSource(filePath);
                        } catch (Exception ex) {
                            i.b(TAG, "=== 播放曲目出错 ===", ex);
                        }
                    }
                } else {
                    DownLoadManager.downLoadWithWifiCheck(this.appContext, false, currentTrack);
                }
            } else if (playerService.isPlaying()) playerService.pause();
            else playerService.start();
        } else i.e(TAG, "=== 播放服务为空 ===");
    }

    /**
     * Loads the track stored under the default id, not the saved last id, and prepares it without
     * starting playback.
     */
    public void playLastTrack() {
        Track lastTrack = TrackProductMgr.getInstance().getTrackDao()
                .queryById(AppConstants.SUPPORTED_TYPES[0]);
        playTrack(lastTrack, false, false);
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        try {
            // If MyApp reports the player unused, this tears down the service, timer and singleton
            // as unbindPlayerService does. Otherwise it only removes notification 1001, the same
            // id PlayerService uses.
            if (MyApp.getInstance().isPlayerUnused()) {
                appContext.stopService(new Intent(appContext, PlayerService.class));
                if (progressTimer != null) {
                    progressTimer.cancel();
                    progressTimer = null;
                }
                instance = null;
            } else {
                NotificationManager manager = (NotificationManager)
                                                      appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(1001);
            }
        } catch (Exception ex) {
            i.b(TAG, "=== 关闭播放器失败 ===", ex);
        }
    }

    public boolean isPlaying() {
        return playerService != null ? playerService.isPlaying() : false;
    }

    public void startProgressTimer() {
        i.b(TAG, "=== 开始刷新 ===");
        if (progressTimer == null)
            progressTimer = new Timer();

        // Runs ProgressTimerTask at once and then every 1000 ms. The Timer is kept across calls
        // and is cancelled only when the singleton is dropped.
        progressTimer.schedule(new ProgressTimerTask(PlaybackController.this),
                               0,
                               1000);
    }

    public void saveLastTrackId() {
        // The id is stored as a string so that restoreLastTrack can read it back and query the DAO
        // with it.
        PrefsManager.getInstance().saveString("last_track_id",
                currentTrackId == 0 ? AppConstants.SUPPORTED_TYPES[0] : String.valueOf(currentTrackId));
    }

    public Track getCurrentTrack() {
        return currentTrack;
    }

    public int getCurrentProductId() {
        return currentTrack == null ? 4 : currentTrack.getCourse_id();
    }

    public int getDuration() {
        return playerService != null ? playerService.getDuration() : 0;
    }

    /**
     * True only when the loaded file path equals the current track's fore file path. It compares
     * paths and does not check whether audio is actually running.
     */
    public boolean isPlayingForeFile() {
        boolean playingFore = false;
        if (currentTrack != null && currentTrack.getForeDownLoadInfo() != null &&
                currentTrack.getForeDownLoadInfo().getFilePath() != null)
            try {
                if (playerService != null)
                    playingFore = currentTrack.getForeDownLoadInfo().getFilePath().equals(
                            playerService.getCurrentFilePath());
            } catch (Exception ex) {
                i.b(TAG, "判断曲目出错", ex);
            }

        return playingFore;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (currentTrack == null) {
            i.b(TAG, "=== 曲目信息为空 ===");
            return;
        }

        try {
            if (playerService != null) {

                // When the fore part completes, its usage is recorded and it is marked done. The
                // content file of the same track is then prepared with autoPlay, so playback
                // continues without user action.
                if (isPlayingForeFile()) {
                    NowLogMgr.getInstance().recordTrackUsage(currentTrack, true, true);
                    TrackProductMgr.getInstance().markTrackCompleted(currentTrack, true);
                    final String contentFile = currentTrack.getContentDownLoadInfo().getFilePath();
                    playerService.setAutoPlay(true);
                    playerService.prepareSource(contentFile);
                    EventBus.getInstance().post(new EventMessage(1048581));
                } else {
                    // When the content part completes, usage is recorded and the track is marked
                    // done. Course progress is then updated, with an event posted only if that
                    // reports a change, and a logged-in user is shown the completion screen.
                    NowLogMgr.getInstance().recordTrackUsage(currentTrack, false, true);
                    TrackProductMgr.getInstance().markTrackCompleted(currentTrack, false);
                    
                    //更新当前课程
                    boolean updateRlt = TrackProductMgr.getInstance().updateCompletedTrack(
                            currentTrack.getCourse_id(), currentTrack.getIndex());
                    if (updateRlt)
                        EventBus.getInstance().post(
                                new EventMessage(1048583));

                    //弹出分享框
                    if(AccountManager.getInstance().isLoggedIn()) {
                       PlayCompleteActivity.start(SongInfoFactory.trackToSongInfo(
                               CourseManager.getInstance().getCourse(currentTrack.getCourse_id()), currentTrack));
                    }
                }
                
                // Both branches reach this line, so a log upload is attempted after every
                // completion, whether of the fore part or the content part.
                BackgroundExecutor.execute(new CloudSyncTask(this));
            } else
                i.e(TAG, "=== 播放服务为空 ===");
        } catch (Exception ex) {
            i.b(TAG, "=== 下一首曲目播放失败 === ", ex);
        }
    }

    public boolean isForeReady() {
        return isPlayingForeFile() && isForeCompleted();
    }

    public boolean isForeCompleted() {
        boolean completed = false;
        try {
            // For the track with the default id, while its cached flag is false, the flag is
            // reloaded from the DAO using currentTrackId. Any other track uses its in-memory flag.
            // A null currentTrack throws inside the try, and the method returns false.
            if (AppConstants.SUPPORTED_TYPES[0].equals(String.valueOf(currentTrack.getId())) &&
                    !currentTrack.isForeCompleted()) {
                currentTrack.setForeCompleted(
                        TrackProductMgr.getInstance().getTrackDao().queryById(currentTrackId).isForeCompleted());
            }

            completed = currentTrack.isForeCompleted();
        } catch (Exception e) {
            i.b(TAG, "=== 判断曲目前言状态失败 ===", e);
        }

        return completed;
    }

    public void seekNearEnd() {
        try {
            long offset = 6 * 1000;
            if (playerService != null && playerService.isPlaying()) {
                int position = playerService.getDuration() - 6 * 1000;
                if (position > 0) playerService.seekTo(position - (int) offset);
            }
        } catch (Exception ex) {
            i.b(TAG, "=== Seek测试有误 ===", ex);
        }
    }
}
