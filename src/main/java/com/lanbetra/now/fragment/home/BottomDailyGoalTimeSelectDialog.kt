/*
 * Bottom-anchored dialog that shows daily goal time values from a string array resource on a
 * wheel. When it opens, the wheel selects the entry matching the saved "sp_key_daily_goal_time"
 * preference. Confirming stores the selected entry as an int, posts a BaseEvent and closes the
 * dialog.
 */
package com.lanbetra.now.fragment.home

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.adapter.ListWheelAdapter
import com.lanbetra.now.databinding.LayoutViewBottomDailyGoalTimeSelectBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.util.PrefsManager
import org.greenrobot.eventbus.EventBus

/**
 * 底部滚轮形式,选择时间
 *Dialog
 */
class BottomDailyGoalTimeSelectDialog(mContext: Context) : Dialog(mContext, R.style.DialogBottom) {
    /**
     * The array is read from resources on first access, without synchronization.
     */
    private val mTimingTime: Lazy<List<String>> =
        lazy(LazyThreadSafetyMode.NONE) { mContext.resources.getStringArray(R.array.array_daily_goal_time_value).asList() }
    private val binding = DataBindingUtil.inflate<LayoutViewBottomDailyGoalTimeSelectBinding>(
        LayoutInflater.from(context),
        R.layout.layout_view_bottom_daily_goal_time_select,
        null, false
    )
    private val timingTimes: List<String>
        get() {
            return mTimingTime.value
        }

    init {
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.wheelView.apply {
            adapter = ListWheelAdapter(timingTimes)
        }
        binding.wheelView.apply {
            // The preference is read again inside the lambda for every entry, and the last entry
            // equal to it wins. With no saved value the lookup uses 10. If no entry matches, the
            // wheel starts at index 2.
            val i = timingTimes.withIndex().lastOrNull {
                val defaultDailyGoalTime =
                    PrefsManager.getInstance().getInt("sp_key_daily_goal_time", 10)
                defaultDailyGoalTime.toString() == it.value
            }?.index ?: 2
            currentItem = i
        }
        binding.iconImage.setSafeClickListener {
            this.dismiss()
        }
        binding.switchText.setSafeClickListener {
            // The selected entry must parse as an int; a non-numeric entry would throw
            // NumberFormatException here.
            PrefsManager.getInstance().putInt(
                "sp_key_daily_goal_time",
                timingTimes[binding.wheelView.currentItem].toInt()
            )
            // The event is posted before dismiss, after the new value is already stored.
            EventBus.getDefault().post(BaseEvent(1048720))
            this.dismiss()
        }
    }

    /**
     * Window attributes are changed after super.show so the window spans the full width, wraps its
     * content height and sits at the bottom.
     */
    override fun show() {
        super.show()
        val window = window
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = lp
        setCancelable(true)
    }
}
