/*
 * Draws a vertical timeline beside a RecyclerView's items. getItemOffsets reserves space on the
 * left. For each visible child, onDraw draws axis segments above and below a status icon centered
 * on the child's vertical middle. The icon comes from statusList, indexed by the child's index
 * among visible children. The line is cut off above the first adapter position and below the last.
 */
package com.lanbetra.now.adapter.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.now.R
import com.lanbetra.now.util.BitmapDecoder
import com.lanbetra.now.util.DisplayUtils

import java.util.ArrayList

import kotlin.LazyThreadSafetyMode

class TimeLineItemDecoration(private val mContext: Context) : RecyclerView.ItemDecoration() {
    //外圆画笔
    private val outerCirclePaint by lazy(LazyThreadSafetyMode.NONE) {
        Paint().apply {
            isAntiAlias = true
            color = Color.GREEN
            strokeWidth = 10f
            style = Paint.Style.FILL
        }
    }

    //轴绘制画笔
    private val axisPaint by lazy(LazyThreadSafetyMode.NONE) {
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(mContext, R.color.color_E6E6E6)
            strokeWidth = 1f
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    /**
     * The paints and bitmaps are built lazily on first draw in NONE mode, which skips locking,
     * since decorations are used from the UI thread. A null decode result means that status is
     * drawn with no icon.
     */
    private val completeStatusBitmap: Bitmap? by lazy(LazyThreadSafetyMode.NONE) {
        BitmapDecoder.decodeSampledBitmap(mContext.resources, R.mipmap.src_start_one_day_complete_status, 120, 120)
    }

    private val selectStatusBitmap: Bitmap? by lazy(LazyThreadSafetyMode.NONE) {
        BitmapDecoder.decodeSampledBitmap(mContext.resources, R.mipmap.src_start_one_day_select_status, 120, 120)
    }

    private val noSelectStatusBitmap: Bitmap? by lazy(LazyThreadSafetyMode.NONE) {
        BitmapDecoder.decodeSampledBitmap(mContext.resources, R.mipmap.src_start_one_day_no_select, 120, 120)
    }

    /**
     * lineOffset is in dp and converted at each use, while iconSize is used directly as pixels to
     * center the icon.
     */
    private var lineOffset = 26f
    private val iconSize = 30f

    private var statusList: List<HomeRecommendType> = ArrayList()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The left inset is lineOffset plus 12 dp, which is 38 dp. Because the axis sits 26 dp
        // from the padding, item content starts 12 dp to the right of the line.
        super.getItemOffsets(outRect, view, parent, state)
        //这里的left其实就是距离RecyclerView的左边的距离
        outRect.left = DisplayUtils.dpToPxWithContext(mContext, lineOffset) + DisplayUtils.dpToPxWithContext(
            mContext,
            12f
        )
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val adapterPosition = parent.getChildAdapterPosition(child)
            var top = child.top.toFloat() //获取top
            var left = parent.paddingLeft.toFloat() //获取left
            var bottom = child.bottom.toFloat() //获取bottom
            left += DisplayUtils.dpToPxWithContext(mContext, lineOffset)
            // For example, a child with top 100 and bottom 300 gives centerY 200, so its icon is
            // drawn from (left - 15, 185).
            val centerY = top + (bottom - top) / 2
            //绘制顶部轴线
            if (adapterPosition != 0) {
                canvas.drawLine(left, top, left, centerY, axisPaint)
            }
            //当前节点的状态
            if (statusList.isNotEmpty()) {
                // No icon is drawn while the list is empty. Once it has entries, it needs at least
                // as many as there are visible children, or this index throws.
                when (statusList[i]) {
                    HomeRecommendNone -> {
                        completeStatusBitmap?.let {
                            canvas.drawBitmap(it, left - iconSize / 2, centerY - iconSize / 2, outerCirclePaint)
                        }
                    }
                    NoSelectStatus -> {
                        noSelectStatusBitmap?.let {
                            canvas.drawBitmap(it, left - iconSize / 2, centerY - iconSize / 2, outerCirclePaint)
                        }
                    }
                    SelectStatus -> {
                        selectStatusBitmap?.let {
                            canvas.drawBitmap(it, left - iconSize / 2, centerY - iconSize / 2, outerCirclePaint)
                        }
                    }
                }
            }

            // The lower segment starts 3 px below the icon's bottom (200 + 15 + 3 = 218 in the
            // example above) and runs 10 dp past the child's bottom edge.
            top = centerY + iconSize / 2 + 3
            bottom += DisplayUtils.dpToPxWithContext(mContext, 10f)
            //绘制底部轴线
            if (adapterPosition != state.itemCount - 1) {
                canvas.drawLine(left, top, left, bottom, axisPaint)
            }
        }
    }
}
