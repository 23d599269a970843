/*
 * Inflates a vertical, centered layout into itself and holds an optional CountDownTimer that can
 * be cancelled. The timer is cancelled and its reference dropped on ON_DESTROY, once a lifecycle
 * owner registers the view as an observer, and on detachment from the window. cancelTimer alone
 * stops the timer but keeps the reference.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutTimerVipAViewBinding

class BottomVipTimerAView @JvmOverloads constructor(context: Context, attrs:AttributeSet?
                                                    = null, defStyle:Int = 0):LinearLayoutCompat(context, attrs, defStyle),LifecycleObserver
{
    private var timer: CountDownTimer? = null
    init {
        // The binding is kept only as a local, so inflating serves to attach the layout as
        // children of this view.
        val binding = DataBindingUtil.inflate<LayoutTimerVipAViewBinding>(
            LayoutInflater.from(context),
            R.layout.layout_timer_vip_a_view,
            this,
            true
        )
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }


    fun cancelTimer(){
        timer?.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyPlay() {
        cancelTimer()
        timer = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelTimer()
        timer = null
    }
}
