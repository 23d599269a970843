/*
 * Draws one filled, gently wobbling closed shape made of four cubic Bezier curves inside a given
 * rectangle. The constructor sets up the paint and has BezierCirclePoint fill twelve periods, one
 * per point. Each draw then asks BezierCirclePoint to rebuild the path from the rectangle and
 * elapsed time, rotates it about the rectangle centre and paints it. The twelve PointF objects and
 * the path are reused across calls rather than reallocated.
 */
package com.lanbetra.now.view.breath

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.TypedValue

import java.util.Random
import java.util.concurrent.TimeUnit

class BezierCircle(context: Context, rectF: RectF, bezierCircleAttr: BezierCircleAttr, private var bezierCirclePoint: BezierCirclePoint) {
    /**
     * 初始数据集合
     */
    private val longData = LongArray(12)
    /**
     * 十二个贝塞尔曲线控制点集合
     */
    private val points: MutableList<PointF> = ArrayList()
    /**
     * 绘制贝塞尔曲线的路径对象
     */
    private val path: Path = Path()
    /**
     * 随机时间偏移，范围为0～33秒
     */
    private var RANDOM_SECONDS_33 = (Math.random() * TimeUnit.SECONDS.toMillis(33)).toLong()
    /**
     * 变换矩阵
     */
    private val matrix = Matrix()
    /**
     * 图形画笔对象
     */
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        for (i in 0 until 12) {
            points.add(PointF())
        }

        mPaint.style = Paint.Style.FILL
        mPaint.color = bezierCircleAttr.strokeColor
        // The radius is the full width, while the rectangle edge is only half a width from the
        // centre, so the gradient reaches only its midpoint at that edge.
        mPaint.shader = RadialGradient(rectF.centerX(), rectF.centerY(), rectF.width(), Color.parseColor("#A6FFFFFF"), Color.parseColor("#FFFFFF"), Shader.TileMode.CLAMP)
        // The alpha of strokeColor still scales the whole gradient drawn through this paint.
        mPaint.alpha = Color.alpha(bezierCircleAttr.strokeColor)
        mPaint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bezierCircleAttr.strokeWidth, context.resources.displayMetrics)
        // Must run before the first draw, because phase takes a remainder by each of these
        // periods.
        bezierCirclePoint.initData(Random(), longData, bezierCircleAttr.drag)
    }

    /**
     * 计算贝塞尔曲线路径，按角度绕中心旋转后绘制到画布上
     */
    fun drawCircleAndChangeMatrix(canvas: Canvas, rectF: RectF, runTime: Long, angle: Float, bezierDeviation: Float, bezierMovementScale: Float) {
        getBezierCirclePath(rectF, runTime, bezierDeviation, bezierMovementScale)
        // setRotate replaces any earlier matrix, so rotations do not pile up; the path is rebuilt
        // just before it, so the angle is applied once per frame.
        matrix.setRotate(angle, rectF.centerX(), rectF.centerY())
        this.path.transform(matrix)
        canvas.drawPath(this.path, mPaint)
    }

    /**
     * 获取绘制整个图形的路径
     */
    private fun getBezierCirclePath(rectF: RectF, runTime: Long, bezierDeviation: Float, bezierMovementScale: Float) {
        bezierCirclePoint.getBezierCirclePath(path, rectF, points, longData, runTime, RANDOM_SECONDS_33, bezierDeviation, bezierMovementScale)
    }

}
