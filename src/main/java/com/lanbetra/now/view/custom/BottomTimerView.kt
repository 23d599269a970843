/*
 * Shows an hours-minutes-seconds countdown across six single-character text views, styled and
 * started from a SkuPayButton. bindPayButton sets the container's visibility from the button's
 * countdown, starts a BottomTimerCountdown through startCountdown and startTimer, then applies the
 * button's colors. On each tick the countdown writes straight into this view's binding. When it
 * finishes it either hides the container or restarts itself through startTimer. Only one timer is
 * held at a time: startTimer cancels the previous one, and cancelTimer or the ON_DESTROY callback
 * stops and clears it.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import android.graphics.Color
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
import com.lanbetra.now.bean.SkuPayButton
import com.lanbetra.now.databinding.LayoutTimerViewBinding
import com.lanbetra.now.util.TimeUtils

class BottomTimerView @JvmOverloads constructor(context: Context, attrs:AttributeSet?
                                                = null, defStyle:Int = 0):LinearLayoutCompat(context, attrs, defStyle),LifecycleObserver
{
    // Created in init; the nested countdown reads it directly to write the digits and hide the
    // container.
    private val binding:LayoutTimerViewBinding
    private var timer: CountDownTimer? = null
    private val secondMillis = 1000
    private var minuteMillis = 60 * 1000
    // Passed as the interval for countdowns started here; BottomTimerCountdown keeps it only to
    // hand it back when restarting, since its tick period is fixed at 10 ms.
    private val tickInterval = 100

    init {
        binding = DataBindingUtil.inflate<LayoutTimerViewBinding>(
            LayoutInflater.from(context),
            R.layout.layout_timer_view,
            this,
            true
        )
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    private fun startCountdown(millis:Long) {
        startTimer(millis,tickInterval,false)
    }

    // Runs only after a lifecycle owner adds this view as an observer; the view does not register
    // itself.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyPlay() {
        cancelTimer()
    }

    fun cancelTimer(){
        timer?.cancel()
        timer = null
    }
    // countdown is used as milliseconds. A value of 0 or below hides the container and starts no
    // timer, and a timer that is already running keeps going. Any throwable is caught and logged,
    // and the view is returned either way for chaining.
    fun bindPayButton(payButton: SkuPayButton): BottomTimerView {
        try {
            if(payButton.countdown.toLong() > 0 ){
                binding.container.visibility = VISIBLE
                startCountdown(payButton.countdown.toLong())
            }else{
                binding.container.visibility = GONE
            }
            // Color.parseColor throws on a string it cannot parse. This inner catch keeps that
            // from undoing the countdown already started, though views styled before the failure
            // keep their new colors.
            try{
                binding.stvFirst.U( Color.parseColor(payButton.countdown_bg_color))
                binding.stvFirst.setTextColor(Color.parseColor(payButton.countdown_color))

                binding.stvSecond.U( Color.parseColor(payButton.countdown_bg_color))
                binding.stvSecond.setTextColor(Color.parseColor(payButton.countdown_color))

                binding.stvThird.U(Color.parseColor(payButton.countdown_bg_color))
                binding.stvThird.setTextColor(Color.parseColor(payButton.countdown_color))

                binding.stvFourth.U( Color.parseColor(payButton.countdown_bg_color))
                binding.stvFourth.setTextColor(Color.parseColor(payButton.countdown_color))

                binding.stvFifth.U( Color.parseColor(payButton.countdown_bg_color))
                binding.stvFifth.setTextColor(Color.parseColor(payButton.countdown_color))

                binding.stvSixth.U( Color.parseColor(payButton.countdown_bg_color))
                binding.stvSixth.setTextColor(Color.parseColor(payButton.countdown_color))

                // The title and footer use the background color as their text color.
                binding.titleText.setTextColor( Color.parseColor(payButton.countdown_bg_color))
                binding.footerText.setTextColor( Color.parseColor(payButton.countdown_bg_color))
            }catch (e:Exception){
                e.printStackTrace()
            }

        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return this
    }

    // Cancelling first keeps a single timer ticking; with repeat, the finished timer calls back
    // here with the same millis.
    fun startTimer(millis:Long,interval:Int,repeat:Boolean) {
        timer?.cancel()
        timer =
            BottomTimerCountdown(millis,this,repeat,interval).apply {
                start()
            }
    }

    // The 10 passed to CountDownTimer fixes onTick to about every 10 ms whatever interval holds.
    internal class BottomTimerCountdown(private val millis:Long, private val view:BottomTimerView,
                                        private val repeat:Boolean, private val interval:Int) :
        CountDownTimer(
        millis,
        10
    ) {
        override fun onTick(millisUntilFinished: Long) {
            try {
                // The triple holds hour, minute and second strings. For a minute string "05",
                // stvThird shows "0" and stvFourth "5"; substring(1) puts any further characters
                // in the second view. An hour string shorter than two characters throws, which is
                // caught and leaves the previous digits on screen.
                val triple = TimeUtils.formatDurationHmsSafe(
                    millisUntilFinished
                )
                val hour = triple.first
                view.binding.stvFirst.text = hour[0].toString()
                view.binding.stvSecond.text = hour[1].toString()

                val minute = triple.second
                view.binding.stvThird.text = minute[0].toString()
                view.binding.stvFourth.text = minute.substring(1)

                val second = triple.third
                view.binding.stvFifth.text = second[0].toString()
                view.binding.stvSixth.text = second.substring(1)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * Without repeat the container is hidden and a layout pass requested; the digits keep
         * their last values.
         */
        override fun onFinish() {
            if (repeat) {
                view.startTimer(millis,interval,repeat)
            } else {
                view.binding.container.visibility = GONE
                view.requestLayout()
            }
        }
    }
}
