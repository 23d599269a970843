/*
 * Shows a locked sleep-monitoring prompt with a date, a name and an action button that starts
 * payment for a subscription. bindData fills the three texts and installs the click handler. At
 * click time, PayCenter receives the activity that ActivityStack reports as current.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.databinding.LayoutViewUnLockSleepMonitoringBinding
import com.lanbetra.now.payment.PayCenter

class UnLockSleepMonitoringView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding : LayoutViewUnLockSleepMonitoringBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_view_un_lock_sleep_monitoring, this, true)

    fun bindData(splitText : Triple<String, String, String>?, subscribe: Subscribe?) {
        // The triple maps in order to the date, the name and the button text. A null triple leaves
        // the texts unchanged, but the click handler is still set.
        splitText?.let {
            binding.dateText.text = splitText.first
            binding.nameText.text = splitText.second
            binding.actionButton.text = splitText.third
        }
        // Each bindData call replaces the previous listener, so the subscribe from the last call,
        // possibly null, is the one passed to pay.
        binding.actionButton.setOnClickListener {
            PayCenter.getInstance().pay(
                ActivityStack.getInstance().currentActivity as AppCompatActivity,
                subscribe)
        }
    }

}
