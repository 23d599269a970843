/*
 * Holds HttpProxyCacheServer instances that cache streamed media; each is built on first request
 * and reused afterwards. The default server caches in the course cache directory with up to 100
 * files, and the secondary one in the day-mindful directory with up to 2. getProxyServer keeps one
 * server per directory. All of them share fileNameGenerator.
 */
package com.lanbetra.now.util;

import android.text.TextUtils;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.l;
import com.danikula.videocache.file.FileNameGenerator;
import com.lanbetra.now.MyApplication;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class VideoCacheManager {
    private static final VideoCacheManager instance = new VideoCacheManager();
    private HttpProxyCacheServer defaultProxyServer;
    private HttpProxyCacheServer secondaryProxyServer;
    /**
     * Keyed by File, which compares by path, so two File objects for the same directory share one
     * server.
     */
    private final Map<File, HttpProxyCacheServer> customProxyServers = new HashMap<>();
    /**
     * Names cache files from the URL path alone, so the same path with different query strings
     * maps to one file. If the string is not a valid URL, the whole string is used. ".music" is
     * always appended to the result of l.d, because type is a non-empty constant.
     */
    FileNameGenerator fileNameGenerator = filePath -> {
        String uri = filePath;
        try {
            URL url = new URL(filePath);
            uri = url.getPath();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppLogger.logDebugWithTag("tag","=====cachePath===" + uri);
        String fileName = l.d(uri);
        String type = "music";
        if(!TextUtils.isEmpty(type)){
            String suffix = ".music";
            fileName += suffix;
        }
        return fileName;
    };

    public static VideoCacheManager getInstance() {
        return instance;
    }

    private VideoCacheManager() {
    }

    public HttpProxyCacheServer getDefaultProxyServer() {
        if(defaultProxyServer == null){
            HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(MyApplication.b());
            builder.cacheDirectory(StorageUtils.getCourseCacheDir());
            builder.fileNameGenerator(fileNameGenerator);
            builder.maxCacheFilesCount(100);
            defaultProxyServer = builder.build();
        }
        return defaultProxyServer;
    }

    /**
     * maxCacheNumbers applies only when the server for cacheFile is first built. Later calls with
     * another limit get the existing server unchanged.
     */
    public HttpProxyCacheServer getProxyServer(File cacheFile, int maxCacheNumbers) {
        HttpProxyCacheServer proxyServer = customProxyServers.get(cacheFile);
        if(proxyServer == null){
            HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(MyApplication.b());
            builder.cacheDirectory(cacheFile);
            builder.fileNameGenerator(fileNameGenerator);
            builder.maxCacheFilesCount(maxCacheNumbers);
            proxyServer = builder.build();
            customProxyServers.put(cacheFile, proxyServer);
        }
        return proxyServer;
    }

    public HttpProxyCacheServer getSecondaryProxyServer() {
        if(secondaryProxyServer == null){
            HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(MyApplication.b());
            builder.cacheDirectory(StorageUtils.getDayMindfulCacheDir());
            builder.fileNameGenerator(fileNameGenerator);
            builder.maxCacheFilesCount(2);
            secondaryProxyServer = builder.build();
        }
        return secondaryProxyServer;
    }

}
