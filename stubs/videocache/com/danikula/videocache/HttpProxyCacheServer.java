/* Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache): getProxyUrl gives a file:// URL for a URL
 * already in the cache dir, otherwise the URL itself while a copy is fetched into the cache dir in the background; the
 * registered listeners hear on the main thread when the copy is complete. Only the members this app calls. */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpProxyCacheServer {

    private final File cacheDir;
    private final FileNameGenerator nameGenerator;
    private final int maxFiles;
    private final Map<String, List<CacheListener>> listeners = new HashMap<>();
    private final Set<String> fetching = new HashSet<>();

    private HttpProxyCacheServer(Builder builder) {
        cacheDir = builder.cacheDir;
        nameGenerator = builder.nameGenerator;
        maxFiles = builder.maxFiles;
    }

    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        fetch(url);
        return url;
    }

    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    public synchronized void registerCacheListener(CacheListener listener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(url, list);
        }
        list.add(listener);
    }

    public synchronized void unregisterCacheListener(CacheListener listener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list != null) list.remove(listener);
    }

    private File cacheFile(String url) {
        return new File(cacheDir, nameGenerator.generate(url));
    }

    private synchronized void fetch(final String url) {
        if (!url.startsWith("http") || !fetching.add(url)) return;
        new Thread(() -> {
            File file = cacheFile(url);
            File part = new File(file.getPath() + ".download");
            try {
                cacheDir.mkdirs();
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                if (part.renameTo(file)) {
                    trim();
                    List<CacheListener> list;
                    synchronized (this) {
                        list = listeners.containsKey(url) ? new ArrayList<>(listeners.get(url)) : new ArrayList<>();
                    }
                    new Handler(Looper.getMainLooper()).post(() -> {
                        for (CacheListener listener : list) {
                            // Listeners hear only once, with 100, after the whole copy is in
                            // place, whereas the library reports percentages as the file fills.
                            listener.onCacheAvailable(file, url, 100);
                        }
                    });
                }
            } catch (Exception e) {
                part.delete();
            } finally {
                synchronized (this) {
                    fetching.remove(url);
                }
            }
        }).start();
    }

    /** Deletes the least recently used files beyond the allowed count. */
    private void trim() {
        File[] files = cacheDir.listFiles(f -> !f.getName().endsWith(".download"));
        if (files == null || files.length <= maxFiles) return;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length - maxFiles; i++) {
            files[i].delete();
        }
    }

    public static class Builder {

        private File cacheDir;
        private FileNameGenerator nameGenerator = ProxyCacheUtils::computeMD5;
        private int maxFiles = Integer.MAX_VALUE;

        public Builder(Context context) {
            cacheDir = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheDir = file;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            nameGenerator = generator;
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            maxFiles = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
