/*
 * A compound view that shows a pay button styled from a SkuPayButton, with an optional countdown
 * shown one digit per child view. bindPayButton sets visibilities, texts and parsed colours, and
 * when countdown is above zero it goes through startCountdown and startTimer to run a
 * CountDownTimer. The private timer subclass writes the digits on each tick. When it finishes, it
 * either restarts itself with the same duration or hides the countdown container and footer. Only
 * the timer held in countDownTimer is tracked, and it is cancelled before a new one starts and on
 * ON_DESTROY. The public setters return this so calls can be chained.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanbetra.now.R
import com.lanbetra.now.bean.SkuPayButton
import com.lanbetra.now.databinding.LayoutTimerVipViewBinding
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.TimeUtils

class BottomVipTimerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), LifecycleObserver {
    /**
     * The one timer this view tracks; it is null before the first start and after cancelTimer.
     */
    private var countDownTimer: CountDownTimer? = null
    private val tickIntervalMillis: Int = 1000
    private var durationMillis: Int = 1000 * 60
    /**
     * startCountdown forwards this as the restart value, but the timer reads it only when it
     * restarts.
     */
    private val defaultCountdownStep = 100
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * LinearLayoutCompat.
     */
    private var binding: LayoutTimerVipViewBinding = DataBindingUtil.inflate<LayoutTimerVipViewBinding>(
            LayoutInflater.from(context),
            R.layout.layout_timer_vip_view,
            this,
            true
    )

    init {
        this.orientation = VERTICAL
        this.gravity = Gravity.CENTER
    }

    /**
     * This runs only if the view has been added as an observer to a Lifecycle, and it stops the
     * timer so ticks no longer write into the views.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyPlay() {
        cancelTimer()
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
        // Clearing the reference makes repeated calls no-ops.
        countDownTimer = null
    }

    /**
     * The outer catch takes any Throwable, for example from Color.parseColor on a bad colour
     * string. A failure skips every later step, including starting the countdown, and this is
     * still returned.
     */
    fun bindPayButton(payButton: SkuPayButton): BottomVipTimerView {
        try {
            if (!payButton.isShow_arrow) {
                binding.imageView.visibility = View.GONE
            } else {
                binding.imageView.visibility = View.VISIBLE
                GlideImageHelper.loadResource(context, R.mipmap.src_sku_btn_arrow_style_gif, binding.imageView)
            }
            // TextUtils.isEmpty is true for both null and "", so either hides the footer.
            if (TextUtils.isEmpty(payButton.notice)) {
                binding.footerText.visibility = View.GONE
            } else {
                binding.footerText.visibility = View.VISIBLE
                binding.footerText.text = payButton.notice
            }
            binding.buttonOne.U(Color.parseColor(payButton.bg_color))
            binding.descText.setTextColor(Color.parseColor(payButton.title_color))
            binding.subtitleText.setTextColor(Color.parseColor(payButton.title_color))
            binding.descText.text = payButton.title
            if (TextUtils.isEmpty(payButton.sub_title)) {
                binding.subtitleText.visibility = GONE
            } else {
                binding.subtitleText.visibility = VISIBLE
                binding.subtitleText.text = payButton.sub_title
            }
            // The value is used as CountDownTimer's millisInFuture, so it counts in milliseconds;
            // 90000 runs for 90 seconds.
            if (payButton.countdown > 0) {
                binding.buttonContainer.visibility = View.VISIBLE
                startCountdown(payButton.countdown.toLong())
            } else {
                binding.buttonContainer.visibility = View.GONE
            }
            // This has its own catch, so a bad countdown colour leaves the visibility and timer
            // set above in place. The colours are applied even when the container is hidden.
            try {
                binding.buttonTwo.U(Color.parseColor(payButton.countdown_bg_color))
                binding.buttonTwo.setTextColor(Color.parseColor(payButton.countdown_color))
                binding.buttonThree.U(Color.parseColor(payButton.countdown_bg_color))
                binding.buttonThree.setTextColor(Color.parseColor(payButton.countdown_color))
                binding.buttonFour.U(Color.parseColor(payButton.countdown_bg_color))
                binding.buttonFour.setTextColor(Color.parseColor(payButton.countdown_color))
                binding.buttonFive.U(Color.parseColor(payButton.countdown_bg_color))
                binding.buttonFive.setTextColor(Color.parseColor(payButton.countdown_color))
                binding.buttonSix.U(Color.parseColor(payButton.countdown_bg_color))
                binding.buttonSix.setTextColor(Color.parseColor(payButton.countdown_color))
                binding.buttonSeven.U(Color.parseColor(payButton.countdown_bg_color))
                binding.buttonSeven.setTextColor(Color.parseColor(payButton.countdown_color))
                // The title and price texts reuse the countdown background colour as their text
                // colour.
                binding.titleText.setTextColor(Color.parseColor(payButton.countdown_bg_color))
                binding.priceText.setTextColor(Color.parseColor(payButton.countdown_bg_color))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * Only buttonOne gets the listener.
     */
    fun setOnPayClickListener(onClickListener: View.OnClickListener): BottomVipTimerView {
        binding.buttonOne.setOnClickListener(onClickListener)
        return this
    }

    /**
     * This hides the views but leaves any running timer going; its onFinish may set footerText to
     * GONE again.
     */
    fun hideNotice(): BottomVipTimerView {
        binding.apply {
            footerText.visibility = View.GONE
            rootLayout.visibility = View.GONE
        }
        return this
    }

    /**
     * Passing isRestart false means the timer runs once and then hides the countdown.
     */
    private fun startCountdown(duration: Long) {
        startTimer(duration, defaultCountdownStep, false)
    }

    /**
     * cancelTimer runs first, so two timers never write digits at the same time.
     */
    fun startTimer(duration: Long, countdown: Int, isRestart: Boolean) {
        cancelTimer()
        countDownTimer = CountdownTickListener(duration, this, isRestart, countdown)
        countDownTimer?.start()
    }

    /**
     * The tick interval is 10 ms, so onTick runs many times per displayed second. The field named
     * context is this view, not an Android Context.
     */
    private class CountdownTickListener(
        private val duration: Long,
        private val context: BottomVipTimerView,
        private val isRestartTimer: Boolean,
        private val restartCountDown: Int
    ) : CountDownTimer(duration, 10) {

        override fun onFinish() {
            if (isRestartTimer) {
                // The timer restarts with the same duration and keeps looping until cancelTimer is
                // called.
                context.startTimer(duration, restartCountDown, isRestartTimer)
            } else {
                context.binding.buttonContainer.visibility = View.GONE
                context.binding.footerText.visibility = View.GONE
                // The layout is requested again because two children just went to GONE.
                context.requestLayout()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            try {
                // Hours, minutes and seconds are shown one digit per view
                val timeText = TimeUtils.formatDurationHmsSafe(millisUntilFinished)
                val hours = timeText.first
                val minutes = timeText.second
                val second = timeText.third
                context.binding.apply {
                    // The hours text must have at least two characters, and minutes and seconds at
                    // least one, or substring throws and the catch below skips the update.
                    buttonTwo.text = hours.substring(0, 1)
                    buttonThree.text = hours.substring(1, 2)
                    buttonFour.text = minutes.substring(0, 1)
                    buttonFive.text = minutes.substring(1)
                    buttonSix.text = second.substring(0, 1)
                    buttonSeven.text = second.substring(1)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

}
