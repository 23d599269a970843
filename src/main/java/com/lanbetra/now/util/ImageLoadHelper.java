/*
 * Glide loaders that put a URL's image into an ImageView, returning without a request when the
 * context or view is null.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoadHelper {

    public static void loadUrl(Context context, String url, ImageView view) {
        if (context == null || view == null) return;
        Glide.with(context).load(url).into(view);
    }

    public static void loadUrlWithPlaceholder(Context context, String url, ImageView view, int placeholderRes) {
        if (context == null || view == null) return;
        // The same resource shows while loading and after a failure.
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(view);
    }
}
