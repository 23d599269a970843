/*
 * Loads images into ImageViews or Glide targets, starting each request only after isActivityAlive
 * accepts the context. Every load sets the WebP frame cache strategy to AUTO. The variants differ
 * in source (resource, URL, file), placeholder and error drawables, transformation, bitmap size
 * and transition. Methods that check TextUtils.isEmpty skip empty URLs entirely, while the
 * placeholder variants hand any URL to Glide.
 */
package com.lanbetra.now.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy;
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.lanbetra.now.R;

import java.io.File;

public class GlideImageHelper {

    /**
     * Guards Glide.with against a destroyed Activity, which Glide rejects with an exception. A
     * null context gives false, and contexts that are not Activities, such as the application,
     * always pass.
     */
    public static boolean isActivityAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // isDestroyed exists only from API 17, so older devices are checked with isFinishing
            // alone.
            if(Build.VERSION.SDK_INT >= 17) {
                if (activity.isDestroyed()) {
                    return false;
                }
                if (activity.isFinishing()) {
                    return false;
                }
            }else{
                if (activity.isFinishing()) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void loadResource(final Context context, int resID, final ImageView imageView) {
        if (isActivityAlive(context)) {
            Glide.with(context).load(resID)
                    .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO).into(imageView);
        }
    }

    /**
     * placeHolder serves as both the loading drawable and the error drawable.
     */
    public static void loadResourceWithPlaceholder(final Context context, int resID,@Nullable int placeHolder, final ImageView imageView) {
        if (isActivityAlive(context)) {
            Glide.with(context).load(resID)
                    .placeholder(placeHolder).error(placeHolder)
                    .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO).into(imageView);
        }
    }

    /**
     * Builds the same request as loadResource.
     */
    public static void loadResourceCached(final Context context, int resID, final ImageView imageView) {
        if (isActivityAlive(context)) {
            Glide.with(context).load(resID)
                    .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO).into(imageView);
        }
    }

    public static void loadUrl(final Context context, String url, final ImageView imageView) {
        if (isActivityAlive(context)&&!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url)
                    .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO).into(imageView);
        }
    }

    /**
     * Delegates to loadUrl, so empty URLs are skipped.
     */
    public static void loadImage(final Context context, String url, final ImageView imageView) {
        loadUrl(context, url, imageView);
    }

    /**
     * dontAnimate shows the result without Glide's default transition. The url is not checked for
     * emptiness before loading.
     */
    public static void loadUrlWithPlaceholder(final Context context, String url, final ImageView imageView,@Nullable int placeHolder) {
        if (isActivityAlive(context)) {
            Glide.with(context)
                    .load(url).dontAnimate()
                    .placeholder(placeHolder).error(placeHolder)
                    .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO).into(imageView);
        }
    }

    /**
     * Like loadUrlWithPlaceholder, except that failures show errorImage instead of the
     * placeholder.
     */
    public static void loadUrlWithPlaceholderAndError(final Context context, String url, final ImageView imageView,@Nullable int placeHolder,@Nullable int errorImage) {
        if (isActivityAlive(context)) {
            Glide.with(context)
                    .load(url).dontAnimate()
                    .placeholder(placeHolder).error(errorImage)
                    .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO).into(imageView);
        }
    }

    /**
     * Decodes to a Bitmap and delivers it to the caller's target instead of a view.
     */
    public static void loadBitmap(final Context context, String url, Target target){
        if (isActivityAlive(context)&&!TextUtils.isEmpty(url)) {
            Glide.with(context).asBitmap()
                    .load(url)
                    .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO).into(target);
        }
    }

    /**
     * bitmapTransform applies transformation to the decoded bitmap, and defaultImage covers both
     * the loading and error states.
     */
    public static void loadTransformed(Context context,
                                       String url,
                                       @Nullable int defaultImage,
                                       Transformation transformation,
                                       ImageView imageView) {
        if (isActivityAlive(context)&&!TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(url)
                    .placeholder(defaultImage).dontAnimate()
                    .apply(RequestOptions.bitmapTransform(transformation))
                    .error(defaultImage)
                    .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO).into(imageView);

        }
    }

    /**
     * override(size) requests a bitmap of size by size pixels; defaultImage is used as both
     * placeholder and error drawable.
     */
    public static void loadBitmapWithSize(final Context context, String url,int defaultImage, int size, Target target){
        if (isActivityAlive(context)&&!TextUtils.isEmpty(url)) {
            Glide.with(context).asBitmap()
                    .placeholder(defaultImage)
                    .error(defaultImage)
                    .load(url).override(size)
                    .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO).into(target);
        }
    }

    /**
     * The File is not checked for emptiness or existence before loading.
     */
    public static void loadFile(Context context,File imgFile,ImageView imageView){
        if (isActivityAlive(context)) {
            Glide.with(context).load(imgFile).dontAnimate()
                    .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO).into(imageView);
        }
    }

    /**
     * The 300 ms cross-fade with setCrossFadeEnabled(true) fades the previous drawable out while
     * the new one fades in.
     */
    public static void loadUrlCrossFade(Context mContext, String imgUrl, ImageView mImgBg) {
        if (isActivityAlive(mContext)&&!TextUtils.isEmpty(imgUrl)) {
            DrawableCrossFadeFactory factory =
                    new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true)
                            .build();
            Glide.with(mContext).load(imgUrl).transition(DrawableTransitionOptions.with(factory))
                    .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO).into(mImgBg);
        }
    }

    /**
     * Same as loadUrlCrossFade, but the poster placeholder shows until the image arrives.
     */
    public static void loadPosterWithCrossFade(Context mContext, String imgUrl, ImageView mImgBg) {
        if (isActivityAlive(mContext)&&!TextUtils.isEmpty(imgUrl)) {
            DrawableCrossFadeFactory factory =
                    new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true)
                            .build();
            Glide.with(mContext).load(imgUrl).placeholder(R.mipmap.img_poster_today_vp_item).transition(DrawableTransitionOptions.with(factory))
                    .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO).into(mImgBg);
        }
    }
}
