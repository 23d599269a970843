/*
 * Intercepts each song before playback and points it at a local HTTP caching proxy, so streamed
 * audio is cached and registered with DownloadManager. process hands the song to prepareSource,
 * which picks a proxy server by song type. It then takes one of three paths: already cached, too
 * little free space, or stream through the proxy with a listener that records the file once it is
 * fully cached. Each path in prepareSource ends in callback.onNext with the song.
 */
package com.lanbetra.now.player;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.lanbetra.now.manager.DownloadManager;
import com.lanbetra.now.util.Logger;
import com.lanbetra.now.util.StorageUtils;
import com.lanbetra.now.util.VideoCacheManager;
import com.now.audioplayer.SongInfo;
import com.now.audioplayer.intercept.AsyncInterceptor;
import com.now.audioplayer.intercept.InterceptorCallback;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProxyPrepareSource extends AsyncInterceptor {

    /**
     * Overwritten on each prepareSource call. SongCacheListener copies the value that is current
     * when it is created.
     */
    private HttpProxyCacheServer proxyServer;
    /**
     * Holds only the most recently created listener, which checks this field is non-null before
     * finishing.
     */
    private SongCacheListener currentCallback;

    private void prepareSource(SongInfo song, @NotNull InterceptorCallback callback) {

        try {
            // URLs ending in .music are passed on unchanged, without any proxy.
            if (song.getSongUrl().endsWith(".music")) {
                callback.onNext(song);
                return;
            }

            // Daily songs use the secondary proxy server; all other songs use the default one.
            if ("daily".equals(song.getSongType())) {
                proxyServer = VideoCacheManager.getInstance().getSecondaryProxyServer();
            } else {
                proxyServer=VideoCacheManager.getInstance().getDefaultProxyServer();
            }

            if (proxyServer.isCached(song.getSongUrl())) {

                /**
                 * step1:
                 * 如果已经缓存，返回缓存路径权限地址, 不需要走监听
                 */

                String localProxyUrl = proxyServer.getProxyUrl(song.getSongUrl());
                // The cached copy is recorded as a download under its proxy URL before the song's
                // URL is replaced.
                DownloadManager.getInstance()
                        .addDownload(song, localProxyUrl);
                song.setSongUrl(localProxyUrl);
                callback.onNext(song);

            } else {
                /**
                 * 没有缓存先判断可用空间
                 */
                if (StorageUtils.getAvailableSpaceMb() < 100) {
                    // With under 100 MB free, the original URL is played directly and nothing is
                    // cached.
                    callback.onNext(song);
                } else {
                    /**
                     * step2:
                     * 走监听缓存路径
                     */
                    currentCallback = new SongCacheListener(song);
                    // Registered against the original URL, so this must happen before setSongUrl
                    // swaps in the proxy URL.
                    proxyServer.registerCacheListener(currentCallback, song.getSongUrl());
                    song.setSongUrl(proxyServer.getProxyUrl(song.getSongUrl()));
                    callback.onNext(song);
                }

            }
        } catch (Exception e) {
            // A failure is logged and the song is passed on as it stands.
            Logger.logInfoWithTag("tag", "startPlay============" + e.getMessage());
            callback.onNext(song);
        }

    }

    public class SongCacheListener implements CacheListener {
        private SongInfo song;
        /**
         * Captured at construction, so unregistering uses the server chosen for this song even if
         * proxyServer changes later.
         */
        private final HttpProxyCacheServer server = proxyServer;
        SongCacheListener(SongInfo song) {
            this.song = song;
        }
        @Override
        public void onCacheAvailable(File file, String url, int percentsAvailable) {
            // Only a complete cache (100 percent) whose file ends in .music unregisters the
            // listener and is added to DownloadManager. Partial progress updates are ignored.
            if (percentsAvailable == 100 && file != null) {

                if (file.getPath().endsWith(".music") && proxyServer != null && currentCallback != null && song != null) {
                    //缓存完成后移除callback监听
                    server.unregisterCacheListener(this, url);

                    //加入下载管理
                    DownloadManager.getInstance()
                            .addDownload(song, file.getPath());
                }
            }
        }
    }

    @Override
    public void process(@Nullable SongInfo song, @NotNull InterceptorCallback callback) {

        // A null song returns without calling the callback, and any Throwable that escapes
        // prepareSource is swallowed below.
        if (song == null) {
            return;
        }

        try {

            prepareSource(song, callback);

        } catch (Throwable th) {
        }
    }
}
