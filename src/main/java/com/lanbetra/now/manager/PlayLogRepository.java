/*
 * Keeps playback sessions as NowLog rows in the local database and uploads them. createPlayLog
 * builds or updates the row for a song's unique id, and savePlayLogAsync runs it on a private
 * thread pool. finishPlayback creates the row and uploads it with retries. For a Practice upload,
 * it copies the returned counters to the user, deletes the row and opens a completion screen or
 * posts events. uploadFailedLogs later resends rows still flagged not uploaded for the current
 * user. All of these share the DAO and the scheduler.
 */
package com.lanbetra.now.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.activity.breath.BreathCompleteActivity;
import com.lanbetra.now.activity.monitor.SleepMonitorRepository;
import com.lanbetra.now.activity.playcomplete.NewPlayCompleteActivity;
import com.lanbetra.now.activity.playcomplete.PlayCompleteActivity;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.NowLog;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.db.NowDatabase;
import com.lanbetra.now.db.NowLogDao;
import com.lanbetra.now.enums.PlayType;
import com.lanbetra.now.enums.UserAction;
import com.lanbetra.now.net.ApiServiceUser;
import com.lanbetra.now.net.RetryWithDelay;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;
import com.lanbetra.now.player.BGPlayerUtils;
import com.lanbetra.now.player.PlayModeHelper;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.DeviceInfo;
import com.lanbetra.now.util.Logger;
import com.lanbetra.now.util.ToastUtil;
import com.lanbetra.now.view.dialog.MeditationCompleteDialog;
import com.now.audioplayer.SongInfo;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class PlayLogRepository {

    private NowLogDao logDao;

    /**
     * Backed by a fixed pool of ten threads made once; log creation and uploads run on it so
     * database work stays off the calling thread.
     */
    private Scheduler scheduler;

    private static class Holder {
        static PlayLogRepository instance = new PlayLogRepository();
    }

    public static PlayLogRepository getInstance() {
        return Holder.instance;
    }

    /**
     * Both fields start null in a new instance, so the checks always pass and each field is set
     * once.
     */
    private PlayLogRepository() {
        if (logDao == null) {
            logDao = NowDatabase.getInstance().getNowLogDao();
        }
        if (scheduler == null) {
            scheduler = io.reactivex.schedulers.Schedulers.from(Executors.newFixedThreadPool(10));
        }
    }

    /**
     * Synchronized so two pool threads cannot both look up the same unique id and build separate
     * rows. Returns null for a null or excluded song and for any Throwable, such as a
     * NumberFormatException when the track or category id is not numeric.
     */
    public synchronized NowLog createPlayLog(String action, boolean completed, SongInfo songInfo, int duration) {
        try {
            Logger.logDebug("=== 生成一条曲目使用记录开始 ===");
            if(songInfo == null){
                return null;
            }
            if (songInfo.isExcludedFromLog()) {
                return null;
            }

            int trackId = Integer.parseInt(songInfo.getTrackId());
            int catId = Integer.parseInt(songInfo.getCatId());
            // An existing row for this unique id is reused, so earlier fields such as the start
            // time carry over between calls for the same session.
            NowLog nowlog = logDao.getByUniqueId(songInfo.getUniqueId());
            if (nowlog != null) {
                Logger.logDebugWithTag("=== 查看历史记录 %s ===", nowlog.getJson().toString());
            }

            if (nowlog == null) {
                nowlog = new NowLog();
            }
            // The lookup above ran before this step, so a song without an id always starts a new
            // row. The generated id is written back into songInfo so later calls for that song
            // find the row.
            if(TextUtils.isEmpty(songInfo.getUniqueId())){
                songInfo.setUniqueId(DeviceInfo.generateToken());
            }

            nowlog.setCourseType(songInfo.getCourseType());
            nowlog.setId(songInfo.getUniqueId());
            nowlog.setCatId(catId);
            nowlog.setTrackId(trackId);
            // StartPlay resets the start time; other actions keep the stored one and fall back to
            // now only when none was kept. Example: a session started at 1000 and a Practice call
            // at 1600 give start 1000 and finish 1600.
            if (UserAction.StartPlay.getValue().equals(action)) { // 开始播放，记录开始时间
                nowlog.setStartTime(DateUtil.getNowEpochSeconds());
            }
            if (nowlog.getStartTime() == 0) {
                nowlog.setStartTime(DateUtil.getNowEpochSeconds());
            }
            nowlog.setFinishTime(DateUtil.getNowEpochSeconds());
            // Every save clears the uploaded flag, so the row stays eligible for uploadFailedLogs
            // until it is deleted after an upload.
            nowlog.setUpState(false); // 初始未上传

            nowlog.setPractice_duration(duration);

            nowlog.setUserId(UserManager.getInstance().getUserId());
            nowlog.setCompleted(completed ? 1 : 0);

            nowlog.setPage_id(songInfo.getPageId());
            nowlog.setCategory_id(songInfo.getCategoryId());
            nowlog.setPage_title(songInfo.getPageTitle());
            nowlog.setCategory_title(songInfo.getCategoryTitle());

            // The checks run in order and the first match wins; when none matches, the mode is
            // stored as an empty string.
            String playMode = "";
            if (PlayModeHelper.isPausedOnceMode()) {
                playMode = "单曲播放";
            } else if (PlayModeHelper.isPlayingOnceMode()) {
                playMode = "单曲循环";
            } else if (PlayModeHelper.isPausedOrderMode()) {
                playMode = "顺序播放";
            }
            nowlog.setPlayMode(playMode);

            Logger.logInfoWithTag("本地记录==logJson== %s ===", nowlog.getJson().toString());
            logDao.insertNowLog(nowlog);
            return nowlog;
        }catch (Throwable e) {
            Logger.logThrowable("=== 生成记录失败===", e);
            return null;
        }
    }

    public void notifyPlayFinished() {
        EventBus.getDefault().post(new BaseEvent(1048689));

        UserManager.getInstance().refreshUserInfo();

    }

    /**
     * The created Observable emits nothing. It only runs createPlayLog on the pool, always with
     * completed set to false, and returns at once.
     */
    public void savePlayLogAsync(String action, SongInfo songInfo, int duration) {
        if(songInfo == null){
            return;
        }
        Observable.create(item -> {
            getInstance().createPlayLog(action, false, songInfo, duration);
        }).compose(SchedulerTransformers.ioToIoOn(scheduler)).subscribe();
    }

    /**
     * Returns the request without subscribing, so nothing is sent until the caller subscribes.
     */
    public Observable<BaseResult<Object>> uploadLog(String type, String json) {
        return RetrofitClient.getInstance()
                .createService(ApiServiceUser.class)
                .uploadAction(type, json);
    }

    /**
     * Collects the current user's rows flagged not uploaded and sends them in one request as a
     * JSON array under the Practice type. Any Throwable while reading or building the batch is
     * logged and ends the call.
     */
    public void uploadFailedLogs() {
        try {
            List<NowLog> nowLogs = logDao.getByUpStateAndUser(false, UserManager.getInstance().getUserId());
            Logger.logInfoWithTag("tag", "upLoadFailLogs========nowLogs==========" + nowLogs);
            if (nowLogs != null && nowLogs.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (NowLog nowLog : nowLogs) {
                    Logger.logInfoWithTag("tag", "nowLog==logJson==" + nowLog.getJson().toString());
                    // Rows with zero practice time are deleted here and never sent; if every row
                    // was zero, no request is made.
                    if (nowLog.getPractice_duration() == 0) { // 删除时长为 0 的记录
                        logDao.deleteNowLog(nowLog);
                    } else {
                        jsonArray.put(nowLog.getJson());
                    }
                }
                if (jsonArray.length() == 0) {
                    return;
                }
                Logger.logInfoWithTag("tag", "upLoadFailLogs==logJson==" + jsonArray);
                // Both subscribing and observing use the private pool, so the deletes in onNext
                // run off the calling thread.
                uploadLog(UserAction.Practice.getValue(), jsonArray.toString())
                        .compose(SchedulerTransformers.ioToIoOn(scheduler))
                        .subscribe(new DisposableObserver<BaseResult<Object>>() {
                            @Override
                            public void onNext(@NonNull BaseResult<Object> baseResult) {
                                // A response removes the records that were sent. An error keeps
                                // every record for the next call.
                                for (NowLog sent : nowLogs) {
                                    logDao.deleteNowLog(sent);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }catch (Throwable e){
            Logger.logWarning("=== 上传记录异常==="+e);
        }
    }

    public void refreshSleepMonitor() {
        // Builds a new SleepMonitorRepository on each call and passes null to
        // uploadSleepMonitorData.
        new SleepMonitorRepository().uploadSleepMonitorData(null);
    }

    /**
     * Creates the session's log, uploads it under action and handles the server's reply. A null
     * songInfo throws at the first check and is swallowed by the outer catch.
     */
    public void finishPlayback(final String trackType, final String action, SongInfo songInfo, final int duration, final boolean completed, final boolean triggerFinish) {
        try {
            if (songInfo.isExcludedFromLog()) {
                return;
            }

            // Holds the log across resubscriptions and threads, so a retry reuses the row built on
            // the first attempt instead of creating another.
            final AtomicReference<NowLog> logRef = new AtomicReference();

            Observable.<String>create(item -> {
                // A completed non-breath session passes the track id to setCourseSynced. A
                // non-numeric id throws here, and the error travels down the stream.
                if(completed && !PlayType.BREATH.name().equals(trackType)){
                    TrackRepository.getInstance().setCourseSynced(Integer.parseInt(songInfo.getTrackId()), true);
                }
                NowLog log = logRef.get() != null ? logRef.get() : getInstance().createPlayLog(action, completed, songInfo, duration);
                if(log != null && UserAction.Practice.getValue().equals(action)){
                    // Resets only when a Practice log was actually built, so a failed
                    // createPlayLog leaves the tick count as it was.
                    PlayerManager.getInstance().playedTicks = 0;
                }
                logRef.set(log);
                JSONArray jsonArray = new JSONArray();
                if (logRef.get() != null){
                    jsonArray.put(logRef.get().getJson());
                }
                // When no log was built, the empty array "[]" is still emitted and uploaded.
                item.onNext(jsonArray.toString());
                Logger.logErrorWithTag("tag", action + "==logJson==" + jsonArray);
            }).flatMap(new Function<String, Observable<BaseResult<Object>>>() {
                @Override
                public Observable<BaseResult<Object>> apply(String s) {
                    return getInstance().uploadLog(action, s);
                }
            }).compose(SchedulerTransformers.ioToMainOn(scheduler))
                    .retryWhen(new RetryWithDelay(3, 3000))
                    .subscribe(new DisposableObserver<BaseResult<Object>>() {
                        @Override
                        public void onNext(@NonNull BaseResult<Object> baseResult) {
                            try {
                                if (UserAction.Practice.getValue().equals(action)) {
                                    NowLog log = logRef.get();
                                    int practicedDuration = 0;
                                    if (log != null) {
                                        practicedDuration = log.getPractice_duration();
                                        logDao.deleteNowLog(log);
                                    }

                                    JSONObject jsonObject = new JSONObject(baseResult.getResult().toString());
                                    // optInt yields 0 for a missing key, so an incomplete reply
                                    // writes zeros into the user's counters.
                                    int durationProgress = jsonObject.optInt("duration_count");
                                    int durationDays = jsonObject.optInt("continue_day_count");
                                    int practiceCount = jsonObject.optInt("user_practice_num");
                                    int guide_user_comment = jsonObject.optInt("guide_user_comment");

                                    User user = UserManager.getInstance().getUser();
                                    if (user != null) {
                                        user.setPractice_minute_count(durationProgress);
                                        user.setContinue_day_count(durationDays);
                                        user.setUser_practice_num(practiceCount);
                                        user.setGuide_user_comment(guide_user_comment);
                                        UserManager.getInstance().saveUser(user);
                                    }

                                    // A breath session of at least 60, for example 75, pauses the
                                    // background player, opens the breath completion screen and
                                    // returns, skipping everything below; 45 falls through.
                                    if(PlayType.BREATH.name().equals(trackType) && duration >= 60){
                                        BGPlayerUtils.Companion.getInstance().pause();
                                        BreathCompleteActivity.launch(ActivityStack.getInstance().getCurrentActivity(), songInfo.getUniqueId());
                                        return;
                                    }
                                    // The steps below run only while isNotifyEnabled is false.
                                    // With triggerFinish, the player stops and a completion screen
                                    // opens, and the new-user variant also gets the practiced
                                    // duration; otherwise notifyPlayFinished posts its event and
                                    // reloads the user.
                                    if (!ConfigManager.getInstance().isNotifyEnabled()) {
                                        if (triggerFinish) {
                                            PlayerManager.getInstance().stop();
                                            if(ConfigManager.getInstance().getConfig().isIs_new_user()){
                                                NewPlayCompleteActivity.start(songInfo, practicedDuration);
                                            }else {
                                                PlayCompleteActivity.start(songInfo);
                                            }
                                        } else {
                                            notifyPlayFinished();
                                        }
                                        EventBus.getDefault().post(new BaseEvent(1048609, Integer.parseInt(songInfo.getCatId())));
                                        int team_clock = jsonObject.optInt("team_clock");
                                        String clock_msg = jsonObject.optString("clock_msg");

                                        // 0, a missing key or any other value does nothing, and 1
                                        // shows clock_msg when it is not empty. 2 shows the dialog
                                        // on the top activity if one is alive, or else posts a
                                        // sticky event that a later subscriber still receives.
                                        // Cases 1 and 2 both end by posting the same event.
                                        switch (team_clock) {
                                            case 0:
                                                //什么都不干
                                                break;
                                            case 1:
                                                if (!TextUtils.isEmpty(clock_msg)) {
                                                    ToastUtil.show(clock_msg);
                                                }
                                                EventBus.getDefault().post(new BaseEvent(1048679));
                                                break;
                                            case 2:
                                                AppCompatActivity activity = (AppCompatActivity) ActivityStack.getInstance().getTopActivity();
                                                if (activity != null && !activity.isFinishing()) {
                                                    MeditationCompleteDialog.showDialog(activity.getSupportFragmentManager());
                                                } else {
                                                    EventBus.getDefault().postSticky(new BaseEvent(1048680));
                                                }
                                                EventBus.getDefault().post(new BaseEvent(1048679));
                                                break;
                                            default:

                                                break;
                                        }
                                    }
                                }
                            }catch (Throwable error) {
                                error.printStackTrace();
                                Logger.logErrorWithTag("tag", "==== e=======" + error.getMessage());
                            }
                        }

                        @Override
                            public void onError(@NonNull Throwable e) {
                                Logger.logErrorWithTag("tag", "==== e=======" + e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        }
                    );
        }catch (Throwable error){
            error.printStackTrace();
        }
    }
}
