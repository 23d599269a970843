/*
 * Loads an avatar URL into an ImageView through Glide and crops it to a circle, either plain or
 * with a colored ring. displayAvatar picks the transform from borderEnabled. It skips the load
 * when there is no context or when the context is an activity that is already destroyed.
 */
package com.lanbetra.now.view.custom.avatarimageoverview

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * AvatarImageLoader.kt -- 头像加载器 只负责加载
 *  Glide方案
 */
object AvatarImageLoader {

    private fun loadPlain(
        context: Context,
        url: String?,
        iv: ImageView
    ) {
        // DATA caches the fetched source bytes rather than the transformed result, so the plain
        // and bordered variants of one URL can share a single download.
        Glide.with(context)
            .load(url)
            .transform(CircleCropTransform())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(iv)
    }

    private fun loadBordered(
        context: Context,
        url: String?,
        iv: ImageView,
        borderColor: Int
    ) {
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .transform(BorderCircleTransform(borderColor))
            .into(iv)
    }

    /**
     * 进行头像显示
     */
    fun displayAvatar(
        context: Context?,
        url: String?,
        iv: ImageView,
        borderEnabled: Boolean,
        borderColor: Int
    ) {
        // With a null context nothing is loaded and the ImageView keeps its current drawable.
        if (context == null) return

        if (context is Activity) {
            val activity = context as Activity
            // Glide rejects loads started for a destroyed activity, so the request is dropped here
            // instead.
            if (activity.isDestroyed) return

            if (borderEnabled) {
                loadBordered(activity, url, iv, borderColor)
            } else {
                loadPlain(activity, url, iv)
            }
        } else {
            if (borderEnabled) {
                loadBordered(context, url, iv, borderColor)
            } else {
                loadPlain(context, url, iv)
            }
        }
    }
}
