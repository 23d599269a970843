@file:JvmName("ImageViewExKt")

package com.lanbetra.now.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows the drawable or mipmap named [name]; unknown names leave the view as it is. */
fun ImageView.loadImageByResName(name: String?) {
    if (name.isNullOrEmpty()) return
    val res = context.resources
    var id = res.getIdentifier(name, "mipmap", context.packageName)
    if (id == 0) id = res.getIdentifier(name, "drawable", context.packageName)
    if (id != 0) setImageResource(id)
}

/** A URL or file path is loaded with Glide, anything else is taken as a resource name. */
fun ImageView.loadImage(src: String?) {
    if (src != null && (src.startsWith("http") || src.startsWith("/") || src.startsWith("file:"))) {
        Glide.with(this).load(src).into(this)
    } else {
        loadImageByResName(src)
    }
}

@JvmName("loadImageOf") fun loadImage(view: ImageView, src: String?) = view.loadImage(src)

fun loadImageUrl(view: ImageView, url: String?) = view.loadImage(url)
