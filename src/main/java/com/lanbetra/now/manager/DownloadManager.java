/*
 * Keeps the table of downloaded tracks and removes downloads together with their files. Adding
 * records a cached file for a player SongInfo. Deleting by course or by track ids first reads the
 * matching rows, deletes them from the table, then removes each row's file through deleteFiles.
 * When the current track is among those removed, playback is paused.
 */
package com.lanbetra.now.manager;

import android.net.Uri;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.db.DownLoadInfoDao;
import com.lanbetra.now.db.NowDatabase;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.util.AppLogger;
import com.lanbetra.now.util.EmptyUtils;
import com.now.audioplayer.SongInfo;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownloadManager {
    static final String TAG = "d0";
    private DownLoadInfoDao downloadDao;

    private static class DownloadManagerHolder {
        static DownloadManager instance = new DownloadManager();
    }

    public static DownloadManager getInstance() {
        return DownloadManagerHolder.instance;
    }

    private DownloadManager() {
        if (downloadDao == null) {
            downloadDao = NowDatabase.getInstance().getDownLoadInfoDao();
        }
    }

    public void addDownload(SongInfo audio ,String cachePath){
        // Track id and row id both take the song id, so adding the same song again writes the same
        // row id.
        DownLoadInfo downLoadInfo = new DownLoadInfo();
        downLoadInfo.setTrackId(audio.getSongId());
        downLoadInfo.set_id(audio.getSongId());
        downLoadInfo.setFileName(audio.getSongName());
        downLoadInfo.setName(audio.getSongName());
        downLoadInfo.setCat_id(audio.getCatId());
        downLoadInfo.setBreakPoint(0);
        downLoadInfo.setErrorCode(0);
        downLoadInfo.setLevel(1);
        downLoadInfo.setState(5);
        downLoadInfo.setUrl(audio.getSongUrl());
        downLoadInfo.setFilePath(cachePath);
        downloadDao.insertDownLoadInfo(downLoadInfo);
    }

    public boolean deleteById(int courseId) {
        // Rows are fetched before the table delete because their file paths are needed afterwards.
        List<DownLoadInfo> downLoadInfos = downloadDao.getByCourseId(courseId);
        //删除数据库
        downloadDao.deleteByCourseId(courseId);
        //删除下载文件
        if (EmptyUtils.isNotEmpty(downLoadInfos)) {
            deleteFiles(downLoadInfos);
        }
        // Returns true even when the course had no downloads.
        return true;
    }

    public boolean deleteByPaths(List<String> pathIds) {
        // Null or empty ids change nothing and return false.
        if (pathIds != null && pathIds.size() > 0) {
            List<DownLoadInfo> downLoadInfos = downloadDao.getByTrackIds(pathIds);
            //删除数据库
            downloadDao.deleteByTrackIds(pathIds);

            // 正在播放的曲目id
            String trackId = String.valueOf(PlayerManager.getInstance().getCurrentTrackId());
            // The current track id is compared as a string because the ids here are strings; for
            // example, current track 42 matches "42".
            if (pathIds.contains(trackId)){
                PlayerManager.getInstance().pause();
            }

            //删除下载文件
            if (EmptyUtils.isNotEmpty(downLoadInfos)) {
                deleteFiles(downLoadInfos);
            }
            return true;
        }
        return false;
    }

    /**
     * Posts event 1048600 before any file is touched. A row with a null path is skipped, and
     * later files are still deleted.
     */
    private void deleteFiles(List<DownLoadInfo> downLoadInfos) {
        //发出开始删除通知
        EventBus.getDefault().post(new BaseEvent(1048600));
        for (DownLoadInfo downLoadInfo : downLoadInfos) {
            String path = downLoadInfo.getFilePath();
            AppLogger.logFormatted(TAG, "=== 曲目文件path : %s ===", path);
            if (path == null) {
                continue;
            }
            File file;
            // file: URIs are reduced to their path part before the file is opened; other strings
            // are used as paths directly.
            if (path.startsWith("file:")){
                Uri uri = Uri.parse(path);
                if (uri == null){
                    file = new File(path);
                }else {
                    file = new File(uri.getPath());
                }
            }else {
                file = new File(path);
            }
            // A missing file is only logged, so a row whose file was already removed does not stop
            // the loop.
            if (file.exists()){
                file.delete();
                AppLogger.logFormatted(TAG, "=== 曲目文件删除 : %s ===", path);
            }else {
                AppLogger.logFormatted(TAG, "=== 曲目文件不存在 : %s ===", path);
            }
        }
    }

    public List<DownLoadInfo> getAllDownloads(){
        // Returns only finished downloads, as the DAO query selects them.
        return downloadDao.getFinishedDownloads();
    }
}
