/*
 * Checks a song before the player starts it and, where it can, points its URL at a local HTTP
 * caching proxy so the audio is cached while it streams. Once storage permission is granted,
 * startPlay records a play statistic, picks one of three cache servers by song type and rewrites
 * the song's URL. Each branch reached from doValid ends in doActionDirect or finishValid. An
 * AudioCacheListener records the track as downloaded once its cache file is complete.
 */
package com.lanbetra.now.player;

import android.Manifest;
import android.text.TextUtils;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.model.DownloadMgr;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.util.AudioCacheUtils;
import com.lanbetra.now.util.FileUtils;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.util.XLog;
import com.lzx.starrysky.delayaction.Valid;
import com.lzx.starrysky.provider.SongInfo;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.io.File;

/**
 * 验证下播放  通过不通过一定要回调 避免doAction not called
 */
public class RequestSongValid implements Valid {
    /**
     * This field is shared by successive calls and overwritten by each startPlay.
     */
    private HttpProxyCacheServer httpProxyCacheServer;
    private AudioCacheListener cacheListener;

    @Override
    public void doValid(SongInfo item, ValidCallback callback) {
        // There is nothing to proxy, so the action proceeds without validation.
        if (item == null|| TextUtils.isEmpty(item.getSongUrl())) {
            callback.doActionDirect();
        } else {
            SoulPermission.getInstance().checkAndRequestPermissions(
                    Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    new CheckRequestPermissionsListener() {
                        @Override
                        public void onAllPermissionOk(Permission[] allPermissions) {
                            startPlay(item, callback);
                        }

                        @Override
                        public void onPermissionDenied(Permission[] refusedPermissions) {
                            ToastUtils.showShortToastCenter("没有开启文件权限，播放失败");
                            // Denial still calls back, so the pending play action is not left
                            // waiting.
                            callback.doActionDirect();
                        }
                    });
        }
    }

    private void startPlay(SongInfo item, ValidCallback callback) {
        if (item == null) {
            return;
        }

        try {
            /*
               统计
             */
            StatisticalMgr.getInstance().statisticalPlay(item.getType(),Integer.parseInt(item.getAlbumId()),Integer.parseInt(item.getSongId()),1);

            // A URL already ending in .music skips the proxy entirely.
            if (item.getSongUrl().endsWith(".music")) {
                callback.doActionDirect();
                return;
            }

            //正念缓存单独使用一个缓存服务
            if ("daily".equals(item.getType())) {
                httpProxyCacheServer = AudioCacheUtils.getInstance().getDailyCacheServer();
            } else if ("course".equals(item.getType()) || "teacher_course".equals(item.getType())) {
                httpProxyCacheServer = AudioCacheUtils.getInstance().getCacheServer();
            } else {
                httpProxyCacheServer = AudioCacheUtils.getInstance().getTeacherCourseCacheServer();
            }
            // Fully cached audio is recorded as a download under its proxy URL and played from the
            // proxy.
            if (httpProxyCacheServer.isCached(item.getSongUrl())) {
                String proxyUrl = httpProxyCacheServer.getProxyUrl(item.getSongUrl());
                DownloadMgr.getInstance().addTrackDownload(item, proxyUrl);
                item.setSongUrl(proxyUrl);
                callback.finishValid();
            } else {
                // Below the disk threshold no listener is registered and the URL is left
                // unchanged, so the track plays from its source URL.
                if (FileUtils.getAvailableDisk() < 100) {
                    ToastUtils.showShortToastCenter(MyApplication.getInstance().getResources().getString(R.string.string_disk_insufficient));
                    callback.finishValid();
                } else {
                    // The listener is registered under the source URL before the song's URL is
                    // replaced by the proxy URL.
                    cacheListener = new AudioCacheListener(item);
                    httpProxyCacheServer.registerCacheListener(cacheListener, item.getSongUrl());
                    item.setSongUrl(httpProxyCacheServer.getProxyUrl(item.getSongUrl()));
                    callback.finishValid();
                }
            }
        } catch (Exception exception) {
            XLog.i("tag", "startPlay============" + exception.getMessage());
            callback.doActionDirect();
        }

    }

    /**
     * It keeps the server that was current when it was created, so it unregisters from that server
     * even after a later call reassigns the shared field.
     */
    public class AudioCacheListener implements CacheListener {
        SongInfo songInfo;
        private final HttpProxyCacheServer cacheServer;

        AudioCacheListener(SongInfo songInfo) {
            this.songInfo = songInfo;
            this.cacheServer = httpProxyCacheServer;

        }

        @Override
        public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
            // It acts only on a finished cache file whose path ends in .music: it stops listening
            // for that URL and records the file path as the track's download.
            if (percentsAvailable == 100 && cacheFile != null) {
                if (cacheFile.getPath().endsWith(".music")) {
                    if (httpProxyCacheServer != null) {
                        if (cacheListener != null && songInfo != null) {
                            cacheServer.unregisterCacheListener(this, url);
                            DownloadMgr.getInstance().addTrackDownload(songInfo, cacheFile.getPath());
                        }
                    }
                }
            }
        }
    }

}
