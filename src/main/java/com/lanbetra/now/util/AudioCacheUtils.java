/*
 * Holds the app-wide HttpProxyCacheServer instances from the videocache library that serve audio
 * from local disk caches. The singleton builds each server on first request. There are fixed
 * servers for the course, daily and teacher-course directories, capped at 200, 2 and 40 files,
 * plus one per custom directory stored in customCacheServers. Every server names its cached files
 * with fileNameGenerator, so a URL maps to the same file name whichever server caches it.
 */
package com.lanbetra.now.util;

import android.text.TextUtils;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;
import com.lanbetra.now.MyApplication;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AudioCacheUtils {

    private HttpProxyCacheServer cacheServer;
    private HttpProxyCacheServer dailyCacheServer;
    private HttpProxyCacheServer TeacherCacheServer;
    /**
     * Keyed by File, whose equality compares path strings, so two different spellings of one
     * directory get separate servers.
     */
    private final Map<File, HttpProxyCacheServer> customCacheServers = new HashMap<>();
    private static final int MAX_EXTENSION_LENGTH = 4;

    /**
     * Created when the class loads. The constructor is private, so getInstance is the only way to
     * reach it.
     */
    private static final AudioCacheUtils ourInstance = new AudioCacheUtils();

    public static AudioCacheUtils getInstance() {
        return ourInstance;
    }

    private AudioCacheUtils() {
    }

    /**
     * One server per directory, apart from getCacheServer(). The first call for a directory fixes
     * its limit.
     */
    public HttpProxyCacheServer getCacheServer(File cacheDir, int maxCount) {
        HttpProxyCacheServer server = customCacheServers.get(cacheDir);
        if (server == null) {
            server = new HttpProxyCacheServer.Builder(MyApplication.getInstance())
                    .cacheDirectory(cacheDir)
                    .fileNameGenerator(fileNameGenerator)
                    .maxCacheFilesCount(maxCount)
                    .build();
            customCacheServers.put(cacheDir, server);
        }

        return server;
    }


    public HttpProxyCacheServer getCacheServer() {
        if (cacheServer == null) {
            cacheServer = new HttpProxyCacheServer.Builder(MyApplication.getInstance())
                    .cacheDirectory(FileUtils.getCourseCacheDir())
                    .fileNameGenerator(fileNameGenerator)
                    .maxCacheFilesCount(200)
                    .build();
        }

        return cacheServer;
    }

    public HttpProxyCacheServer getDailyCacheServer() {
        if (dailyCacheServer == null) {
            dailyCacheServer = new HttpProxyCacheServer.Builder(MyApplication.getInstance())
                    .cacheDirectory(FileUtils.getDailyCacheDir())
                    .fileNameGenerator(fileNameGenerator)
                    .maxCacheFilesCount(2)
                    .build();
        }

        return dailyCacheServer;
    }

    public HttpProxyCacheServer getTeacherCourseCacheServer() {
        if (TeacherCacheServer == null) {
            TeacherCacheServer = new HttpProxyCacheServer.Builder(MyApplication.getInstance())
                    .cacheDirectory(FileUtils.getTeacherCourseCacheDir())
                    .fileNameGenerator(fileNameGenerator)
                    .maxCacheFilesCount(40)
                    .build();
        }

        return TeacherCacheServer;
    }


    /**
     * Names each cache file as the MD5 of the URL plus the fixed extension music. The extension in
     * the URL plays no part, and the TextUtils check always picks the dotted form.
     */
    FileNameGenerator fileNameGenerator = new FileNameGenerator() {
        @Override
        public String generate(String url) {
            String name = ProxyCacheUtils.computeMD5(url);
            String extension = "music";
            return !TextUtils.isEmpty(extension) ? name + "." + extension : name;
        }
    };

    private String getUrlFilePath(String url) {
        //获取文件名字后缀扩展名
        String extension = getExtension(url);
        //通过URL生成对应的FileName文件名
        String name = ProxyCacheUtils.computeMD5(url);

        // An empty extension from getExtension gives the bare MD5 name with no dot.
        return (extension != null && !TextUtils.isEmpty(extension)) ? name + "." + extension : name;
    }

    /**
     * 获取文件名字后缀扩展名
     *
     * @param url
     * @return
     */
    private String getExtension(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // Takes the text after the last dot only if that dot follows the last slash and at most
        // four characters follow it. For a/b.mp3, length 7 and dotIndex 3 give 9 > 7, so the
        // result is mp3. For a/b.abcde, 9 > 9 fails and the result is empty.
        return dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length() ?
                url.substring(dotIndex + 1, url.length()) : "";
    }
}
