/*
 * Adapts Glide to the UnicornImageLoader interface, so that library's images load asynchronously
 * through Glide. Only loadImage does any work: it decodes the URI to a Bitmap through a
 * CustomTarget and reports success or failure to the listener.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class GlideImageLoaderForUnicorn implements UnicornImageLoader {

    private Context context;

    public GlideImageLoaderForUnicorn(Context context) {
        // Keeping the application context ties requests to the app's lifetime rather than to an
        // Activity passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        // There is no synchronous loading; the caller always gets null.
        return null;
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener imageListener) {
        int w = Target.SIZE_ORIGINAL;
        int h = Target.SIZE_ORIGINAL;
        // Both dimensions must be positive to be used; width 200 with height 0 loads at original
        // size.
        if(width > 0 && height>0){
            w = width;
            h = height;
        }
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(new CustomTarget<Bitmap>(w,h) {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if(imageListener != null){
                            imageListener.onLoadComplete(resource);
                        }
                    }

                    // The target keeps no reference to the bitmap, so nothing needs releasing when
                    // the load is cleared.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Failure is reported with a null argument, and a null listener skips both
                        // callbacks.
                        if(imageListener != null){
                            imageListener.onLoadFailed(null);
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {

                    }
                });
    }
}
