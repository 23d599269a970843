package com.lanbetra.now.manager;

import com.lanbetra.now.bean.NowLog;
import com.lanbetra.now.bean.ReturnValue;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.db.NowDatabase;
import com.lanbetra.now.db.NowLogDao;
import com.lanbetra.now.http.NowHttpClient;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.DeviceInfo;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Practice logs of the track player: one stored NowLog per use of a track, uploaded later.
 */
public class NowLogMgr {

    private static final NowLogMgr instance = new NowLogMgr();

    public static NowLogMgr getInstance() {
        return instance;
    }

    private NowLogDao getDao() {
        return NowDatabase.getInstance().getNowLogDao();
    }

    /**
     * Stores a not yet uploaded log of the track's fore part or its content, for the logged-in
     * user. The practice time is the part's length, ending now.
     */
    public NowLog recordTrackUsage(Track track, boolean fore, boolean completed) {
        long now = DateUtil.getNowEpochSeconds();
        int duration = fore ? track.getPre_duration() : track.getMain_duration();
        NowLog log = new NowLog();
        log.setId(DeviceInfo.generateToken());
        log.setCatId(track.getCourse_id());
        log.setTrackId(track.getId());
        log.setStartTime(now - duration);
        log.setFinishTime(now);
        log.setPractice_duration(duration);
        log.setCompleted(completed ? 1 : 0);
        log.setUpState(false);
        log.setUserId(UserManager.getInstance().getUserIdString());
        getDao().insertNowLog(log);
        return log;
    }

    /**
     * Uploads the logged-in user's stored logs in one request and deletes them once the server
     * took them. True when that happened; nothing to upload is false.
     */
    public boolean uploadLogs() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return false;
        }
        List<NowLog> logs = getDao().getByUpStateAndUser(false, UserManager.getInstance().getUserIdString());
        if (logs == null || logs.isEmpty()) {
            return false;
        }
        JSONArray array = new JSONArray();
        for (NowLog log : logs) {
            array.put(log.getJson());
        }
        ReturnValue value = NowHttpClient.getInstance().upNowLog(array.toString());
        if (!value.isSuccess()) {
            return false;
        }
        for (NowLog log : logs) {
            getDao().deleteNowLog(log);
        }
        return true;
    }

    /**
     * All logs of the map in one list; a value is a NowLog or a collection of them.
     */
    public List flattenLogs(Map map) {
        List logs = new ArrayList();
        if (map != null) {
            for (Object value : map.values()) {
                if (value instanceof Collection) {
                    logs.addAll((Collection) value);
                } else if (value != null) {
                    logs.add(value);
                }
            }
        }
        return logs;
    }
}
