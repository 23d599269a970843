/*
 * Lays out circular avatars in one row, each shifted right from the previous one by overlapRatio
 * of its width, with at most maxCount visible. When an avatar is added to a full row, the oldest
 * avatar is removed at once. If animated is set, a one-second ValueAnimator instead slides the row
 * left through scrollOffset, fades the new image in and the oldest out, and then removes the
 * oldest. onMeasure forces every child to a square and sums the overlapped widths. onLayout places
 * the children from -scrollOffset. reverseOrder only changes which end of the child list is the
 * left edge; in both modes new avatars appear on the right.
 */
package com.lanbetra.now.view.custom.avatarimageoverview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.lanbetra.now.R
import com.lanbetra.now.util.DisplayUtils
import kotlin.math.max

class AvatarImageOverView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) :
    ViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Kept apart from View's own context and handed to AvatarImageLoader; it may be null, and the
     * loader then skips the load.
     */
    private var context: Context? = null

    private var inflater: LayoutInflater? = null

    /**
     * Pixels the whole row is moved left during a push; 0 whenever no animation is running.
     */
    private var scrollOffset = 0

    /**
     * The dp attribute converted to px; children are measured at twice this, so the default 13
     * gives 26dp squares.
     */
    private var itemSize = 0
    private var animator: ValueAnimator? = null

    private var callback: AnimationCallback? = null

    /**
     * Fraction of a child's width between the left edges of neighbouring avatars; 0.5 means each
     * avatar covers half of the one before it.
     */
    private var overlapRatio = 0f

    /**
     * Visible limit; setAvatars overwrites it with the list size.
     */
    private var maxCount = 0

    /**
     * When true, child index 0 is the leftmost avatar. When false, the last index is. Children
     * draw in index order, so this also decides which neighbour covers which.
     */
    private var reverseOrder = false

    private var animated = false

    private var borderEnabled = false

    private var borderColor = 0

    init {
        this.context = context
        inflater = LayoutInflater.from(context)

        if (context != null) {
            // The indexes 0–6 are read by position and must follow the attribute order of the
            // AvatarImageOverView styleable. The defaults are size 13, ratio 0.5, limit 4, red
            // border, and true for the three flags.
            val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.AvatarImageOverView)
            try {
                if (typedArray != null) {
                    val size = typedArray.getInteger(5, 13)
                    overlapRatio = typedArray.getFloat(6, 0.5f)
                    maxCount = typedArray.getInteger(4, 4)
                    reverseOrder = typedArray.getBoolean(1, true)
                    animated = typedArray.getBoolean(2, true)
                    borderEnabled = typedArray.getBoolean(3, true)
                    borderColor = typedArray.getColor(0, Color.RED)
                    itemSize = DisplayUtils.dpToPxWithContext(context!!, size.toFloat())
                }
            } catch (e: Exception) {
            } finally {
                typedArray?.recycle()
            }

        }
    }

    /**
     * 压入序列
     * @param url url
     * @param callback 回调
     */
    private fun addAvatarWithCallback(url: String?, callback: AnimationCallback?){
        // Stored before the early returns, so addAvatar, which passes null, clears an earlier
        // callback even when it adds nothing.
        this.callback = callback
        if (maxCount <= 0) return
        if (TextUtils.isEmpty(url)) return
        // Cancelling a running animator also fires its onAnimationEnd, which removes the previous
        // outgoing avatar before childCount is read below.
        animator?.cancel()
        val count = childCount
        // Inflated without attaching because it is added at a position that depends on
        // reverseOrder.
        val iv = inflater?.inflate(R.layout.layout_avatar_image_over_view, this, false) as AppCompatImageView
        AvatarImageLoader.displayAvatar(context, url, iv, borderEnabled, borderColor)
        if (reverseOrder) {
            // 左
            addView(iv)
        } else {
            // 右
            addView(iv, 0)
        }
        // count is the size before the add, so this branch runs when the row was already full and
        // now holds maxCount + 1 children.
        if (count >= maxCount) { // 超出bar区域  进入顶出模式
            if (!animated) {
                scrollOffset = 0
                if (reverseOrder) {
                    removeViewAt(0)
                } else {
                    removeViewAt(childCount - 1)
                }
                return
            }
            // The child that gets removed: in both orders this is the one laid out leftmost.
            var last: View? = if (reverseOrder) getChildAt(0) else getChildAt(childCount - 1)
            val startOffset = 0
            // One overlap step, e.g. 26px × 0.5 = 13px, moves every avatar one slot left. This
            // needs last to have been measured already.
            val endOffset = (last!!.measuredWidth * overlapRatio).toInt()
            animator = ValueAnimator.ofInt(startOffset, endOffset)
            if (animator != null) {
                animator!!.duration = 1000L
                animator!!.addUpdateListener {
                    scrollOffset = it.animatedValue as Int
                    val duration = it.duration
                    // The fraction of time elapsed grows linearly from 0 to 1, while scrollOffset
                    // follows ValueAnimator's default easing, so the fades and the slide are not
                    // in step.
                    val run = it.currentPlayTime.toFloat() / duration
                    iv.alpha = run
                    last?.alpha = 1 - run
                    // onLayout reads scrollOffset, so every frame must trigger a new layout pass.
                    requestLayout()
                }
                animator!!.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator?) {
                        super.onAnimationStart(animation)
                        this@AvatarImageOverView.callback?.onAnimationStart()
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        // Restores alpha on every child, including one left half-faded by a
                        // cancel, before removing the oldest.
                        scrollOffset = 0
                        val childCount = childCount
                        for (index in 0 until childCount) {
                            getChildAt(index).alpha = 1f
                        }
                        if (reverseOrder) {
                            removeViewAt(0)
                        } else {
                            removeViewAt(childCount - 1)
                        }
                        this@AvatarImageOverView.callback?.onAnimationEnd()
                    }
                })
                animator!!.start()
            }
        }
    }


    /**
     * 添加头像
     */
    fun addAvatar(avatar: String?) {
        addAvatarWithCallback(avatar, null)
    }

    /**
     * 设置图片
     */
    fun setAvatars(data: ArrayList<String>?){
        // A null list is ignored, while an empty list clears the row and sets maxCount to 0, after
        // which addAvatar adds nothing.
        if (data == null) return
        animator?.cancel()
        removeAllViews()
        val size = data.size
        maxCount = size
        for (i in 0 until size) {
            val iv = inflater?.inflate(R.layout.layout_avatar_image_over_view, this, false) as AppCompatImageView
            // In both orders data[0] ends up leftmost; without reverseOrder the list is appended
            // reversed, and the last index is laid out first.
            if (reverseOrder){
                AvatarImageLoader.displayAvatar(context, data[i], iv, borderEnabled, borderColor)
            } else {
                AvatarImageLoader.displayAvatar(context, data[size - i - 1], iv, borderEnabled, borderColor)
            }
            addView(iv)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        // A positive scrollOffset starts the first avatar partly off the left edge.
        var currentL = -scrollOffset
        var currentR = -scrollOffset
        var view: View?
        for (index in 0 until childCount) {
            // 左时 从前往后
            view = if (reverseOrder) getChildAt(index) else getChildAt(childCount - index - 1)
            val measuredWidth = view.measuredWidth
            val measuredHeight = view.measuredHeight
            // The first child spans its full width, and each later one advances by the overlap.
            // With 26px and ratio 0.5, the right edges fall at 26, 39, 52 and so on.
            currentR = if (index == 0) {
                currentR + measuredWidth
            } else {
                currentR + (measuredWidth * overlapRatio).toInt()
            }
            view.layout(currentL, 0, currentR, measuredHeight)
            currentL += (measuredWidth * overlapRatio).toInt()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightPixels = View.MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val widthPixels = View.MeasureSpec.getSize(widthMeasureSpec)
        var width = 0
        var height = 0
        val childCount = childCount
        var child: View?
        for (index in 0 until childCount) {
            child = getChildAt(index)
            val layoutParams = child.layoutParams
            // Child layout params from the XML are overwritten, so every avatar is a square of 2 ×
            // itemSize.
            layoutParams.width = itemSize * 2
            layoutParams.height = layoutParams.width
            child.layoutParams = layoutParams
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val measuredWidth = child.measuredWidth
            val measuredHeight = child.measuredHeight
            // Only the first maxCount children by index add width, so the extra child that exists
            // during a push does not widen the view.
            if (index < maxCount) {
                width = if (index == 0) {
                    width + measuredWidth
                } else {
                    width + (measuredWidth * overlapRatio).toInt()
                }
            }
            height = max(height.toDouble(), measuredHeight.toDouble()).toInt()
        }
        // Any mode other than EXACTLY, AT_MOST included, takes the computed size unchanged.
        val resultWidth = if (widthMode == View.MeasureSpec.EXACTLY) widthPixels else width
        val resultHeight = if (heightMode == View.MeasureSpec.EXACTLY) heightPixels else height
        setMeasuredDimension(resultWidth, resultHeight)
    }

    fun setMaxCount(maxCount: Int) {
        animator?.cancel()
        this.maxCount = maxCount
        // The cancel above has already removed any extra child from a push, so this trims the
        // oldest avatars until exactly maxCount remain.
        if (this.childCount > this.maxCount) {
            val count: Int = childCount - this.maxCount
            for (i in 0 until count) {
                if (reverseOrder) {
                    removeViewAt(0)
                } else {
                    removeViewAt(childCount - 1)
                }
            }
        }
    }
}
