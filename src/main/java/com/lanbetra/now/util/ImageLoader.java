/*
 * Starts Glide loads into ImageViews or Targets from URLs, resource ids, file paths, Uris or any
 * model. Every method first asks isValidContext, which rejects a null context or an Activity that
 * is finishing or destroyed. The overloads differ in whether an empty URL is skipped, which
 * placeholder and error images are set, whether animation is turned off, and which transformations
 * run.
 */
package com.lanbetra.now.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageLoader {

    /**
     * An empty or null url returns before Glide is called, so the view keeps whatever it showed
     * before.
     */
    public static void loadImageUrl(Context context, String url, ImageView imageView) {
        if (!isValidContext(context))
            return;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * asBitmap makes the Target receive a Bitmap, not a Drawable.
     */
    public static void loadImageUrl(Context context, String url, Target target) {
        if (!isValidContext(context))
            return;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).asBitmap().load(url).into(target);
    }

    /**
     * The placeholder resource also serves as the error image.
     */
    public static void loadImageUrl(Context context, String url, int placeholder, Target target) {
        if (!isValidContext(context))
            return;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).asBitmap().placeholder(placeholder)).error(placeholder)).load(url).into(target);
    }

    /**
     * The resource id load uses placeholder both while loading and on failure.
     */
    public static void loadImageLocal(Context context,int resId,int placeholder,ImageView imageView){
        if (!isValidContext(context)) return;
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(resId).placeholder(placeholder)).error(placeholder)).into(imageView);
    }

    public static void loadImageLocal(Context context, int resId, ImageView dstImageView) {
        if (!isValidContext(context))
            return;
        Glide.with(context).load(resId).into(dstImageView);
    }


    /**
     * No empty check on filePath, so an empty path still goes to Glide.
     */
    public static void loadImageFile(Context context, String filePath, ImageView dstImageView) {
        if (!isValidContext(context))
            return;
        Glide.with(context).load(filePath).into(dstImageView);
    }

    public static void loadImageFile(Context context, Uri uri, ImageView dstImageView) {
        if (!isValidContext(context))
            return;
        Glide.with(context).load(uri).into(dstImageView);
    }


    /**
     * No empty check: an empty or null url still goes to Glide, with id_empty while pending and
     * id_error on failure. dontAnimate turns off the transition.
     */
    public static void loadImageUrl(Context context, String url, ImageView dstImageView, int id_empty, int id_error) {
        if (!isValidContext(context))
            return;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(url).dontAnimate()).placeholder(id_empty)).error(id_error)).into(dstImageView);
    }

    /**
     * place is both the placeholder and the error image. The caller's transformation is applied
     * through bitmapTransform.
     */
    public static void loadImageUrl(Context context, String url, int place, Transformation transformation, ImageView imageView) {
        if (!isValidContext(context))
            return;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(url).placeholder(place)).dontAnimate()).apply(RequestOptions.bitmapTransform(transformation)).error(place)).into(imageView);
    }

    /**
     * Like the five-argument overload, but id_empty is also the error image; an empty url is not
     * skipped.
     */
    public static void loadImageUrl(Context context, String url, ImageView dstImageView, int id_empty) {
        if (!isValidContext(context))
            return;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(url).dontAnimate()).placeholder(id_empty)).error(id_empty)).into(dstImageView);
    }

    /**
     * CenterCrop runs first, then RoundedCornersTransformation(roundAngle, borderWidth) rounds the
     * cropped result. For example, a 200x100 source in a 100x100 view is cropped to a square
     * before its corners get radius roundAngle.
     */
    public static void loadRoundImageUrl(Context context, String url, int roundAngle, int borderWidth, ImageView dstImageView, int id_empty) {
        if (!isValidContext(context))
            return;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCornersTransformation(roundAngle, borderWidth));
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(url).apply(requestOptions).placeholder(id_empty)).error(id_empty))).into(dstImageView);
    }


    /**
     * model may be any source Glide accepts; there is no empty check.
     */
    public static void loadImage(Context context, Object model, ImageView imageView) {
        if (!isValidContext(context))
            return;
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * The context comes from imageView, so it must not be null. Glide.with(imageView) scopes the
     * request to the view's host. DiskCacheStrategy.ALL caches both the source and the transformed
     * result.
     */
    public static void displayWithCache(String url, ImageView imageView) {
        if (!isValidContext(imageView.getContext()))
            return;
        Glide.with(imageView).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * 检查当前加载的Context是否可用
     */
    public static boolean isValidContext(Context context) {
        // Non-Activity contexts, such as the Application, always pass.
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // isDestroyed exists only from API 17, so older versions check isFinishing alone.
            if (Build.VERSION.SDK_INT >= 17) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }
            } else {
                if (activity.isFinishing()) {
                    return false;
                }
            }
        }
        return true;
    }
}
