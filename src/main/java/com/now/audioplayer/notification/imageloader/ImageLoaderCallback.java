package com.now.audioplayer.notification.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Receives the cover picture for the notification. */
public interface ImageLoaderCallback {
    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapFailed(Drawable errorDrawable);
}
