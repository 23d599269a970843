/*
 * Shows a pay button with either an animation plus title or a remote image, above which sit a
 * countdown in three text views and an optional notice. bindPayButton decides the visibility of
 * the container, animation, icon and title from a SkuPayButton, and starts the countdown through
 * startCountdown and startTimer. The nested countdown writes into this view's binding on each tick
 * and hides the whole root layout when it ends without repeat. stopAndRelease, reached from both
 * ON_DESTROY and onDetachedFromWindow, cancels the animation and the timer together.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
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
import com.lanbetra.now.databinding.LayoutTimerVipLottieAViewBinding
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.TimeUtils

class BottomVipTimerLottieAView @JvmOverloads constructor(context: Context, attrs:AttributeSet?
                                                          = null, defStyle:Int = 0):LinearLayoutCompat(context, attrs, defStyle),LifecycleObserver
{

    private val binding:LayoutTimerVipLottieAViewBinding
    private var timer: CountDownTimer? = null
    private val tickInterval = 100

    init {
        binding = DataBindingUtil.inflate<LayoutTimerVipLottieAViewBinding>(
            LayoutInflater.from(context),
            R.layout.layout_timer_vip_lottie_a_view,
            this,
            true
        )
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    // Unlike cancelTimer, this also clears the reference and stops the animation.
    private fun stopAndRelease() {
        binding.animationView.cancelAnimation()
        cancelTimer()
        timer = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyPlay() {
        stopAndRelease()
    }

    // Keeps the timer reference, so cancelling again does nothing more; startTimer replaces it.
    fun cancelTimer(){
        timer?.cancel()
    }

    fun bindPayButton(payButton: SkuPayButton): BottomVipTimerLottieAView {
        try {
            // countdown is used as milliseconds; a positive value shows the container and starts a
            // new timer.
            if(payButton.countdown.toLong() > 0 ){
                binding.container.visibility = VISIBLE
                startCountdown(payButton.countdown.toLong())
            }else{
                binding.container.visibility = GONE
            }
            // This check runs after the countdown check. With an empty notice the container stays
            // visible only while a positive countdown is running.
            if(!payButton.notice.isNullOrEmpty()){
                binding.container.visibility = VISIBLE
                binding.footerView.text = payButton.notice
            }else if(payButton.countdown.toLong() <= 0){
                binding.container.visibility = GONE
            }

            // An empty bg_url shows the animation and the title, which is hidden when empty.
            // Otherwise the animation is hidden and the image is loaded into iconView, leaving
            // titleView's visibility as it was.
            if(TextUtils.isEmpty(payButton.bg_url)){
                binding.animationView.visibility = VISIBLE
                binding.iconView.visibility = GONE
                if(!payButton.title.isNullOrEmpty()){
                    binding.titleView.visibility = VISIBLE
                    binding.titleView.text = payButton.title
                }else{
                    binding.titleView.visibility = GONE
                }
            }else{
                binding.animationView.visibility = GONE
                binding.iconView.visibility = VISIBLE
                GlideImageHelper.loadUrl(context,payButton.bg_url,binding.iconView)
            }

        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return this
    }

    // Clicks go to actionLayout rather than to this view itself; returns this for chaining.
    fun setButtonClickListener(onClickListener:OnClickListener):BottomVipTimerLottieAView{
        binding.actionLayout.setOnClickListener(onClickListener)
        return this
    }

    // The tick period is fixed at 10 ms; interval is kept only to pass on when restarting.
    internal class BottomVipTimerLottieCountdown(private val millis:Long, private val view:BottomVipTimerLottieAView,
                                                 private val repeat:Boolean, private val interval:Int) :
        CountDownTimer(
        millis,
        10
    ) {
        override fun onTick(millisUntilFinished: Long) {
            try {
                // Each part is shown whole in its own view, unlike BottomTimerView, which splits
                // digits. Any failure is caught, so a bad tick leaves the previous text.
                val triple = TimeUtils.formatDurationHmsSafe(
                    millisUntilFinished
                )
                val hour = triple.first
                view.binding.leftButton.text = hour
                val minute = triple.second
                view.binding.centerButton.text = minute
                val second = triple.third
                view.binding.rightButton.text = second
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * Without repeat, the digits reset to 00 and both container and rootLayout are hidden,
         * even if a notice was showing; nothing in this class shows rootLayout again.
         */
        override fun onFinish() {
            if (repeat) {
                view.startTimer(millis,interval,repeat)
            } else {
                view.binding.leftButton.text = "00"
                view.binding.centerButton.text = "00"
                view.binding.rightButton.text = "00"
                view.binding.container.visibility = GONE
                view.binding.rootLayout.visibility = GONE
            }
        }
    }

    // Cancels the previous timer so only the new one ticks; a finished countdown with repeat calls
    // this with its original millis.
    fun startTimer(millis:Long,interval:Int,repeat:Boolean) {
        cancelTimer()
        timer =
            BottomVipTimerLottieCountdown(millis,this,repeat,interval).apply {
                start()
            }
    }
    fun startCountdown(millis: Long) {
        startTimer(millis,tickInterval,false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAndRelease()
    }

    // Applies one color to the notice text and to the backgrounds of divider and line.
    fun setTextColor(color: Int) {
        binding.footerView.setTextColor(color)
        binding.divider.setBackgroundColor(color)
        binding.line.setBackgroundColor(color)
    }
}
