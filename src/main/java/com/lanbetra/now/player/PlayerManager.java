/*
 * Singleton wrapper around the audio player library. init configures and builds the PlayerControl,
 * and most methods check it for null, so calls made before init do nothing. Course, mindfulness
 * and intro entry points load a playlist through SongInfoFactory, start a song and set a
 * PlayModeHelper mode. The Activity-based variants add permission, login and payment checks. A
 * tick listener counts playedTicks and a stage listener reacts to player stages; both feed
 * reportPlayStat, which writes to PlayLogRepository. The ENDED stage also derives
 * shouldResumeAfterEnd from the play mode and player flags.
 */
package com.lanbetra.now.player;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.lanbetra.now.activity.play.PlayJumpReceiver;
import com.lanbetra.now.activity.user.LoginHelper;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.DayMindfulness;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.enums.PlayType;
import com.lanbetra.now.enums.UserAction;
import com.lanbetra.now.link.GlobalFlags;
import com.lanbetra.now.manager.ConfigManager;
import com.lanbetra.now.manager.PlayLogRepository;
import com.lanbetra.now.manager.TrackRepository;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.payment.PaymentNavigator;
import com.lanbetra.now.util.DeviceInfo;
import com.lanbetra.now.util.Logger;
import com.now.audioplayer.AudioPlayer;
import com.now.audioplayer.PlayerEventListener;
import com.now.audioplayer.SongInfo;
import com.now.audioplayer.control.PlayerControl;
import com.now.audioplayer.notification.NotificationConfig;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 单例播放器管理类
 */
public class PlayerManager {


    /**
     * Incremented once per tick in onPlayTick. Zero marks the first counted tick, which creates a
     * play token and reports StartPlay. The value is the played amount sent with each stat.
     * Volatile so that reads from listener callbacks see the latest count.
     */
    public volatile int playedTicks = 0;
    /**
     * Stage of the previous listener event, used to drop repeated stages. It starts empty so the
     * first non-empty stage passes.
     */
    private String lastStage = "";

    /**
     * Synchronized so that reports from the tick, state and stage listeners run one at a time. It
     * skips null songs, Practice reports before any tick has counted, and songs excluded from
     * stats. Anything else is recorded as a Course play with the current tick count.
     */
    private synchronized void reportPlayStat(String actionType, SongInfo songInfo, boolean finished, boolean restMode) {
        if (songInfo == null) {
            return;
        }

        if (UserAction.Practice.getValue().equals(actionType) && playedTicks < 1) {
            return;
        }

        if (songInfo.isExcludedFromStats()) {
            return;
        }
        PlayLogRepository.getInstance().finishPlayback(PlayType.Course.name(), actionType, songInfo, playedTicks, finished, restMode);
    }

    // ====================== 播放器实例 ======================
    private PlayerControl player;

    // ====================== 状态标记 ======================
    private boolean shouldResumeAfterEnd = false;

    // ====================== 初始化方法 ======================
    public void init(Application app) {
        // 创建通知配置
        NotificationConfig.Builder notificationConfig = new NotificationConfig.Builder();
        // Notification taps are routed to PlayJumpReceiver, named by its class name.
        notificationConfig.setTargetClass(PlayJumpReceiver.class.getName());
        notificationConfig.setPendingIntentMode(1);


        NotificationConfig notificationFactory = new NotificationConfig(notificationConfig);

        // 配置播放器参数
        AudioPlayer builder = AudioPlayer.init(app);
        builder.setLogEnabled(GlobalFlags.enabled);
        builder.setListLoop(true);
        builder.setNotificationEnabled(true);
        builder.setServiceAutoRefresh(false);
        builder.setServiceConnection(createServiceConnection());
        // ProxyPrepareSource rewrites each song's URL to a local caching proxy before playback.
        builder.addInterceptor(new ProxyPrepareSource());
        builder.addInterceptor(new SongChangeListener());
        builder.setMediaSessionEnabled(true);
        builder.setNotificationConfig(notificationFactory);
        builder.setNotificationType(1);
        builder.setRingEnabled(false);
        builder.setAutoFocus(true);
        builder.setImageLoader(new GlideImageLoader());
        builder.setPlayerListener(createPlayerListener());
        builder.apply();

        // 获取播放器实例
        player = AudioPlayer.getPlayerControl();

        // If the library returns no control, no listeners are registered and the methods below
        // treat the manager as idle.
        if (player != null) {

            player.addTickListener(this::onPlayTick);

            player.addPlaybackStateListener((prevPlayIndex, nextPlayIndex, startPlayTime, isEnded) -> {

                // Only when neither index flag is set is the current song reported as Practice.
                // Nature sounds are marked both finished and in rest mode; other songs get neither
                // flag.
                if (!prevPlayIndex && !nextPlayIndex) {
                    SongInfo songInfo = getCurrentSong();
                    if (songInfo != null) {
                        boolean isNature = "nature".equals(songInfo.getSongType());
                        reportPlayStat(UserAction.Practice.getValue(), getCurrentSong(), isNature, isNature);
                    }
                }

            });

        }
    }


    // ====================== 私有构造函数（单例模式） ======================
    private PlayerManager() {
    }

    /**
     * Holder idiom: the JVM creates INSTANCE lazily and thread-safely on the first getInstance
     * call.
     */
    private static class Holder {
        private static final PlayerManager INSTANCE = new PlayerManager();
    }

    public static PlayerManager getInstance() {
        return Holder.INSTANCE;
    }

    // ====================== 播放控制方法 ======================
    /**
     * 恢复播放
     */
    public void resume() {
        // Unlike play(), this resumes without the purchase check; AudioFocusManager uses it after
        // a focus-loss pause.
        if (player != null) {
            player.restoreMusic();
        }
    }

    /**
     * 恢复播放（先检查是否可以播放）
     */
    public void play() {
        if (player != null) {
            // When TrackPermission.isPlayAllowed refuses, canPlayWithoutPurchase pauses and opens
            // payment instead of resuming.
            if (canPlayWithoutPurchase(getCurrentSong())) {
                player.restoreMusic();
            }
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (player != null) {
            player.pauseMusic();
        }
    }

    /**
     * 播放课程轨道（主方法，自动完成播放和回调）
     *
     * @param course   课程实体
     * @param tracks   所有轨道列表
     * @param track    要播放的目标轨道
     * @param callback 回调
     */
    public void playCourseTrack(Course course, List<Track> tracks, Track track, PlayCallback callback) {
        if (track == null) return;
        if (course == null) return;

        // isCurrentTrack compares against the current song's course id, so this branch means the
        // course is already loaded. Within it, the target track is paused if playing, resumed if
        // paused, or jumped to otherwise.
        if (getInstance().isCurrentTrack(course.getId())) {
            if (getInstance().isTrackCurrentlyPlaying(track.getId())) {
                getInstance().pause();
            } else if (getInstance().isTrackPaused(track.getId())) {
                getInstance().play();
            } else {
                getInstance().playTrackById(track.getId());
            }

        } else {

            // A different course replaces the whole playlist, jumps to the target track and
            // switches to ordered play.
            List<SongInfo> songList = SongInfoFactory.tracksToSongInfos(course, tracks);
            // A null list aborts before the player is touched and without calling the callback.
            if (songList == null) return;

            if (player != null) {
                player.updatePlayList(songList);
            }

            getInstance().playTrackById(track.getId());

            PlayModeHelper.setPlayOrderMode();

        }

        // Reached after every branch above, including the pause, so the callback also fires when
        // the tap stopped playback.
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * 播放冥想
     *
     * @param mindfulness 冥想对象
     * @param callback    回调
     */
    public void playMindfulness(DayMindfulness mindfulness, PlayCallback callback) {
        if (mindfulness == null) return;

        // Unlike the other entry points, the callback only fires when a player exists.
        if (player != null) {
            player.updatePlayList(SongInfoFactory.mindfulnessToSongs(mindfulness));
            // The numeric id is converted to the string id the player uses to look up songs.
            player.playSongById(mindfulness.getId() + "");
            PlayModeHelper.setOnceMode();

            if (callback != null) {
                callback.onComplete();
            }
        }
    }

    /**
     * 播放课程导语
     *
     * @param course      课程对象
     * @param immediately 是否立即播放
     */
    public void playCourseIntro(Course course, boolean immediately) {

        if (course == null) return;
        if (player != null) {
            SongInfo song = SongInfoFactory.courseToSongInfo(course);
            // A sound picked on the sleep-assist screen stays the sleep monitor's sound.
            song.setSleepAssistAudio(ConfigManager.getInstance().isFromSleepAssist());
            // The intro plays as a single song, and the mode is set to once-cycle after playback
            // is started.
            player.playSingleSong(song, immediately);
            PlayModeHelper.setOnceCycleMode();
        }
    }

    /**
     * 切换播放/暂停状态
     */
    public void togglePlayPause() {
        // Works on the current song's own id. A song that is neither playing nor paused is
        // restarted by skipping to its id.
        if (isTrackCurrentlyPlaying(getCurrentTrackId())) {
            pause();
        } else if (isTrackPaused(getCurrentTrackId())) {
            play();
        } else {
            // 如果当前没有播放，开始播放当前轨道
            if (player != null) {
                player.skipToSong("" + getCurrentTrackId());
            }
        }
    }

    /**
     * 添加到播放列表的下一个位置
     */
    public void enqueueNext(SongInfo song) {
        if (player != null) {
            player.addToNext(song);
        }
    }

    /**
     * 播放轨道的指定片段
     * @param activity 当前Activity
     * @param course 所属课程
     * @param track 要播放的轨道
     * @param start 起点
     * @param end 终点
     * @param callback 回调
     */

    public void playTrackWithRange(Activity activity, Course course, Track track,
                                   int start, int end, PlayCallback callback) {
        if (activity == null || course == null || track == null) {
            return;
        }
        // Tapping the track that is already playing pauses it if it is a preview; otherwise it
        // just reports completion and keeps playing.
        if (getInstance().isTrackCurrentlyPlaying(track.getId())) { //如果正在播放，暂停和回调

            if (track.isPreview()) {
                pause();
                return;
            }

            if (callback != null) {
                callback.onComplete();
            }
        } else if (TrackPermission.canPlayTrack(course, track)) {
            // Anything past this point needs a login. Without one, the login screen opens and
            // nothing plays or calls back.
            if (!UserManager.getInstance().isLogin()) {
                LoginHelper.getInstance().startLogin(activity);
                return;
            }
            // The loaded playlist is reused only when both the course and the language match.
            // Otherwise that course's tracks in the track's language are fetched and loaded first.
            if (getInstance().isCurrentTrack(course.getId())
                    && isCurrentLanguage(track.getLanguage())) {

                getInstance().playTrackAt(track.getId(), start, end);

            } else {
                //load list to player,then play
                {
                    List<Track> trackList = TrackRepository.getInstance().getTracksByLang(course.getId(), track.getLanguage());
                    loadCourseTracks(course, trackList);
                }

                getInstance().playTrackAt(track.getId(),start,end);

                // The play mode is changed only when a new list was loaded.
                PlayModeHelper.setOnceMode();

            }

            if (callback != null) {
                callback.onComplete();
            }

        } else {
            // A track the user may not play leads to the course payment screen, without a
            // callback.
            PaymentNavigator.startCoursePayment(activity, course);
        }


    }
    /**
     * 播放单首轨道
     * @param activity 当前Activity
     * @param course 所属课程
     * @param track 要播放的轨道
     * @param callback 回调
     */

    public void playTrack(Activity activity, Course course, Track track, PlayCallback callback) {
        // Mirrors playTrackWithRange, except that the whole track is started through queueTrack
        // instead of a start-to-end range.
        if (activity == null || course == null || track == null) {
            return;
        }
        if (getInstance().isTrackCurrentlyPlaying(track.getId())) { //如果正在播放，暂停和回调

            if (track.isPreview()) {
                pause();
                return;
            }

            if (callback != null) {
                callback.onComplete();
            }
        } else if (TrackPermission.canPlayTrack(course, track)) {
            if (!UserManager.getInstance().isLogin()) {
                LoginHelper.getInstance().startLogin(activity);
                return;
            }
            if (getInstance().isCurrentTrack(course.getId())
                    && isCurrentLanguage(track.getLanguage())) {

                getInstance().queueTrack(track.getId());

            } else {
                //load list to player,then play
                {
                    List<Track> trackList = TrackRepository.getInstance().getTracksByLang(course.getId(), track.getLanguage());
                    loadCourseTracks(course, trackList);
                }
                getInstance().queueTrack(track.getId());
                PlayModeHelper.setOnceMode();

            }

            if (callback != null) {
                callback.onComplete();
            }

        } else {
            PaymentNavigator.startCoursePayment(activity, course);

        }

    }

    /**
     * Compares against the language stored on the current SongInfo. An empty or null argument
     * never matches.
     */
    private boolean isCurrentLanguage(String language) {
        if (TextUtils.isEmpty(language)) {
            return false;
        }
        SongInfo songInfo=getCurrentSong();
        return language.equals(songInfo.getLanguage());

    }


    /**
     * 播放轨道列表指定轨道
     */
    public void playTrackList(Course course, List<Track> tracks, Track track) {
        // Unlike playCourseTrack, this always replaces the playlist without checking whether the
        // course is already loaded.
        List<SongInfo> songList = SongInfoFactory.tracksToSongInfos(course, tracks);
        if (songList == null) return;

        if (player != null) {
            player.updatePlayList(songList);
        }
        getInstance().queueTrack(track.getId());
        PlayModeHelper.setPlayOrderMode();
    }

    /**
     * 快退
     */
    public void rewind() {
        if (player != null) {
            // A result below zero is clamped to the start. For example, 9,000 ms minus 15,000
            // gives −6,000, which seeks to 0.
            long rewindPos = player.getPlayingPosition() - 15000; // 快退15秒
            if (rewindPos < 0) {
                player.seekTo(0, true);
            } else {
                player.seekTo(rewindPos, true);
            }
        }
    }

    /**
     * 快进
     */
    public void fastForward() {
        if (player != null) {
            long forwardPos = player.getPlayingPosition() + 15000; // 快进15秒
            long maxPos = player.getDuration();
            // Clamped to the duration. For example, 50,000 ms into a 60,000 ms track targets
            // 65,000 and seeks to 60,000.
            player.seekTo(Math.min(forwardPos, maxPos), true);
        }
    }

    /**
     * 跳转到指定位置
     * @param position 目标位置（毫秒）
     */
    public void seekTo(int position) {
        if (player != null) {
            try {
                // Does nothing without a current song. Any exception from the player is swallowed.
                if (player.getNowPlayingSong() == null){
                    return;
                }
                player.seekTo(position, true);
            } catch (Throwable th) {
            }
        }
    }

    /**
     * 播放指定ID的轨道
     * @param trackId 轨道ID
     */
    public void playTrackById(int trackId) {
        // Jumps within the loaded list via skipToSong, while queueTrack uses playSongById. Both
        // pass the numeric id as a string, and this one ignores failures silently.
        if (player != null) {
            try {
                player.skipToSong(String.valueOf(trackId));
            } catch (Throwable th) {
            }
        }
    }

    /**
     * 设置播放速度
     * @param speed 播放速度（如1.0表示正常速度）
     */
    public void setPlaybackSpeed(float speed) {
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    /**
     * 播放指定ID的轨道
     * @param trackId 轨道ID
     */
    public void queueTrack(int trackId) {
        if (player != null) {
            try {
                player.playSongById(String.valueOf(trackId));
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    /**
     * 播放指定ID的轨道的片段
     * @param trackId      轨道ID
     * @param start        起点
     * @param end          终点
     */
    public void playTrackAt(int trackId, int start, int end) {
        if (player != null) {
            try {
                player.playSongInRange(String.valueOf(trackId), start, end);
            } catch (Throwable th) {
            }
        }
    }

    /**
     * 跳转到上一首
     *
     * @return 是否成功
     */
    public boolean previousTrack() {
        // Returns false without doing anything when there is no player or no previous song.
        if (player != null && player.hasPrevious()) {
            player.skipToPrevious();
            return true;
        }
        return false;
    }

    /**
     * 跳转到下一首
     *
     * @return 是否成功
     */
    public boolean nextTrack() {
        if (player != null && player.hasNext()) {
            player.skipToNext();
            return true;
        }
        return false;
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (player != null) {
            player.stopMusic();
        }
    }


    /**
     * 加载音频列表
     */
    public void loadCourse(Course course,List<Track> tracks) {

        if (player != null) {
            List<SongInfo> songList = SongInfoFactory.tracksToSongInfos(course, tracks);
            player.updatePlayList(songList);
        }

    }


    /**
     * Same work as loadCourse: replaces the playlist without starting playback.
     */
    public void loadCourseTracks(Course course, List<Track> tracks) {

        if (player != null) {
            List<SongInfo> songList = SongInfoFactory.tracksToSongInfos(course, tracks);
            player.updatePlayList(songList);
        }

    }


    /**
     * 播放课程轨道
     * @param course   课程实体
     * @param tracks   所有轨道列表
     * @param track    要播放的目标轨道
     * @param callback 回调
     */
    public void playCourse(Course course, List<Track> tracks, Track track, PlayCallback callback) {

        if (course == null || track == null) {
            return;
        }

        // Same branching as playCourseTrack, but it starts tracks through queueTrack and sets once
        // mode instead of ordered mode for a newly loaded course.
        if (getInstance().isCurrentTrack(course.getId())) {
            if (getInstance().isTrackCurrentlyPlaying(track.getId())) {
                getInstance().pause();
            } else if (getInstance().isTrackPaused(track.getId())) {
                getInstance().play();
            } else {
                getInstance().queueTrack(track.getId());
            }

        } else {

            loadCourse(course, tracks);

            getInstance().queueTrack(track.getId());

            PlayModeHelper.setOnceMode();

        }
        if (callback != null) {
            callback.onComplete();
        }
    }


    /**
     * 切换播放/暂停状态
     *
     */
    public void togglePlayback() {
        // Resumes without the purchase check that togglePlayPause applies through play().
        if (isPlaying()) {
            pause();
        } else {
            resume();
        }
    }

    /**
     * 获取当前播放时长(duration)
     * @return 播放时长（毫秒）
     */
    public long getDuration() {
        if (player != null) {
            // 优先从播放器的总时长获取，没有则从歌曲获取
            if (player.getDuration() > 0) {
                return player.getDuration();
            } else if (getCurrentSong() != null) {
                // Falls back to the duration stored on the song. The method returns 0 when neither
                // source has one.
                return getCurrentSong().getDuration();
            }
        }
        return 0;
    }

    /**
     * 获取当前播放歌曲信息
     *
     * @return 当前歌曲对象，没有播放中的歌曲则返回null
     */
    public SongInfo getCurrentSong() {
        return player != null ? player.getNowPlayingSong() : null;
    }

    /**
     * 获取当前播放轨道ID
     * @return 当前轨道ID，没有时返回-1
     */
    public int getCurrentTrackId() {
        if (player != null) {
            try {
                // A missing or non-numeric song id makes parseInt throw, and the method returns
                // -1.
                return Integer.parseInt(player.getNowPlayingSongId());
            } catch (Throwable th) {
            }
        }
        return -1;
    }


    /**
     * 获取播放器控制实例
     *
     * @return PlayerControl实例
     */
    public PlayerControl getPlayerControl() {
        return player;
    }

    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }


    /**
     * 获取当前播放位置
     */
    public long getPosition() {
        if (player != null) {
            // 排除播放结束的情况
            if (player.getPlayingPosition() >= getDuration()) {
                // At or past the end, the position reads as 0. For example, 60,000 of 60,000 ms
                // gives 0, and with a duration of 0 every position reads as 0.
                return 0;
            }

            return player.getPlayingPosition();
        }
        return 0;
    }

    /**
     * 获取当前播放列表
     *
     * @return 播放列表
     */
    public List<SongInfo> getPlaylist() {
        if (player != null) {
            return player.getPlayList();
        }
        // Returns a new empty list when there is no player, so callers need no null check.
        return new ArrayList<>();
    }


    // ====================== 内部工具方法 ======================

    public int getPracticeCount() {
        // Returns the raw tick count, the same value sent as the played amount.
        return playedTicks;
    }

    /**
     * Runs on each player tick. On the first counted tick it stamps a new play token on the song
     * and reports StartPlay. It then increments the counter, saves a Practice log every 30 ticks
     * and passes the position to stopAndClear.
     */
    private void onPlayTick() {

        SongInfo songInfo = player.getNowPlayingSong();
        if (songInfo == null) {
            return;
        }

        if (songInfo.isExcludedFromStats()) {
            return;
        }

        if (playedTicks == 0) {
            // The token is set before the report so the StartPlay record carries it.
            songInfo.setPlayToken(DeviceInfo.generateToken());
            reportPlayStat(UserAction.StartPlay.getValue(), songInfo, false, false);
        }

        playedTicks++;

        // For example, ticks 30, 60 and 90 each trigger an asynchronous save with the running
        // count.
        if (playedTicks % 30 == 0) {
            PlayLogRepository.getInstance().savePlayLogAsync(UserAction.Practice.getValue(), songInfo, playedTicks);
        }

        PlaybackActionsKt.stopAndClear(getPosition(), songInfo);
    }

    @NotNull
    private ServiceConnection createServiceConnection() {
        return new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
    }

    /**
     * The argument is matched against the current course id, not the song id (see
     * getCurrentSongId).
     */
    public boolean isTrackActive(int trackId) {
        return isCurrentTrack(trackId) && isCurrentSongActive();
    }

    public boolean isCurrentTrack(int trackId) {
        int trackIdentifier = getCurrentSongId();
        return trackIdentifier == trackId;
    }

    private boolean isCurrentSongActive() {
        return player != null && player.isActive();
    }

    /**
     * Parses the current song's course id. It returns -1 when there is no song or the id is not
     * numeric.
     */
    private int getCurrentSongId() {
        int trackId = -1;
        if (player != null) {
            try {
                SongInfo currentSong = player.getNowPlayingSong();
                if (currentSong == null) {
                    return trackId;
                }
                trackId = Integer.parseInt(currentSong.getCourseId());
            } catch (Throwable th) {
            }
        }
        return trackId;
    }

    public boolean isTrackPlaying(int trackId) {
        return isCurrentTrack(trackId) && isPlaying();
    }

    /**
     * Compares against the song id itself, unlike isCurrentTrack. A parse failure gives false.
     */
    public boolean isCurrentTrackId(int videoId) {
        boolean isCurrentId = false;
        if (player != null) {
            try {
                isCurrentId = Integer.parseInt(player.getNowPlayingSongId()) == videoId;
            } catch (Throwable th) {
            }
        }
        return isCurrentId;
    }

    /**
     * Delegates to the player's per-song state, passing the id as a string.
     */
    public boolean isTrackPaused(int trackId) {
        return player != null && player.isSongPaused(trackId + "");
    }

    public boolean isTrackCurrentlyPlaying(int trackId) {
        return player != null && player.isSongPlaying(trackId + "");
    }

    /**
     * 获取当前播放状态， 检查播放器是否正在播放
     */
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @NotNull
    private PlayerEventListener createPlayerListener() {
        // Events whose new song is null are ignored, and the rest are filtered through lastStage.
        // SWITCH reports the outgoing song, IDEA reports on stop and ENDED reports completion.
        // ERROR releases background music before reporting, while PAUSE and PLAYING drive
        // background music and playback speed.
        return stage -> {

            SongInfo curSong = stage.getLastSongInfo();
            SongInfo newSong = stage.getSongInfo();

            if (newSong == null) {
                return;
            }

            Logger.logWarning("PlayerListener====getStage====>" + stage.getStage());

            // Drops a stage equal to the previous one so the same event is not handled twice;
            // SWITCH is meant to pass each time.
            if (lastStage.equals(stage.getStage()) && stage.getStage() != "SWITCH") {
                return;
            }
            lastStage = stage.getStage();

            switch (stage.getStage()) {
                case "SWITCH": {
                    Logger.logInfo("PlayerListener====onPlayerSwitch:" + playedTicks);
                    // Reports the outgoing song from getLastSongInfo, so its ticks are recorded
                    // before the new song takes over.
                    if (curSong != null && playedTicks > 0) {
                        reportPlayStat(UserAction.Practice.getValue(), curSong, false, false);
                    }
                    break;
                }
                case "BUFFERING":
                    break;
                case "IDEA": {
                    if (stage.isStopped()) {
                        reportPlayStat(UserAction.Practice.getValue(), getCurrentSong(), false, false);
                    }
                    break;
                }
                case "ENDED": {
                    Logger.logInfo("PlayerListener====onPlayCompletion:" + playedTicks);

                    // shouldResumeAfterEnd depends on the active mode. In paused-once mode, a skip
                    // sets it, and repeat-one clears it and rewinds to 0. In paused-order mode, a
                    // natural end clears it only when a previous song exists. In playing-order
                    // mode, a natural end that is not repeat-one clears it. In playing-once mode,
                    // only a skip sets it. It is then sent as the restMode flag.
                    if (PlayModeHelper.isPausedOnceMode()) {

                        if (player != null) {
                            if (player.isSkipped()) {
                                shouldResumeAfterEnd = true;
                            } else {
                                if (player.isRepeatOne()) {
                                    shouldResumeAfterEnd = false;
                                    player.seekTo(0, true);
                                } else {
                                    shouldResumeAfterEnd = true;
                                }
                            }
                        }

                    } else if (PlayModeHelper.isPausedOrderMode()) {

                        if (player != null) {
                            if (player.isSkipped()) {
                                shouldResumeAfterEnd = true;
                            } else if (!player.isRepeatOne()) {
                                if (player.hasPrevious()) {
                                    shouldResumeAfterEnd = false;
                                } else {
                                    shouldResumeAfterEnd = true;
                                }
                            }
                        }

                    } else if (PlayModeHelper.isPlayingOrderMode()) {

                        if (player != null) {
                            if (player.isSkipped()) {
                                shouldResumeAfterEnd = true;
                            } else if (!player.isRepeatOne()) {
                                shouldResumeAfterEnd = false;
                            }
                        }


                    } else if (PlayModeHelper.isPlayingOnceMode()) {

                        if (player != null) {
                            if (player.isSkipped()) {
                                shouldResumeAfterEnd = true;

                            } else {
                                shouldResumeAfterEnd = false;
                            }
                        }
                    }

                    // Nature sounds skip the completion report here.
                    if (!"nature".equals(newSong.getSongType())) {
                        reportPlayStat(UserAction.Practice.getValue(), getCurrentSong(), true, shouldResumeAfterEnd);
                    }
                    break;

                }
                case "ERROR": {
                    // Background music is released on any error, and a partial play is reported
                    // only if at least one tick counted.
                    BGPlayerUtils.Companion.getInstance().release();
                    if (playedTicks > 0) {
                        SongInfo songInfo = getCurrentSong();
                        // finished and restMode are both true once the ticks, one a second, reach
                        // getDuration() in milliseconds.
                        reportPlayStat(UserAction.Practice.getValue(), songInfo, playedTicks * 1000L >= getDuration(), playedTicks * 1000L >= getDuration());
                    }
                    break;
                }

                case "PAUSE": {

                    BGPlayerUtils.Companion.getInstance().pause();

                    break;
                }
                case "PLAYING": {

                    Logger.logInfo("PlayerListener====onPlayerPlay:" + playedTicks);
                    // Book and station songs re-apply the saved speed on every PLAYING event. All
                    // other song types are reset to normal speed.
                    if ("book".equals(newSong.getSongType()) || "station".equals(newSong.getSongType())) {
                        {
                            float speed = PlaybackSpeed.getSpeed();
                            PlaybackSpeed.setSpeed(speed, false);
                        }
                    } else {
                        PlaybackSpeed.setSpeed(1.0F, false);
                    }
                    // Background music follows the main track: it starts with this song's
                    // background music here and pauses on PAUSE.
                    BGPlayerUtils.Companion.getInstance().play(newSong.getBackgroundMusic());
                    break;
                }
            }
        };
    }


    public interface PlayCallback {
        void onComplete();
    }

    /**
     * 判断是否可以播放，不可以则跳转到购买页
     */
    private boolean canPlayWithoutPurchase(@NotNull SongInfo songInfo) {
        // On refusal it pauses and opens payment for the song, and the false return stops play()
        // from restoring.
        if (TrackPermission.isPlayAllowed(getPosition(), songInfo)) {
            return true;
        }
        pause();
        PaymentNavigator.payForSong(songInfo);
        return false;
    }


}
