/*
 * Manages downloaded track records and their files through a lazily created singleton backed by a
 * DownLoadInfoDao. A delete first reads the matching records so their file paths are still known,
 * then removes the rows. Only when that succeeds does it post a BaseEvent over EventBus and delete
 * each file from disk. Deleting by track ids also pauses playback when the current track is among
 * them. Adding a track maps a SongInfo to a new record stored with replace.
 */
package com.lanbetra.now.model;

import android.net.Uri;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.constant.ConsDownLoad;
import com.lanbetra.now.db.dao.DownLoadInfoDao;
import com.lanbetra.now.player.PlayCenter;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.XLog;
import com.lzx.starrysky.provider.SongInfo;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载业务管理器
 */

public class DownloadMgr {
    final static String TAG = DownloadMgr.class.getSimpleName();

    /**
     * Recreates the DAO only if the field is null. The constructor already sets it, so this
     * normally returns the same instance the other methods use directly.
     */
    public DownLoadInfoDao getDownLoadInfoDao() {
        if (null == mDownLoadInfoDao)
            mDownLoadInfoDao = new DownLoadInfoDao();
        return mDownLoadInfoDao;
    }

    private DownLoadInfoDao mDownLoadInfoDao;

    private DownloadMgr() {
        this.mDownLoadInfoDao = new DownLoadInfoDao();
    }

    private static DownloadMgr mInstance;

    /**
     * Synchronized on the class for every call, so creation happens once at the cost of a lock on
     * each access.
     */
    public static synchronized DownloadMgr getInstance() {
        if (null == mInstance) {
            mInstance = new DownloadMgr();
        }
        return mInstance;
    }

    public void setDownloadPath(String downloadPath) {
        // A null path is ignored, leaving both the runtime root in ConsDownLoad and the stored
        // preference unchanged.
        if (downloadPath == null) return;
        ConsDownLoad.setDownLoadRootPath(downloadPath);
        SpUtil.getInstance().saveStringToSp("download_path", downloadPath);
    }

    /**
     * 根据曲目ID删除下载数据
     *
     * @param ids
     * @return
     */
    public boolean delDownloadByTrackIds(List<String> ids) {
        // A null or empty id list returns false without touching the database or playback.
        if (ids == null || ids.size() <= 0) return false;
        // Records are read before the delete because their file paths are needed afterwards to
        // remove the files.
        List<DownLoadInfo> downloadInfos = mDownLoadInfoDao.queryListByTrackId(ids);
        boolean delSuccess = mDownLoadInfoDao.deleteDownloadByIds(ids);
        // The playing id is converted with String.valueOf to match the string ids; for example, a
        // current id of 42 matches the list entry "42".
        boolean contains = ids.contains(String.valueOf(PlayCenter.getInstance().getPlayCurrentTrackId()));
        if (contains) {
            // Playback is paused whether or not the database delete succeeds.
            PlayCenter.getInstance().pause();
        }
        // Files are removed only after the rows are gone, so a failed delete leaves both records
        // and files in place.
        if (delSuccess) {
            deleteCacheFile(downloadInfos);
        }
        return delSuccess;
    }

    /**
     * 根据课程id，对下载的数据进行删除
     *
     * @param id
     *
     * @return
     */
    public boolean delDownloadByCourseId(int id) {
        List<DownLoadInfo> downloadInfos = mDownLoadInfoDao.findDownloadByCourses(id);
        // Deletes by course id through an int overload of deleteDownloadByIds, after the course's
        // records were read above for their paths.
        boolean isDeleteOk = mDownLoadInfoDao.deleteDownloadByIds(id);
        if (isDeleteOk) {
            deleteCacheFile(downloadInfos);
        } else {
            XLog.d(TAG, "=== 删除下载数据失败 ===");
        }
        return isDeleteOk;
    }

    /**
     * downloadInfos must not be null. The event is posted once per call, before any file is
     * touched, even when the list is empty.
     */
    private void deleteCacheFile(List<DownLoadInfo> downloadInfos) {
        //删除曲目后发送回调更新课程详情页的下载状态
        EventBus.getDefault().post(new BaseEvent(1048600));

        for (DownLoadInfo downloadInfo : downloadInfos) {
            String downLoadInfoPath = downloadInfo.getFilePath();
            XLog.d(TAG, "=== 曲目文件path : %s ===", downLoadInfoPath);
            // Records without a path are skipped.
            if (downLoadInfoPath == null) continue;
            File file;
            if (downLoadInfoPath.startsWith("file:")) {
                Uri uri = Uri.parse(downLoadInfoPath);
                if (uri == null) {
                    file = new File(downLoadInfoPath);
                } else {
                    file = new File(uri.getPath());
                }
            } else {
                file = new File(downLoadInfoPath);
            }
            // A missing file is only logged, so its record still counts as deleted.
            if (file.exists()) {
                file.delete();
                XLog.d(TAG, "=== 曲目文件删除 : %s ===", downLoadInfoPath);
            } else {
                XLog.d(TAG, "=== 曲目文件不存在 : %s ===", downLoadInfoPath);
            }
        }
    }

    /**
     * The song id fills both trackId and _id, and the album id becomes cat_id. The breakpoint and
     * error code start at zero, and the record is stored with replace.
     */
    public void addTrackDownload(SongInfo songInfo, String fileLocalPath) {
        DownLoadInfo mDownLoadInfo = new DownLoadInfo();
        mDownLoadInfo.setTrackId(songInfo.getSongId());
        mDownLoadInfo.set_id(songInfo.getSongId());
        mDownLoadInfo.setFileName(songInfo.getSongName());
        mDownLoadInfo.setName(songInfo.getSongName());
        mDownLoadInfo.setCat_id(songInfo.getAlbumId());
        mDownLoadInfo.setBreakPoint(0L);
        mDownLoadInfo.setErrorCode(0);
        mDownLoadInfo.setLevel(1);
        mDownLoadInfo.setState(5);
        mDownLoadInfo.setUrl(songInfo.getSongUrl());
        mDownLoadInfo.setFilePath(fileLocalPath);
        mDownLoadInfoDao.replace(mDownLoadInfo);
    }
}
