/*
 * Singleton facade over the StarrySky player that starts each content kind (daily voice,
 * mindfulness, book, chat, course track), counts play time and runs the sleep timers. initPlayer
 * must run first: it creates the TimerTaskManager that the player listener and setCountDownTimer
 * share, and registers the player-event and screen-state listeners. While audio plays, the
 * progress task increments totalPlayTime and posts PROGRESS stages while the screen is on. On
 * completion, the play mode and the two timer flags set isShowComplete, which decides whether
 * playback stops, what statistics are sent and which completion screen opens. Track ids travel to
 * StarrySky as decimal strings and are parsed back, giving -1 on failure.
 */
package com.lanbetra.now.player;

import android.app.Activity;
import android.text.TextUtils;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.activity.play.PlayCompleteLoginActivity;
import com.lanbetra.now.activity.voice.PlayVoiceCompleteActivity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.DayMindfulness;
import com.lanbetra.now.bean.DayVoice;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.listener.ScreenListener;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.model.TrackMgr;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.payment.PayWindow;
import com.lanbetra.now.util.XLog;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.common.PlaybackStage;
import com.lzx.starrysky.control.OnPlayerEventListener;
import com.lzx.starrysky.provider.SongInfo;
import com.lzx.starrysky.utils.StarrySkyUtils;
import com.lzx.starrysky.utils.TimerTaskManager;

import java.util.List;

/**
 * All playback state lives in the one instance returned by getInstance; the constructor is
 * private.
 */
public class PlayCenter {

    private PlayCenter() {

    }

    /**
     * Created in initPlayer and shared by the progress ticker and the sleep countdown; it stays
     * null until initPlayer runs.
     */
    private TimerTaskManager mTimerTask;
    /**
     * Only one UI listener is held at a time, so setting a new one replaces the old one.
     */
    private TimerTaskManager.OnCountDownFinishListener countDownFinishListener;

    public void setCountDownFinishListener(TimerTaskManager.OnCountDownFinishListener vo) {
        this.countDownFinishListener = vo;
    }

    /**
     * The argument is not compared with the stored listener; the field is cleared unconditionally.
     */
    public void removeCountDownFinishListener(TimerTaskManager.OnCountDownFinishListener vo) {
        countDownFinishListener = null;
    }

    /**
     * isHasTimer is true while a time-based countdown (pause when it ends) is armed, and
     * isHasCurrentTimer while "stop when this track ends" is armed; setCountDownTimer never sets
     * both.
     */
    private boolean isHasTimer = false;
    private boolean isHasCurrentTimer = false;

    /**
     * INSTANCE is created when SingleHolder is first loaded, on the first getInstance call, and
     * JVM class initialisation runs that once.
     */
    private static class SingleHolder {
        private static PlayCenter INSTANCE = new PlayCenter();
    }

    public static PlayCenter getInstance() {
        return SingleHolder.INSTANCE;
    }

    /**
     * 初始化
     */
    public void initPlayer(MyApplication app) {
        // StarrySky must be initialised before any StarrySky.with() or get() call below; once the
        // service connects, the last played song is restored through PlayRecordUtils.
        StarrySky.init(app, new PlayConfig());
        StarrySkyUtils.isDebug = false;
        StarrySky.get().getConnection().setOnConnectListener(() -> initLastPlay());

        mTimerTask = new TimerTaskManager();
        // The ticker does work only while playing, so pauses do not add to totalPlayTime.
        mTimerTask.setUpdateProgressTask(() -> {
            if (isPlaying()) {
                // Counts ticks, not milliseconds; it is reset on track switch, stop, error and
                // non-preview completion.
                totalPlayTime++;
                SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
                // While the screen is off no PROGRESS stage is posted, but the tick count and the
                // preview check still run.
                if (isScreenOn) {
                    PlaybackStage stage = new PlaybackStage("PROGRESS", songInfo);
                    StarrySky.with().playbackState().postValue(stage);
                }
                //试听是否结束
                PlayHelper.tryListenOver(getPosition(), songInfo);
            }
        });
        // Registered once here and removed in removeListener.
        StarrySky.with().addPlayerEventListener(PlayerListener);

        //注册屏幕监听
        if (screenListener == null) {
            screenListener = new ScreenListener(app);
            screenListener.startListener(screenStateListener);
        }

    }

    public void removeListener() {
        StarrySky.with().removePlayerEventListener(PlayerListener);
        if (screenListener != null) screenListener.unregisterListener();
    }


    public void initLastPlay() {
        PlayRecordUtils.loadLastPlay();
    }


    /**
     * Fired at track completion when "stop after this track" is armed; the UI listener gets
     * onFinish once and is then dropped, so it receives no later ticks.
     */
    private void currentSectionTimerOver() {
        isHasCurrentTimer = false;
        mTimerTask.cancelCountDownTask();
        if (countDownFinishListener != null) {
            countDownFinishListener.onFinish();
            countDownFinishListener = null;
        }
    }

    /**
     * Recomputed on each completion; true means playback is stopped and the completion or login
     * screen applies. Modes other than the three handled keep the previous value.
     */
    boolean isShowComplete = false;
    /**
     * 本次已播放的时长计数，每次进度更新时累加
     */
    public int totalPlayTime = 0;


    private OnPlayerEventListener PlayerListener = new OnPlayerEventListener() {
        @Override
        public void onMusicSwitch(SongInfo songInfo) {
            // Reset so the count belongs to the new track.
            totalPlayTime = 0;
        }

        @Override
        public void onPlayerStart() {
            // Clears MyApplication.isCloseFloatPlayBar every time playback starts.
            MyApplication.isCloseFloatPlayBar = false;

            // songInfo is dereferenced below, so a start without a current song would throw here.
            SongInfo songInfo = getNowPlayingSongInfo();
            PlayRecordUtils.saveLastPlaySong(songInfo);
            // Books and stations use the saved speed; every other type is forced back to 1.0.
            if ("book".equals(songInfo.getType()) || "station".equals(songInfo.getType())) {
                PlaySpeedUtils.setPlaybackSpeed(PlaySpeedUtils.getPlaybackSeed(),false);
            } else {
                PlaySpeedUtils.setPlaybackSpeed(1.0f,false);
            }
            mTimerTask.startToUpdateProgress();

            // Starts the companion background player with this track's background sound; pause and
            // stop below keep it in step.
            BGPlayerUtils.Companion.getInstance().play(songInfo.getSongBackgroundSound());
        }

        @Override
        public void onPlayerPause() {
            XLog.i("tag", "PlayerListener===================onPlayerPause");
            // totalPlayTime is kept, so a resumed track continues its count.
            mTimerTask.stopToUpdateProgress();
            BGPlayerUtils.Companion.getInstance().pause();
        }

        @Override
        public void onPlayerStop() {
            XLog.i("tag", "PlayerListener===================onPlayerStop" + getNowPlayingSongInfo());
            totalPlayTime = 0;
            mTimerTask.stopToUpdateProgress();
            BGPlayerUtils.Companion.getInstance().stop();
        }

        @Override
        public void onPlayCompletion(SongInfo songInfo) {
            XLog.i("tag", "PlayerListener===================onPlayCompletion" + songInfo);
            // In single mode a running time-based timer replays the track through play(), which
            // checks permission. Otherwise the track is complete, and an armed section timer is
            // fired and dropped.
            if (PlayModeUtils.isPlayModeSingleOne()) {//单曲，播放完成，判断睡眠或定时关闭
                if (isHasTimer) {
                    play();
                    isShowComplete = false;
                } else {
                    if (isHasCurrentTimer) {
                        currentSectionTimerOver();
                        isShowComplete = true;
                    } else {
                        isShowComplete = true;
                    }
                }
            } else if (PlayModeUtils.isPlayModeOrder()) {//顺序播放，播放完成，判断定时或是否最后一首
                // Order mode finishes only on the last item: with size 5 and index 4, 4 + 1 == 5
                // stops the music; index 3 lets the library advance.
                int size = StarrySky.with().getPlayList().size();
                int nowPlayingIndex = StarrySky.with().getNowPlayingIndex();
                if (isHasTimer) {
                    isShowComplete = false;
                } else {
                    if (isHasCurrentTimer) {
                        currentSectionTimerOver();
                        StarrySky.with().stopMusic();
                        isShowComplete = true;
                    } else {
                        if (nowPlayingIndex + 1 == size) {
                            StarrySky.with().stopMusic();
                            isShowComplete = true;
                        } else isShowComplete = false;
                    }
                }
            } else if (PlayModeUtils.isPlayModeCycleOne()) {
                // Cycle-one mode repeats unless "stop after this track" is armed.
                if (isHasCurrentTimer) {
                    currentSectionTimerOver();
                    isShowComplete = true;
                } else {
                    isShowComplete = false;
                }
            }


            // Previews return before the statistics and before the ticker stop and counter reset
            // further down.
            if (songInfo.isPreview()) {
                return;
            }

            // Voice returns after opening its completion screen, so the ticker stop, counter reset
            // and stop at the end are skipped for this type.
            if ("voice".equals(songInfo.getType())) {//voice
                PlayerStatistical.uploadVoiceLog(songInfo.getSongId(), getDuration(), totalPlayTime);
                PlayVoiceCompleteActivity.openPlayVoiceCompleteActivity(MyApplication.getInstance().currentActivity(), songInfo);
                return;
            } else if ("daily".equals(songInfo.getType())) {//daily
                PlayerStatistical.uploadDailyLog(songInfo, totalPlayTime, isShowComplete, getDuration());
            } else {//book
                StatisticalMgr.getInstance().statisticalLectureLog(songInfo.getAlbumId());
                if (!UserMgr.getInstance().isLogin() && isShowComplete) {
                    PlayCompleteLoginActivity.openActivity(MyApplication.getInstance().currentActivity(), songInfo.getSongName());
                } else if (UserMgr.getInstance().isLogin()) {
                    PlayerStatistical.uploadCourseLog(songInfo, totalPlayTime, true, isShowComplete, getDuration());
                }
            }

            // Runs for daily and book tracks only.
            mTimerTask.stopToUpdateProgress();
            totalPlayTime = 0;
            // Main and background players are stopped together only on a complete finish;
            // otherwise the library moves on.
            if (isShowComplete) {
                StarrySky.with().stopMusic();
                BGPlayerUtils.Companion.getInstance().stop();
            }
        }

        @Override
        public void onBuffering() {
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            XLog.i("tag", "PlayerListener===================onError");
            // Errors reset the count and stop both the ticker and the background sound, the same
            // as onPlayerStop.
            totalPlayTime = 0;
            mTimerTask.stopToUpdateProgress();
            BGPlayerUtils.Companion.getInstance().stop();
        }
    };

    private ScreenListener screenListener;
    /**
     * Starts true until the first screen-off broadcast arrives.
     */
    private boolean isScreenOn = true;

    /**
     * 监听亮屏，锁屏，解锁
     */
    private ScreenListener.ScreenStateListener screenStateListener = new ScreenListener.ScreenStateListener() {//返回屏幕状态
        @Override
        public void onScreenOn() {//亮屏
            isScreenOn = true;
        }


        @Override
        public void onScreenOff() {//锁屏
            isScreenOn = false;
        }


        @Override
        public void onUserPresent() {//解锁
            isScreenOn = true;
        }
    };

    /**
     * Called after a play request is handled so the caller can open its player screen.
     */
    public interface PlayCallBack {
        void startActivity();
    }


    //播放每日推荐
    public void playDayVoice(DayVoice dayVoice, PlayCallBack playCallBack) {
        // If this voice is already playing, only the screen opens. Otherwise isCurrentPlay resumes
        // it when it is paused the current song, and failing that the playlist is replaced by this
        // single voice in single mode.
        if (dayVoice == null) return;
        if (PlayCenter.getInstance().isCurrentTrackPlaying(dayVoice.getVoiceId())) {
            if (playCallBack != null) playCallBack.startActivity();
        } else {
            if (!isCurrentPlay(dayVoice.getVoiceId())) {
                StarrySky.with().updatePlayList(TransformUtils.dayVoiceToSonInfo(dayVoice));
                StarrySky.with().playMusicById("" + dayVoice.getVoiceId());
                PlayModeUtils.setPlayModeSingleOne();
                if (playCallBack != null) playCallBack.startActivity();
            } else {
                if (playCallBack != null) playCallBack.startActivity();
            }
        }
    }

    /**
     * Unlike playDayVoice, a voice that is already playing is paused here by isCurrentPlay.
     */
    public void playOrPauseDayVoice(DayVoice dayVoice, PlayCallBack playCallBack) {
        if (dayVoice == null) return;
        if (!isCurrentPlay(dayVoice.getVoiceId())) {
            StarrySky.with().updatePlayList(TransformUtils.dayVoiceToSonInfo(dayVoice));
            StarrySky.with().playMusicById("" + dayVoice.getVoiceId());
            PlayModeUtils.setPlayModeSingleOne();
            if (playCallBack != null) playCallBack.startActivity();
        } else {
            if (playCallBack != null) playCallBack.startActivity();
        }
    }

    public void playMindfulness(DayMindfulness dayMindfulness, PlayCallBack playCallBack) {
        if (dayMindfulness == null) return;

        // Always replaces the playlist. The song is only prepared, not passed to playMusicById,
        // and single mode is set.
        StarrySky.with().updatePlayList(TransformUtils.mindfulnessToSongInfo(dayMindfulness));
        StarrySky.with().prepareFromSongId("" + dayMindfulness.getId());
        PlayModeUtils.setPlayModeSingleOne();
        if (playCallBack != null) playCallBack.startActivity();
    }

    /**
     * 说书
     */
    public void playBook(Course course, List<Track> trackList, Track track, PlayCallBack playCallBack) {
        // Within the current album this toggles: playing pauses, paused resumes through
        // playOrPause and its permission check, and stopped plays by id. Another course rebuilds
        // the list in order mode; a null conversion returns without the callback.
        if (track == null || course == null) return;

        //判断当前时候有播放，是否属于同一组  是 继续else
        if (getInstance().isCurrentAlbumPlay(course.getId())) {
            //是否是当前播放
            if (getInstance().isCurrentTrackPlaying(track.getId())) {//播放暂停
                getInstance().pause();//暂停
            } else {
                if (getInstance().isCurrentTrackPaused(track.getId())) {//播放
                    getInstance().playOrPause();
                } else {//停止状态
                    getInstance().setPlayById(track.getId());
                }
            }
        } else {//不同
            List<SongInfo> songInfoList = TransformUtils.trackToSongInfo(course, trackList);
            if (songInfoList == null) return;
            StarrySky.with().updatePlayList(songInfoList);
            getInstance().setPlayById(track.getId());
            PlayModeUtils.setPlayModeOrder();
        }

        if (playCallBack != null) {
            playCallBack.startActivity();
        }
    }

    /**
     * Loads the book list and prepares the track without starting it; track is not null-checked
     * here.
     */
    public void preloadBookList(Course course, List<Track> trackList, Track track) {
        List<SongInfo> songInfoList = TransformUtils.trackToSongInfo(course, trackList);
        if (songInfoList == null) return;
        StarrySky.with().updatePlayList(songInfoList);
        getInstance().setPreparePlayById(track.getId());
        PlayModeUtils.setPlayModeOrder();
    }

    public void PlayChat(Course course, List<Track> trackList, Track track, PlayCallBack playCallBack) {
        // Same flow as playBook, but new or stopped tracks are only prepared and the list uses
        // single mode.
        if (course != null && track != null) {

            //判断是否属于同一组
            if (getInstance().isCurrentAlbumPlay(course.getId())) {
                //是否是当前播放
                if (getInstance().isCurrentTrackPlaying(track.getId())) {
                    getInstance().pause();//暂停
                } else {
                    if (getInstance().isCurrentTrackPaused(track.getId())) {
                        getInstance().play();
                    } else {
                        getInstance().setPreparePlayById(track.getId());
                    }
                }

            } else {
                updateChatPlayList(course, trackList);
                getInstance().setPreparePlayById(track.getId());
                PlayModeUtils.setPlayModeSingleOne();
            }
            if (playCallBack != null) playCallBack.startActivity();
        }
    }

    /**
     * 课
     */
    public void playTrack(Activity activity, Course course, Track track, PlayCallBack playCallBack) {//判断当前设备权限 判断是否是同一组

        // A preview that is already playing is paused and the screen is not opened; a full track
        // that is already playing just opens the screen.
        if (activity == null || course == null || track == null) return;

        //判断当前播放的是否是自己
        if (getInstance().isCurrentTrackPlaying(track.getId())) {
            if (track.isPreview()) {
                getInstance().pause();
                return;
            }
            if (playCallBack != null) playCallBack.startActivity();
        } else {//不是自己

            //判断是否有权限，再判断是否属于同一组
            if (PlayPermissionsHelper.playStartPermissions(course, track)) {

                // The list is reused only when album and language both match; an empty language
                // never matches, so it forces a rebuild.
                if (getInstance().isCurrentAlbumPlay(course.getId()) && isSameLang(track.getLanguage())) {
                    if (getInstance().isCurrentTrackPlaying(track.getId())) {

                    } else {
                        if (getInstance().isCurrentTrackPaused(track.getId())) {

                            getInstance().play();

                        } else {

                            getInstance().setPreparePlayById(track.getId());

                        }
                    }

                } else {

                    // The new list holds only this course's tracks in the chosen language, as
                    // returned by TrackMgr.
                    updatePlayList(course, TrackMgr.getInstance().getTrackByCourseIdAndLanguage(course.getId(), track.getLanguage()));

                    getInstance().setPreparePlayById(track.getId());
                    PlayModeUtils.setPlayModeSingleOne();
                }

                if (playCallBack != null) playCallBack.startActivity();
            } else {
                //没有权限，弹框
                PayWindow.showPayCourseWindow(activity, course);
            }

        }

    }


    /**
     * The conversion result is passed on without a null check, unlike playBook.
     */
    public void updatePlayList(Course course, List<Track> trackList) {
        List<SongInfo> songInfoList = TransformUtils.trackToSongInfo(course, trackList);
        StarrySky.with().updatePlayList(songInfoList);

    }


    /**
     * Same body as updatePlayList, used by PlayChat.
     */
    public void updateChatPlayList(Course course, List<Track> trackList) {
        List<SongInfo> songInfoList = TransformUtils.trackToSongInfo(course, trackList);
        StarrySky.with().updatePlayList(songInfoList);

    }

    /**
     * 是否是当前播放音频，或暂停
     */
    private boolean isCurrentPlay(int trackId) {
        // Has side effects: a playing track is paused and a paused one resumed, and both return
        // true. False means the caller must load and start the track itself.
        if (isCurrentTrackPlaying(trackId)) {
            pause();
            return true;
        } else {
            if (isCurrentTrackPaused(trackId)) {
                play();
                return true;
            } else return false;
        }
    }

    /**
     * Null when nothing is loaded.
     */
    public SongInfo getNowPlayingSongInfo() {
        SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
        return songInfo;

    }

    /**
     * 播放列表
     */
    public List<SongInfo> getSongList() {
        return StarrySky.with().getPlayList();
    }


    /**
     * 播放/暂停
     */
    public void playOrPause() {
        // With no current song the id is -1, so the last branch asks StarrySky to play id "-1".
        if (isCurrentTrackPlaying(getPlayCurrentTrackId())) {
            pause();
        } else {
            if (isCurrentTrackPaused(getPlayCurrentTrackId())) {
                play();
            } else {
                StarrySky.with().playMusicById("" + getPlayCurrentTrackId());
            }
        }

    }

    /**
     * 播放
     */
    public void play() {

        // Resumes only when checkHasPermission passes; otherwise that method has already paused
        // and shown the dialog.
        if (checkHasPermission(getNowPlayingSongInfo()))
            StarrySky.with().restoreMusic();
    }

    private boolean checkHasPermission(SongInfo course) {
        // The position is passed so that the permission check can depend on how far the current
        // song has played.
        if (PlayPermissionsHelper.playingPermissions(getPosition(), course)) {
            return true;
        } else {
            pause();
            PayWindow.showPlayDialog(course);
            return false;
        }
    }

    public void setPlayById(int trackId) {
        try {
            // StarrySky song ids are the decimal form of the track id.
            StarrySky.with().playMusicById(String.valueOf(trackId));
        } catch (NumberFormatException e) {
        }
    }

    public void setPreparePlayById(int trackId) {
        try {
            // Prepares the song without starting it.
            StarrySky.with().prepareFromSongId(String.valueOf(trackId));
        } catch (NumberFormatException e) {
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        StarrySky.with().pauseMusic();

    }

    /**
     * 停止
     */
    public void stop() {
        StarrySky.with().stopMusic();

    }


    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        return StarrySky.with().isPlaying();
    }

    /**
     * 是否暂停
     */
    private boolean isPaused() {
        return StarrySky.with().isPaused();
    }

    /**
     * 当前播放ID
     */
    public int getPlayCurrentTrackId() {
        try {
            // Returns -1 when the id is missing or not numeric.
            return Integer.parseInt(StarrySky.with().getNowPlayingSongId());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * 是否为当前播放的音频
     */
    public boolean isCurrentPlayTrack(int trackId) {
        boolean isSameTrack = false;
        try {
            // Any exception, such as a missing id, leaves the result false.
            if (Integer.parseInt(StarrySky.with().getNowPlayingSongId()) == trackId) isSameTrack = true;
        } catch (Exception e) {

        }
        return isSameTrack;
    }

    /**
     * 是否是当前播放
     */
    public boolean isCurrentTrackPlaying(int trackId) {
        return StarrySky.with().isCurrMusicIsPlaying("" + trackId);
    }

    /**
     * 是否是当前暂停
     */
    public boolean isCurrentTrackPaused(int trackId) {
        return StarrySky.with().isCurrMusicIsPaused("" + trackId);
    }

    /**
     * 是否属于同一组专辑
     */
    public boolean isCurrentAlbumPlay(int albumId) {
        // getCurrentCourseId returns -1 when nothing is loaded, so an albumId of -1 also matches
        // then.
        return getCurrentCourseId() == albumId ? true : false;
    }


    /**
     * 当前语言是否相同
     */
    private boolean isSameLang(String language) {
        // Empty or null languages count as different.
        if (TextUtils.isEmpty(language)) return false;
        return language.equals(getNowPlayingSongInfo().getLanguage());
    }

    /**
     * 当前专辑是否在播放
     */
    public boolean isCurrentAlbumPlaying(int albumId) {
        return isCurrentAlbumPlay(albumId) && isPlaying();
    }

    /**
     * 当前专辑是否在暂停
     */
    public boolean isCurrentAlbumPaused(int albumId) {
        return isCurrentAlbumPlay(albumId) && isPaused();
    }

    /**
     * 返回专辑id
     */
    private int getCurrentCourseId() {
        // A null song or non-numeric album id both give -1.
        SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
        if (songInfo == null) return -1;
        int albumId = -1;
        try {
            albumId = Integer.parseInt(songInfo.getAlbumId());
        } catch (Exception e) {
            albumId = -1;
        }
        return albumId;
    }

    /**
     * 获取当前音频总时长
     */
    public long getDuration() {
        // Uses the player's duration once it is known; before that it falls back to the SongInfo
        // duration, and to 0 with no song.
        if (StarrySky.with().getDuration() > 0) {
            return StarrySky.with().getDuration();
        } else {
            if (getNowPlayingSongInfo() != null) {
                return getNowPlayingSongInfo().getDuration();
            } else {
                return 0;
            }
        }
    }


    /**
     * 获取播放位置
     */
    public long getPosition() {
        // With duration 0 any position is at least 0, so 0 is returned; a position past the end
        // also reads as 0.
        if (StarrySky.with().getPlayingPosition() >= getDuration()) {
            return 0;
        }
        return StarrySky.with().getPlayingPosition();
    }

    /**
     * 后退15秒
     */
    public void seekBackFord() {
        // Position 9000 gives target -6000, so the seek goes to 0 instead.
        long target = StarrySky.with().getPlayingPosition() - 15 * 1000;
        if (target < 0) StarrySky.with().seekTo(0);
        else StarrySky.with().seekTo(target);
    }

    /**
     * 快进15秒
     */
    public void seekForward() {
        long target = StarrySky.with().getPlayingPosition() + 15 * 1000;
        long total = StarrySky.with().getDuration();
        // Clamped to the player's own duration, not the SongInfo fallback used by getDuration.
        StarrySky.with().seekTo(Math.min(target, total));
    }

    /**
     * 调到进度
     */
    public void seekToBack(int position) {
        try {
            SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
            // Seeks only when a song is loaded; exceptions from the player are swallowed.
            if (songInfo == null) return;
            StarrySky.with().seekTo(position);
        } catch (Exception e) {

        }

    }

    /**
     * 下一首，skip_to_next
     */
    public boolean skipToNext() {
        // The return value tells the caller whether a skip was actually issued.
        if (StarrySky.with().isSkipToNextEnabled()) {
            StarrySky.with().skipToNext();
            return true;
        } else {
            return false;
        }


    }

    /**
     * 上一首，skip_to_previous
     */
    public boolean skipToPrevious() {
        if (StarrySky.with().isSkipToPreviousEnabled()) {
            StarrySky.with().skipToPrevious();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tick count since the last reset, not milliseconds.
     */
    public int getUpdatePlayTime() {
        return totalPlayTime;
    }

    /**
     * Zero cancels the countdown, clears isHasTimer and isHasCurrentTimer, and fires the
     * listener's onFinish. Any other offset replaces the running countdown.
     * isTimerCurrentSection true means "stop when the current track ends" and false means "pause
     * when the countdown ends".
     */
    public void setCountDownTimer(long offset, boolean isTimerCurrentSection) {
        // Cancelling calls onFinish before stopping the task and keeps the listener, unlike
        // currentSectionTimerOver.
        if (offset == 0) {// 取消
            isHasTimer = false;
            isHasCurrentTimer = false;
            if (countDownFinishListener != null) countDownFinishListener.onFinish();
            mTimerTask.cancelCountDownTask();
            return;
        }
        // Any running countdown is cancelled first so only one is active.
        mTimerTask.cancelCountDownTask();

        // Exactly one flag becomes true; onPlayCompletion reads them to decide replay or stop.
        this.isHasCurrentTimer = isTimerCurrentSection;
        this.isHasTimer = !isTimerCurrentSection;
        if (mTimerTask == null) {
            mTimerTask = new TimerTaskManager();
        }
        mTimerTask.startCountDownTask(offset, new TimerTaskManager.OnCountDownFinishListener() {
            @Override
            public void onFinish() {
                // For a section timer nothing else happens here; the stop comes at track
                // completion through isHasCurrentTimer.
                isHasTimer = false;
                if (!isTimerCurrentSection) {
                    PlayCenter.getInstance().pause();
                    if (countDownFinishListener != null) countDownFinishListener.onFinish();
                }


            }

            @Override
            public void onTick(long millisUntilFinished) {
                // For a section timer the remaining track time is reported: duration 300000 and
                // position 120000 give 180000 ms, so the listener receives 180 seconds.
                long tn = isTimerCurrentSection ? getDuration() - getPosition() : millisUntilFinished;
                if (countDownFinishListener != null)
                    countDownFinishListener.onTick(tn / 1000);
            }
        });
    }


}
