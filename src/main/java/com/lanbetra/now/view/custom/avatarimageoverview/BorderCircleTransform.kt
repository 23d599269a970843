/*
 * A Glide transformation that center-crops the source to a square, draws it as a filled circle,
 * and strokes a ring of borderColor inside the circle's edge. Equality, hash and disk cache key
 * depend only on borderColor, so results are shared per color and kept apart across colors.
 */
package com.lanbetra.now.view.custom.avatarimageoverview

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest

class BorderCircleTransform(private val borderColor: Int) : BitmapTransformation() {

    /**
     * One dp in pixels, e.g. 3.0 on a 3× density screen; it serves as both the stroke width and
     * the crop margin.
     */
    private var borderWidth: Float = Resources.getSystem().displayMetrics.density
    private var borderPaint: Paint? = null

    init {
        borderPaint = Paint()
        borderPaint!!.isDither = true
        borderPaint!!.isAntiAlias = true
        borderPaint!!.color = borderColor
        borderPaint!!.style = Paint.Style.STROKE
        borderPaint!!.strokeWidth = borderWidth
    }

    private fun circleCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null
        // The shorter side minus half the border, truncated: a 100×80 source at density 3 gives 80
        // - 1.5 = 78.5, so 78.
        val size =
            (Math.min(source.width, source.height).toFloat() - borderWidth / 2f).toInt()
        val x: Int = (source.width - size) / 2
        val y: Int = (source.height - size) / 2
        // A centred square taken from the source; the shader paints this crop, not the full
        // bitmap.
        val squared: Bitmap = Bitmap.createBitmap(source, x, y, size, size)
        var result: Bitmap? = pool[size, size, Bitmap.Config.ARGB_8888]
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r: Float = size / 2f
        canvas.drawCircle(r, r, r, paint)
        // With size 78 and border 3, the ring is centred at radius 37.5 and spans 36 to 39, so it
        // ends exactly on the bitmap's edge.
        if (borderPaint != null) {
            //画边框 如果是Stroke类型，则绘制的圆的中心与bitmap的边重合，这样绘制成的圆的宽度只有边框的宽度的一半
            canvas.drawCircle(r, r, r - borderWidth / 2f, borderPaint!!)
        }
        return result
    }

    override fun equals(obj: Any?): Boolean {
        return obj is BorderCircleTransform && Util.bothNullOrEqual(
            borderColor,
            obj.borderColor
        )
    }

    override fun hashCode(): Int {
        // A fixed seed mixed with the color's hash keeps this in line with equals, which compares
        // only borderColor.
        return Util.hashCode(
            1411499638,
            Util.hashCode(borderColor)
        )
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        // outWidth and outHeight are ignored; the result size comes only from the source and the
        // border width.
        return circleCrop(pool, toTransform)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The four bytes of borderColor follow the ID, so each color gets its own disk cache
        // entry.
        val radiusData: ByteBuffer = ByteBuffer.allocate(4).putInt(borderColor)
        messageDigest.update(radiusData.array())
    }

    companion object {
        /**
         * Used only as key bytes; changing it stops earlier cached results from matching.
         */
        private const val ID = "com.lanbetra.now.view.custom.avatarimageoverview.GlideCircleTransformWithBorder"
        private val ID_BYTES = ID.toByteArray(Charset.forName("UTF-8"))
    }
}
