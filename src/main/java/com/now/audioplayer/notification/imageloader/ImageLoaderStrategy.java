package com.now.audioplayer.notification.imageloader;

import android.content.Context;

/** Loads the cover picture for the notification. */
public interface ImageLoaderStrategy {
    void load(Context context, String imgUrl, ImageLoaderCallback callback);
}
