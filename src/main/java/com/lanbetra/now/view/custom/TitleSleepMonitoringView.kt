/*
 * A horizontal, centered title bar with a title text and two arrow icons whose clicks run
 * callbacks supplied by the caller. setData hands an ArrowClickListener to the binding and stores
 * both callbacks. onArrowClick picks one by view id. Until setData runs, both callbacks are null
 * and arrow clicks do nothing.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutViewTitleSleepMonitoringBinding

class TitleSleepMonitoringView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding : LayoutViewTitleSleepMonitoringBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_view_title_sleep_monitoring, this, true)
    private var startAction: (() -> Unit)? = null
    private var endAction: (() -> Unit)? = null

    /**
     * The pair is (start, end): first runs for imgArrowStart and second for imgArrowEnd. Each call
     * replaces both callbacks and installs a new listener.
     */
    fun setData(pair : Pair<(() -> Unit), (() -> Unit)>) {
        binding.setTitleState(ArrowClickListener())
        this.startAction = pair.first
        this.endAction = pair.second
    }

    fun setShowOrHideImgArrowEnd(isShow: Boolean) {
        // setShowOrHideImgArrowEnd toggles leftIcon, and the Start variant below toggles
        // rightIcon. INVISIBLE keeps the icon's width, so the centered title does not shift.
        binding.leftIcon.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    fun setShowOrHideImgArrowStart(isShow: Boolean) {
        binding.rightIcon.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    fun setTitleTime(title : String) {
        binding.titleText.text = title
    }

    /**
     * As an inner class it reads the current startAction and endAction at click time. Ids other
     * than the two arrows are ignored.
     */
    inner class ArrowClickListener {
        fun onArrowClick(view: View) {
            when (view.id) {
                com.lanbetra.now.R.id.imgArrowEnd -> endAction?.invoke()
                com.lanbetra.now.R.id.imgArrowStart -> startAction?.invoke()
            }
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

}
