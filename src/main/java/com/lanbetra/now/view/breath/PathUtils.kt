/*
 * Pass PointF coordinates straight to Path.moveTo and Path.cubicTo; the first two points given to
 * cubicTo are controls and the third is the endpoint.
 */
package com.lanbetra.now.view.breath

import android.graphics.Path
import android.graphics.PointF

fun moveTo(path: Path, pointF: PointF) = path.moveTo(pointF.x, pointF.y)


fun cubicTo(path: Path, pointF1: PointF, pointF2: PointF, pointF3: PointF) = path.cubicTo(pointF1.x, pointF1.y, pointF2.x, pointF2.y, pointF3.x, pointF3.y)
