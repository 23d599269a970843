package com.lanbetra.now.model;

import com.lanbetra.now.bean.NowLog;
import com.lanbetra.now.bean.ReturnValue;
import com.lanbetra.now.db.NowDatabase;
import com.lanbetra.now.db.NowLogDao;
import com.lanbetra.now.http.NowHttpClient;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.DeviceInfo;
import com.lzx.starrysky.provider.SongInfo;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;

import io.reactivex.Observable;

/**
 * Practice logs of the older player: a log is made per play, uploaded at once and kept in the
 * database when the upload fails. Logs made while logged out belong to "demo_user".
 */
public class NowLogMgr {
    private static final NowLogMgr instance = new NowLogMgr();

    public static NowLogMgr getInstance() {
        return instance;
    }

    public NowLogDao getNowLogDao() {
        return NowDatabase.getInstance().getNowLogDao();
    }

    /**
     * A log of playTime seconds of the song, ending at date ("yyyy-MM-dd HH:mm:ss", now when it
     * does not parse), for the current login name. Not stored. The song length is not logged.
     */
    public NowLog createLog(SongInfo songInfo, boolean fore, boolean completed, String date, int playTime, int duration) {
        long finish;
        try {
            finish = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime() / 1000;
        } catch (Exception e) {
            finish = DateUtil.getNowEpochSeconds();
        }
        NowLog log = new NowLog();
        log.setId(DeviceInfo.generateToken());
        log.setCatId(Integer.parseInt(songInfo.getAlbumId()));
        log.setTrackId(Integer.parseInt(songInfo.getSongId()));
        log.setStartTime(finish - playTime);
        log.setFinishTime(finish);
        log.setPractice_duration(playTime);
        log.setCompleted(completed ? 1 : 0);
        log.setUpState(false);
        log.setUser(UserMgr.getInstance().getLoginUserName());
        return log;
    }

    /**
     * Uploads the JSON array of logs; emits the server's result (its practice counts) or fails.
     */
    public Observable<Object> upLoadCourseLogs(String data) {
        return Observable.fromCallable(() -> {
            ReturnValue value = NowHttpClient.getInstance().upNowLog(data);
            if (!value.isSuccess()) {
                throw new IOException("upload failed");
            }
            return value.getResult();
        });
    }

    /** Keeps a log whose upload failed, to be uploaded later. */
    public void saveUpLogFail(NowLog log) {
        if (log != null) {
            log.setUpState(false);
            getNowLogDao().insertNowLog(log);
        }
    }

    /** Hands the logs made while logged out to the user who has just logged in. */
    public void temNowLogSetUserId() {
        List<NowLog> logs = getNowLogDao().getByUpStateAndUser(false, "demo_user");
        if (logs == null) return;
        for (NowLog log : logs) {
            log.setUser(UserMgr.getInstance().getLoginUserName());
            getNowLogDao().insertNowLog(log);
        }
    }
}
