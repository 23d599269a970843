/*
 * Computes the animated outline used by BezierCircle. initData picks a signed period in
 * milliseconds for each of twelve points. Each frame, getBezierCirclePath places four base points
 * 10% in from the rectangle's edges and moves each one around a small circle by its phase. It then
 * sets the control points from the moved base points, sways them sinusoidally, and chains four
 * cubic curves back to the start.
 */
package com.lanbetra.now.view.breath

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF

import java.util.Random
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class BezierCirclePoint {
    /**
     * 用三次贝塞尔曲线近似圆弧时的控制点系数
     */
    private val CONTROL_POINT_MULTIPLE: Double = 4 * (sqrt(2.0) - 1) / 3
    /**
     * Each period is a random count of thirtieths of a second, multiplied by drag and by a random
     * sign. Example: range 60..70 with drag 1 gives ±2000..2333 ms. A product that truncates to
     * zero would make phase divide by zero.
     */
    fun initData(random:Random,longData:LongArray,drag:Float){
        longData[0] = (getRandom(random, 60, 70) * drag * getRandom(random)).toLong()
        longData[1] = (getRandom(random, 60, 120) * drag * getRandom(random)).toLong()
        longData[2] = (getRandom(random, 60, 90) * drag * getRandom(random)).toLong()
        longData[3] = (getRandom(random, 60, 90) * drag * getRandom(random)).toLong()
        longData[4] = (getRandom(random, 60, 90) * drag * getRandom(random)).toLong()
        longData[5] = (getRandom(random, 60, 90) * drag * getRandom(random)).toLong()
        longData[6] = (getRandom(random, 80, 90) * drag * getRandom(random)).toLong()
        longData[7] = (getRandom(random, 80, 90) * drag * getRandom(random)).toLong()
        longData[8] = (getRandom(random, 60, 90) * drag * getRandom(random)).toLong()
        longData[9] = (getRandom(random, 60, 90) * drag * getRandom(random)).toLong()
        longData[10] = (getRandom(random, 60, 90) * drag * getRandom(random)).toLong()
        longData[11] = (getRandom(random, 60, 90) * drag * getRandom(random)).toLong()
    }
    fun getBezierCirclePath(path: Path, rectF: RectF, points: MutableList<PointF>, longData:LongArray,runTime:Long,randSeconds33:Long,bezierDeviation:Float,bezierMovementScale:Float) {
        path.reset()
        // The base points sit 0.4 widths from the centre, so this is the standard circle handle
        // length for that radius. Example: width 100 gives radius 40 and handles of about 22.1.
        val tempWidth = (rectF.width() * CONTROL_POINT_MULTIPLE * 0.4f).toFloat()
        points[0].set(rectF.centerX(), rectF.top + rectF.height() * 0.1f)
        points[3].set(rectF.right - rectF.width() * 0.1f, rectF.centerY())
        points[6].set(rectF.centerX(), rectF.bottom - rectF.height() * 0.1f)
        points[9].set(rectF.left + rectF.width() * 0.1f, rectF.centerY())
        // This is the radius of each base point's orbit. Example: width 100 and deviation 1 give 3
        // px.
        val x = rectF.width() * 0.03f * bezierDeviation
        changePoint(points[0], phase(longData, 0, runTime, randSeconds33), x)
        changePoint(points[3], phase(longData, 3, runTime, randSeconds33), x)
        changePoint(points[6], phase(longData, 6, runTime, randSeconds33), x)
        changePoint(points[9], phase(longData, 9, runTime, randSeconds33), x)
        // 上方基点到右方基点之间的控制点
        points[1].set(points[0].x + tempWidth, points[0].y)
        points[2].set(points[3].x, points[3].y - tempWidth)
        // 右方基点到下方基点之间的控制点
        points[4].set(points[3].x, points[3].y + tempWidth)
        points[5].set(points[6].x + tempWidth, points[6].y)
        // 下方基点到左方基点之间的控制点
        points[7].set(points[6].x - tempWidth, points[6].y)
        points[8].set(points[9].x, points[9].y + tempWidth)
        // 左方基点到上方基点之间的控制点
        points[10].set(points[9].x, points[9].y - tempWidth)
        points[11].set(points[0].x - tempWidth, points[0].y)
        // Unlike x, this value is not scaled by the rectangle. Example: deviation 1 and scale 100
        // give a sway of ±0.45.
        val y: Float = 0.45f * 0.01f * bezierDeviation * bezierMovementScale
        // 控制点随时间按正弦规律偏移
        points[1].offset(changeControlPointLocation(phase(longData, 1, runTime, randSeconds33), y), 0f)
        points[2].offset(0f, changeControlPointLocation(phase(longData, 2, runTime, randSeconds33), y))
        points[4].offset(0f, changeControlPointLocation(phase(longData, 4, runTime, randSeconds33), y))
        points[5].offset(changeControlPointLocation(phase(longData, 5, runTime, randSeconds33), y), 0f)
        points[7].offset(changeControlPointLocation(phase(longData, 7, runTime, randSeconds33), y), 0f)
        points[8].offset(0f, changeControlPointLocation(phase(longData, 8, runTime, randSeconds33), y))
        points[10].offset(0f, changeControlPointLocation(phase(longData, 10, runTime, randSeconds33), y))
        points[11].offset(changeControlPointLocation(phase(longData, 11, runTime, randSeconds33), y), 0f)
        // The path runs top, right, bottom, left and ends at points[0], so the closed fill starts
        // and ends at the same point.
        moveTo(path, points[0])
        cubicTo(path, points[1], points[2], points[3])
        cubicTo(path, points[4], points[5], points[6])
        cubicTo(path, points[7], points[8], points[9])
        cubicTo(path, points[10], points[11], points[0])
    }
    /**
     * 获取 minNum*1000/30 到 maxNum*1000/30 之间的随机数
     */
    private fun getRandom(random:Random,minNum: Int, maxNum: Int): Int =minNum * 1000 / 30 +random.nextInt (1+maxNum * 1000 / 30 - minNum * 1000 / 30)

    /**
     * 随机获取1或-1
     */
    private fun getRandom(random:Random):Int = 1 - random.nextInt(2) * 2


    /**
     * Kotlin's % takes the sign of the dividend. A positive period gives a value in [0,1), and a
     * negative period gives one in (-1,0], which runs the motion backwards. Example: runTime 5000,
     * offset 0, period 2000 gives 0.5.
     */
    private fun phase(longData:LongArray, index: Int, runTime: Long, randSeconds33: Long): Float = ((runTime + randSeconds33) % longData[index]).toFloat() / longData[index].toFloat()
    /**
     * 根据进度，更改基点位置
     * @param pointF 基点
     * @param fraction 进度
     * @param changeValue 偏移值
     */
    private fun changePoint(pointF: PointF, fraction: Float, changeValue: Float) = pointF.offset((cos(fraction * 360 * Math.PI / 180) * changeValue).toFloat(), (sin(fraction * 360 * Math.PI / 180) * changeValue).toFloat())
    /**
     * One full sine cycle per period: fraction 0.25 gives +y and 0.75 gives -y.
     */
    private fun changeControlPointLocation(point: Float, y: Float): Float = (sin(point * 360 * Math.PI / 180) * y).toFloat()
}
