/*
 * Static entry points that turn a Track into download tasks for DownLoadServiceClient.
 * downLoadWithWifiCheck either asks the user through a dialog, whose confirm listener calls
 * downLoad with the Wi-Fi check off, or calls downLoad directly with the check on. downLoad then
 * takes one of two routes. It hands the whole track to the service for a fresh re-download, or it
 * builds up to two DownLoadInfo records, the main content (level 1) and an optional fore file
 * (level 0), and starts each through the client. pauseTrack pauses whichever of those two records
 * the track already holds.
 */
package com.lanbetra.now.download;

import android.content.Context;
import android.widget.Toast;

import com.lanbetra.now.MyApp;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.event.EventDispatcher;
import com.lanbetra.now.event.EventMessage;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.DialogUtil;
import com.lanbetra.now.util.PrefsManager;
import com.sum.xlog.core.i;

public class DownLoadManager {

    public static void pauseTrack(Track track) {
        if (track == null) {
            i.e("DownLoadManager", "=== 严重错误 暂停下载曲目为空 ===");
        } else {
            // Each of the two records is paused on its own, so a track holding only one of them
            // pauses just that one.
            if (track.getContentDownLoadInfo() != null) {
                DownLoadServiceClient.getInstance().pauseDownLoad(track.getContentDownLoadInfo());
            }
            if (track.getForeDownLoadInfo() != null) {
                DownLoadServiceClient.getInstance().pauseDownLoad(track.getForeDownLoadInfo());
            }
        }
    }

    /**
     * download track with a check wifi state
     * @param context
     * @param reDownLoad
     * @param track
     */
    public static void downLoadWithWifiCheck(final Context context, final boolean reDownLoad, final Track track) {
        // The prompt appears only when Wi-Fi is off and the "download_only_wifi" preference is
        // true, which it is by default when never stored.
        if (!CommonUtil.isWifiDataEnable() && PrefsManager.getInstance().getBoolean("download_only_wifi", true)) {
            DialogUtil.showDialog(context, context.getString(R.string.download_wifi_warning), new DownLoadConfirmListener(reDownLoad, track));
        } else {
            downLoad(reDownLoad, track, true);
        }
    }

    /**
     * download a track, or re-download it
     *
     * @param reDownLoad
     * @param track
     * @param onlyWifi
     */
    public static void downLoad(final boolean reDownLoad, final Track track, boolean onlyWifi) {
        if (track == null) {
            i.e("DownLoadManager", "=== 严重错误 添加下载曲目为空 ===");
        } else {
            i.a("DownLoadManager", "==========start DownLoad :" + track.getId());
            // A track in state 5 is left alone unless reDownLoad asks for it to be fetched again.
            if (!reDownLoad && track.getDownLoadState() == 5) {
                i.b("DownLoadManager", "=== 下载任务已完成, 不做下载处理===");
            } else if (onlyWifi && !CommonUtil.isWifiDataEnable() && PrefsManager.getInstance().getBoolean("download_only_wifi", true)) {
                EventDispatcher.getInstance().post(new EventMessage(1048594));
            } else {
                if (reDownLoad) {
                    i.a("DownLoadManager", "==========ReDownLoad :" + track.getId());
                    // Re-download goes through the service's addTrack, which deletes any existing
                    // files for both parts and restarts them from zero.
                    DownLoadServiceClient.getInstance().addTrack(track);
                } else {
                    addContentDownLoad(track);
                    addForeDownLoad(track);
                }
                i.b("DownLoadManager", "=== 添加下载任务成功,  通知刷新下载界面 ===" + track.getName());
                Toast.makeText(MyApp.getInstance(), MyApp.getInstance().getString(R.string.add_download_success, track.getName()), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Add a content download task
     *
     * @param track
     */
    private static void addContentDownLoad(Track track) {
        DownLoadInfo downLoadInfo = track.getContentDownLoadInfo();
        // An existing record is reused as is, so a paused task keeps its break point; only a
        // missing one is built from the track.
        if (downLoadInfo == null) {
            downLoadInfo = new DownLoadInfo();
            downLoadInfo.setTrackId(String.valueOf(track.getId()));
            downLoadInfo.set_id(track.getTrackName());
            downLoadInfo.setFileName(track.getTrackName());
            downLoadInfo.setName(track.getName());
            downLoadInfo.setCat_id(String.valueOf(track.getCourse_id()));
            downLoadInfo.setBreakPoint(0);
            downLoadInfo.setErrorCode(0);
            downLoadInfo.setLevel(1);
            downLoadInfo.setState(4);
            downLoadInfo.setUrl(track.getUrl());
            // The file path is derived last, after _id and URL are set; the record then goes to
            // the client's startDownLoad, which first checks free storage.
            downLoadInfo.createFilePathFormId();
        }
        DownLoadServiceClient.getInstance().startDownLoad(downLoadInfo);
    }

    /**
     * Add a fore download task
     *
     * @param track
     */
    private static void addForeDownLoad(Track track) {
        // Tracks without a fore file get only the content task; the fore record uses level 0 where
        // content uses 1, matching the index order in DownLoadService.addTrack.
        if (track.hasFore()) {
            DownLoadInfo foreDownLoadInfo = track.getForeDownLoadInfo();
            if (foreDownLoadInfo == null) {
                foreDownLoadInfo = new DownLoadInfo();
                foreDownLoadInfo.setTrackId(String.valueOf(track.getId()));
                foreDownLoadInfo.set_id(track.getForeName());
                foreDownLoadInfo.setFileName(track.getForeName());
                foreDownLoadInfo.setName(track.getName());
                foreDownLoadInfo.setCat_id(String.valueOf(track.getCourse_id()));
                foreDownLoadInfo.setBreakPoint(0);
                foreDownLoadInfo.setErrorCode(0);
                foreDownLoadInfo.setLevel(0);
                foreDownLoadInfo.setState(4);
                foreDownLoadInfo.setUrl(track.getFore_download_path());
                foreDownLoadInfo.createFilePathFormId();
            }
            DownLoadServiceClient.getInstance().startDownLoad(foreDownLoadInfo);
        }
    }

}
