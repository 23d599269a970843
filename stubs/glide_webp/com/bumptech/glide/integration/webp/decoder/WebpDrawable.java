/* Stand-in for the Glide WebP integration (com.bumptech.glide.integration.webp): only the members this app calls. */
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.engine.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * A WebP image. It draws the first frame and keeps the file's timing: started, it runs for the sum
 * of the frame durations times the loop count (0 loops forever), then tells its callbacks it ended.
 */
public class WebpDrawable extends Drawable implements Animatable2Compat {
    final Bitmap frame;
    final int loopMillis;
    int loops;
    private boolean running;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final List<AnimationCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = () -> {
        running = false;
        for (AnimationCallback c : new ArrayList<>(callbacks)) c.onAnimationEnd(this);
    };

    WebpDrawable(Bitmap frame, int loopMillis, int loops) {
        this.frame = frame;
        this.loopMillis = loopMillis;
        this.loops = loops;
    }

    /** Reads a WebP file, or gives null when the bytes are not one. */
    static WebpDrawable decode(byte[] data) {
        if (data.length < 12 || !new String(data, 0, 4).equals("RIFF") || !new String(data, 8, 4).equals("WEBP")) return null;
        int millis = 0, loops = 0;
        for (int i = 12; i + 8 <= data.length; ) {
            String id = new String(data, i, 4);
            int size = le(data, i + 4, 4);
            if (id.equals("ANIM") && i + 14 <= data.length) loops = le(data, i + 12, 2);
            if (id.equals("ANMF") && i + 23 <= data.length) millis += le(data, i + 20, 3);
            i += 8 + size + (size & 1);
        }
        Bitmap frame = BitmapFactory.decodeByteArray(data, 0, data.length);
        return frame == null ? null : new WebpDrawable(frame, millis, loops);
    }

    private static int le(byte[] b, int at, int n) {
        int v = 0;
        for (int k = n - 1; k >= 0; k--) v = (v << 8) | (b[at + k] & 0xFF);
        return v;
    }

    Resource<WebpDrawable> resource() {
        return new Resource<WebpDrawable>() {
            @Override
            public Class<WebpDrawable> getResourceClass() {
                return WebpDrawable.class;
            }

            @Override
            public WebpDrawable get() {
                return WebpDrawable.this;
            }

            @Override
            public int getSize() {
                return frame.getByteCount();
            }

            @Override
            public void recycle() {
                stop();
            }
        };
    }

    public void setLoopCount(int loops) {
        this.loops = loops;
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        for (AnimationCallback c : new ArrayList<>(callbacks)) c.onAnimationStart(this);
        if (loops > 0) handler.postDelayed(end, (long) loops * loopMillis);
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(end);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void registerAnimationCallback(AnimationCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public boolean unregisterAnimationCallback(AnimationCallback callback) {
        return callbacks.remove(callback);
    }

    @Override
    public void clearAnimationCallbacks() {
        callbacks.clear();
    }

    @Override
    public void draw(Canvas canvas) {
        // Only the first frame is ever drawn, while the library's WebpDrawable steps through each
        // frame in turn; start() here just waits out loops times the summed frame durations, then
        // fires onAnimationEnd without changing the picture.
        canvas.drawBitmap(frame, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return frame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
