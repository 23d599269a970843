package com.lanbetra.now.view.breath

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/**
 * Breathing circle: three soft bezier blobs, each wobbling at its own pace and slowly turning, laid
 * over one another in the middle of the view. With the paint shader on (during practice) a glowing
 * core is drawn under them.
 */
class BezierCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val rectF = RectF()
    private val circles = ArrayList<BezierCircle>()
    private val corePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var useShader = false
    private var running = false
    private var startTime = 0L

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = minOf(w, h).toFloat()
        rectF.set((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2)
        circles.clear()
        // A larger drag slows a blob down; the fainter blobs move slower.
        for ((drag, alpha) in listOf(1f to 0x80, 1.4f to 0x55, 1.8f to 0x33)) {
            circles.add(BezierCircle(context, RectF(rectF), BezierCircleAttr(drag, Color.argb(alpha, 255, 255, 255), 1f), BezierCirclePoint()))
        }
        corePaint.shader = RadialGradient(rectF.centerX(), rectF.centerY(), size * 0.4f,
            Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val runTime = if (running) SystemClock.uptimeMillis() - startTime else 0L
        if (useShader) {
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() * 0.4f, corePaint)
        }
        circles.forEachIndexed { i, circle ->
            // One turn every 60 s, the blobs set 120° apart.
            val angle = i * 120f + runTime % 60000L * 360f / 60000f
            circle.drawCircleAndChangeMatrix(canvas, rectF, runTime, angle, 1f, rectF.width() / 2)
        }
        if (running) postInvalidateOnAnimation()
    }

    /**
     * Starts the blobs moving; calling it again while they move does nothing.
     */
    fun startAnimation() {
        if (running) return
        running = true
        startTime = SystemClock.uptimeMillis()
        invalidate()
    }

    fun setBezierCirclePaintShader(enable: Boolean) {
        useShader = enable
        invalidate()
    }

    /**
     * Back to the resting look: the core is hidden and the motion starts over.
     */
    fun resetBezier() {
        useShader = false
        startTime = SystemClock.uptimeMillis()
        invalidate()
    }
}
