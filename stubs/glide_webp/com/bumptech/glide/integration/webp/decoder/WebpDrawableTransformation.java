/* Stand-in for the Glide WebP integration (com.bumptech.glide.integration.webp): only the members this app calls. */
package com.bumptech.glide.integration.webp.decoder;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/** Applies a bitmap transformation to the WebP's frame. */
public class WebpDrawableTransformation implements Transformation<WebpDrawable> {
    private final Transformation<Bitmap> wrapped;

    public WebpDrawableTransformation(Transformation<Bitmap> wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public Resource<WebpDrawable> transform(Context context, Resource<WebpDrawable> resource, int width, int height) {
        WebpDrawable d = resource.get();
        // The bitmap transformation reaches only this one stored frame, while the library's
        // version also hands it on so that every animation frame is transformed as it is drawn.
        Resource<Bitmap> in = new BitmapResource(d.frame, Glide.get(context).getBitmapPool());
        Resource<Bitmap> out = wrapped.transform(context, in, width, height);
        return out.equals(in) ? resource : new WebpDrawable(out.get(), d.loopMillis, d.loops).resource();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        wrapped.updateDiskCacheKey(digest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WebpDrawableTransformation && wrapped.equals(((WebpDrawableTransformation) o).wrapped);
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }
}
