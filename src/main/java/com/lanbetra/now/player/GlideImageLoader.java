/*
 * Adapts Glide to the audio player's image-loader strategy. It loads a URL as a bitmap and reports
 * the result through the supplied callback.
 */
package com.lanbetra.now.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.now.audioplayer.notification.imageloader.ImageLoaderCallback;
import com.now.audioplayer.notification.imageloader.ImageLoaderStrategy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GlideImageLoader implements ImageLoaderStrategy {

    @Override
    public void load(@NotNull Context context, @Nullable String imgUrl, @NotNull final ImageLoaderCallback callback) {
        // Each call starts an asynchronous Glide request tied to the given context. override(100)
        // asks Glide for a 100 by 100 pixel target size, so the callback receives a small bitmap.
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .override(100)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // The error drawable may be null and is passed on unchanged after the base
                        // class has handled the failure.
                        callback.onBitmapFailed(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onBitmapLoaded(resource);
                    }

                    // The bitmap is only handed to the callback and not held here, so there is
                    // nothing to release when Glide clears the target.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
