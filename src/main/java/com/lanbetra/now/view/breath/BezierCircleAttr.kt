package com.lanbetra.now.view.breath

/**
 * Settings for one BezierCircle: drag scales the periods, plus paint colour with alpha and stroke
 * width in dp.
 */
data class BezierCircleAttr(val drag: Float, val strokeColor:Int, val strokeWidth: Float)
