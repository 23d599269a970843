/*
 * Reports what the user has just played to the server for three kinds of audio: daily mindfulness,
 * daily voice greetings and course tracks. When the caller asks for it, it also opens a completion
 * page afterwards. Each method turns play time in seconds and total length in milliseconds into a
 * percentage before handing it to the matching manager. The course path runs an Rx chain that
 * builds a log, uploads it and copies the returned practice totals into the cached user. If that
 * upload fails, the log is passed to saveUpLogFail.
 */
package com.lanbetra.now.player;

import android.text.TextUtils;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.activity.playcomplete.PlayCompleteActivity;
import com.lanbetra.now.activity.play.PlayCompleteLoginActivity;
import com.lanbetra.now.bean.NowLog;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.model.DayMindfulnessMgr;
import com.lanbetra.now.model.NowLogMgr;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.model.TrackMgr;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.DateUtil;
import com.lzx.starrysky.provider.SongInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 统计
 **/
public class PlayerStatistical {

    /**
     * 上传每日正念记录
     *
     * @param songInfo  音频信息
     * @param playTime  播放时间/秒
     * @param duration  总时长/毫秒
     */
    public static void uploadDailyLog(SongInfo songInfo,int playTime,boolean isShowComplete,long duration) {

        // A null song means nothing to report, so no upload happens and no completion page opens.
        if (songInfo == null) return;
        // 播放进度百分比
        int percent_play = 0;
        // Play time is turned into milliseconds and divided by the duration to give a percent; a
        // zero or negative duration leaves it at 0 and the record is still sent. Example: playTime
        // 90 and duration 180000 give 90*1000*100/180000 = 50, with fractions truncated.
        if (duration>0){
            percent_play = (int) (1000 * playTime * 100 / duration);
        }

        // The completion page opens only after the server accepts the record and TrackMgr allows
        // the track; a failed upload is ignored.
        DayMindfulnessMgr.getInstance().addDayMindfulnessRecord(songInfo.getSongId(), percent_play, CommonUtil.getCurrentOnlyCode(), playTime, new BaseCallBack<Object>() {
            @Override
            public void onSuc(Object obj) {
                if (isShowComplete && TrackMgr.getInstance().isPermissionPlay(songInfo)) {
                    PlayCompleteActivity.start(toSong(songInfo));
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });

        // This runs right after the upload starts, not in its callback, so a logged-out user sees
        // the login completion page whether or not the upload succeeds.
        if (isShowComplete && !UserMgr.getInstance().isLogin()) {
            PlayCompleteLoginActivity.openActivity(MyApplication.getInstance().currentActivity(), songInfo.getSongName());
        }

    }

    /**
     * 上传每日问候
     *
     * @param voiceId   音频
     * @param duration  总时长
     * @param playTime  播放时长
     */
    public static void uploadVoiceLog(String voiceId, long duration, int playTime) {
        // A zero duration would divide by zero and zero play time means nothing was heard, so
        // either one skips the upload.
        if (duration == 0) return;
        if (playTime == 0) return;

        // Uses the same scaling as the daily log, e.g. 30 s of a 60000 ms clip gives 50.
        int progress = (int) (playTime * 1000 * 100 / duration);
        StatisticalMgr.getInstance().addVoicePlayStatic(voiceId, playTime, progress, System.currentTimeMillis());
    }


    /**
     * 上传普通课程
     *
     * @param songInfo    音频
     * @param playTime    播放时长
     * @param isFinish    是否完成
     * @param isShowComplete    是否显示完成页
     * @param duration    时长
     */
    public static void uploadCourseLog(SongInfo songInfo, int playTime,  boolean isFinish,boolean isShowComplete,long duration) {
        // A one-element array lets the lambda store the created log and lets onError read it
        // later; it is still null if the chain fails before createLog returns.
        final NowLog[] log = new NowLog[1];
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String date = DateUtil.getNowDateTime();
            // The song id must parse as an int; an exception thrown inside create reaches onError
            // instead of escaping.
            if (isShowComplete)
                TrackMgr.getInstance().trackComplete(Integer.parseInt(songInfo.getSongId()), isFinish);
            log[0] = NowLogMgr.getInstance().createLog(songInfo, false, isFinish, date, playTime, (int) duration);
            JSONArray jsonArray = new JSONArray();
            // When no log was created, an empty JSON array is uploaded.
            if (log[0] != null)
                jsonArray.put(log[0].getJson());
            emitter.onNext(jsonArray.toString());
        }).flatMap((Function<String, Observable<Object>>) s ->
                NowLogMgr.getInstance().upLoadCourseLogs(s))
                .compose(RxSchedulers.compose())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onNext(Object obj) {
                        if (obj != null) {
                            try {
                                // A missing key throws, which skips both the user update and the
                                // completion page below.
                                JSONObject object = new JSONObject(obj.toString());
                                User user = UserMgr.getInstance().getUser();
                                if (user != null) {
                                    user.setCourse_count(object.getInt("practice_course_count"));

                                    String practice_minute = object.getString("duration_count");

                                    // Counts arrive as text with a unit suffix, e.g. "35分钟"
                                    // becomes 35 and "7天" becomes 7; a value without the suffix
                                    // leaves that user field unchanged.
                                    if (!TextUtils.isEmpty(practice_minute)) {
                                        if (practice_minute.contains("分钟")) {
                                            user.setPractice_minute_count(Integer.valueOf(practice_minute.replace("分钟", "")));
                                        }
                                    }

                                    String continue_day_count = object.getString("continue_day_count");

                                    if (!TextUtils.isEmpty(continue_day_count)) {
                                        if (continue_day_count.contains("天")) {
                                            user.setContinue_day_count(Integer.valueOf(continue_day_count.replace("天", "")));
                                        }
                                    }
                                    UserMgr.getInstance().getUserDao().replace(user);
                                }

                                // The album id must parse as an int; if it fails, the page has
                                // already opened and the catch only prints the error.
                                if (isShowComplete) {
                                    PlayCompleteActivity.start(toSong(songInfo));
                                    EventBus.getDefault().post(new BaseEvent(1048609, Integer.valueOf(Integer.parseInt(songInfo.getAlbumId()))));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    // Any failure, including one thrown inside create, hands the log, which may be
                    // null, to saveUpLogFail.
                    @Override
                    public void onError(Throwable throwable) {
                        //上传失败
                        NowLogMgr.getInstance().saveUpLogFail(log[0]);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /** The completion page takes the audio player's song; this player hands its own kind. */
    private static com.now.audioplayer.SongInfo toSong(SongInfo s) {
        // Null or empty fields become empty strings; the track id mirrors the song id and the
        // course id mirrors the album id.
        com.now.audioplayer.SongInfo song = new com.now.audioplayer.SongInfo();
        song.setSongId(TextUtils.isEmpty(s.getSongId()) ? "" : s.getSongId());
        song.setTrackId(song.getSongId());
        song.setAlbumId(TextUtils.isEmpty(s.getAlbumId()) ? "" : s.getAlbumId());
        song.setCourseId(song.getAlbumId());
        song.setSongName(TextUtils.isEmpty(s.getSongName()) ? "" : s.getSongName());
        song.setType(TextUtils.isEmpty(s.getType()) ? "" : s.getType());
        return song;
    }
}
