/* Stand-in for Luban (top.zibin.luban, R8 name c): compresses an image file into the app's cache dir. i = with(context);
 * builder b: h = load(path), f = ignoreBy(kB), i = setCompressListener, g = launch. */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class c {

    /** The longer side of a compressed image stays at or above this many pixels. */
    private static final int MIN_SIDE = 1280;

    public static b i(Context context) {
        return new b(context);
    }

    public static class b {

        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private String path;
        private int ignoreKb = 100;
        private d_2 listener;

        b(Context context) {
            this.context = context.getApplicationContext();
        }

        public b h(String path) {
            this.path = path;
            return this;
        }

        public b f(int kb) {
            ignoreKb = kb;
            return this;
        }

        public b i(d_2 listener) {
            this.listener = listener;
            return this;
        }

        public void g() {
            listener.onStart();
            new Thread(() -> {
                try {
                    File result = compress();
                    main.post(() -> listener.onSuccess(result));
                } catch (Exception e) {
                    main.post(() -> listener.onError(e));
                }
            }).start();
        }

        private File compress() throws Exception {
            File source = new File(path);
            if (source.length() <= ignoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = 1;
            // The sample size doubles while the longer side would still be at least 1280 px, so a
            // 4000×3000 image gets 2 and is saved at 2000×1500. Luban chooses its size from the
            // image's side ratio instead.
            while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= MIN_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image: " + path);
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            File target = new File(dir, System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            }
            bitmap.recycle();
            return target;
        }
    }
}
