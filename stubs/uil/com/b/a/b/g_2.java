/* Stand-in for Universal-Image-Loader's ImageLoader (R8 name com.b.a.b.g_2): a() = getInstance, a(h) = init,
 * a(uri, view[, options]) = displayImage. Loads http(s), file, content, drawable and assets URIs or plain paths on worker
 * threads, keeps bitmaps in a memory cache and downloaded files in a disk cache, and shows the options' placeholders. */
package com.b.a.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class g_2 {

    private static final g_2 INSTANCE = new g_2();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<ImageView, String> pending = new WeakHashMap<>();
    private final LruCache<String, Bitmap> memory = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private h config;
    private ExecutorService executor;
    private File diskDir;

    public static g_2 a() {
        return INSTANCE;
    }

    public synchronized void a(h config) {
        if (this.config != null) return;
        this.config = config;
        diskDir = new File(config.context.getCacheDir(), "uil-images");
        BlockingQueue<Runnable> queue = new LinkedBlockingDeque<Runnable>() {
            @Override
            public boolean offer(Runnable runnable) {
                return config.lifo ? offerFirst(runnable) : offerLast(runnable);
            }
        };
        executor = new ThreadPoolExecutor(3, 3, 0, TimeUnit.MILLISECONDS, queue, runnable -> {
            Thread thread = new Thread(runnable, "uil");
            thread.setPriority(config.threadPriority);
            return thread;
        });
    }

    public void a(String uri, ImageView view) {
        a(uri, view, null);
    }

    public void a(final String uri, final ImageView view, d_2 options) {
        final d_2 o = options != null ? options : config.defaultOptions;
        if (uri == null || uri.isEmpty()) {
            pending.remove(view);
            if (o.failRes != 0) view.setImageResource(o.failRes);
            return;
        }
        Bitmap cached = memory.get(uri);
        if (cached != null) {
            pending.remove(view);
            view.setImageBitmap(cached);
            return;
        }
        pending.put(view, uri);
        if (o.loadingRes != 0) view.setImageResource(o.loadingRes);
        executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = load(uri, o.diskCache);
            } catch (Exception ignored) {
            }
            if (bitmap != null && o.memoryCache) memory.put(uri, bitmap);
            final Bitmap result = bitmap;
            main.post(() -> {
                if (!uri.equals(pending.get(view))) return;
                pending.remove(view);
                if (result != null) {
                    view.setImageBitmap(result);
                } else if (o.failRes != 0) {
                    view.setImageResource(o.failRes);
                }
            });
        });
    }

    private Bitmap load(String uri, boolean diskCache) throws Exception {
        String scheme = Uri.parse(uri).getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return BitmapFactory.decodeFile(scheme == null ? uri : Uri.parse(uri).getPath());
        }
        if (scheme.startsWith("http")) {
            File file = new File(diskDir, config.nameGenerator.a(uri));
            if (!file.exists()) {
                diskDir.mkdirs();
                File part = new File(file.getPath() + ".tmp");
                try (InputStream in = new URL(uri).openStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                part.renameTo(file);
                trimDisk();
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (!diskCache) file.delete();
            return bitmap;
        }
        InputStream in;
        if ("drawable".equals(scheme)) {
            return BitmapFactory.decodeResource(config.context.getResources(), Integer.parseInt(uri.substring(11)));
        } else if ("assets".equals(scheme)) {
            in = config.context.getAssets().open(uri.substring(9));
        } else {
            in = config.context.getContentResolver().openInputStream(Uri.parse(uri));
        }
        try (InputStream stream = in) {
            return BitmapFactory.decodeStream(stream);
        }
    }

    /** Deletes the least recently written files beyond the configured count. */
    private synchronized void trimDisk() {
        File[] files = diskDir.listFiles(f -> !f.getName().endsWith(".tmp"));
        if (files == null || files.length <= config.diskCacheFiles) return;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length - config.diskCacheFiles; i++) {
            files[i].delete();
        }
    }
}
