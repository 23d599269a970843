/*
 * A Glide transformation that center-crops the source to its shorter side and paints that square
 * as a filled circle on an ARGB_8888 bitmap. It has no per-instance state, so all instances
 * compare equal and share one hash and one disk cache key.
 */
package com.lanbetra.now.view.custom.avatarimageoverview

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * 创建圆形头像 glide transform
 */
class CircleCropTransform : BitmapTransformation() {

    private fun circleCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null
        // For a 120×90 source, size is 90, x is 15 and y is 0, so equal strips are cut from the
        // left and right.
        val size = Math.min(source.width, source.height)
        val x: Int = (source.width - size) / 2
        val y: Int = (source.height - size) / 2
        val squared: Bitmap = Bitmap.createBitmap(source, x, y, size, size)
        var result: Bitmap? = pool[size, size, Bitmap.Config.ARGB_8888]
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(result)
        val paint = Paint()
        // The shader maps the square crop 1:1 from the origin, and the circle of radius size/2
        // exactly covers it.
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r: Float = size / 2f
        canvas.drawCircle(r, r, r, paint)
        return result
    }

    override fun equals(obj: Any?): Boolean {
        return obj is CircleCropTransform
    }

    override fun hashCode(): Int {
        // A constant that matches equals, which treats every instance as the same.
        return 1775020740
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        // The requested output size is ignored; the result is always the source's shorter side
        // squared.
        return circleCrop(pool, toTransform)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Only the ID bytes, since the crop has no parameters that could change its output.
        messageDigest.update(ID_BYTES)
    }

    companion object {
        private const val ID = "com.lanbetra.now.view.custom.avatarimageoverview.GlideCircleTransform"
        private val ID_BYTES = ID.toByteArray(Charset.forName("UTF-8"))
    }
}
