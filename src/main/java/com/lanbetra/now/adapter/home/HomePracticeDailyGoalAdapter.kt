/*
 * Shows the daily practice goal card by comparing today's practised minutes (longs) with a goal
 * read from PrefsManager. It picks one of three states for the progress view, title and rate text,
 * and an edit icon lets the user change the goal. Reaching the goal also marks the day as complete
 * in preferences and posts a BaseEvent, at most once per calendar day.
 */
package com.lanbetra.now.adapter.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.bean.UserDayTarget
import com.lanbetra.now.databinding.LayoutViewHomePracticeDailyGoalBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.fragment.home.BottomDailyGoalTimeSelectDialog
import com.lanbetra.now.util.DateUtil
import com.lanbetra.now.util.PrefsManager
import com.jaychang.st.SimpleText
import org.greenrobot.eventbus.EventBus
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class HomePracticeDailyGoalAdapter :
    BaseQuickAdapter<UserDayTarget, BaseViewHolder>(R.layout.layout_view_home_practice_daily_goal) {

    /**
     * 将数字格式化为最多保留两位小数的字符串
     */
    private fun formatNumber(number: Float): String {
        // Locale.US symbols keep the dot as the decimal separator, so convert can parse the result
        // back with toFloat. For example, 2f / 3 gives "0.67".
        val format = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        return format.format(number)
    }

    override fun convert(holder: BaseViewHolder, item: UserDayTarget) {
        item.let { target ->
            var binding = holder.bindViewBinding(LayoutViewHomePracticeDailyGoalBinding::bind)
            // The goal in minutes defaults to 10 when nothing is saved. It is read again on every
            // bind, so a new value appears the next time the row is bound.
            val randomNumber =
                PrefsManager.getInstance().getInt("sp_key_daily_goal_time", 10)
            binding?.timeText?.text =
                mContext.getString(R.string.string_minute_daily_goal_txt, randomNumber)
            binding?.progressText?.text = SimpleText.c(
                mContext.getString(
                    R.string.string_my_study_plan_progress,
                    target.longs,
                    randomNumber
                )
            ).apply {
                b("${target.longs}")
                g(28)
            }
            // Cases are tested in order: exactly 0, then 1 up to one below the goal, then
            // everything else. The last case covers reaching or passing the goal and also negative
            // values. With a goal of 1 or less the middle range is empty.
            when (target.longs) {
                0 -> {
                    binding?.progressView?.p(1f)
                    binding?.progressView?.o(100)
                    binding?.progressView?.s()
                    binding?.titleText?.text =
                        mContext.getString(R.string.string_today_is_another_day_full_of_hope_txt)
                    binding?.checkMark?.visibility = View.GONE
                    binding?.subTitleText?.visibility = View.VISIBLE
                    binding?.subTitleText?.text =
                        mContext.getString(R.string.string_actice_rate, 0)
                }
                in 1..(randomNumber) - 1 -> {
                    // Example with a goal of 10 and 4 minutes: the title gets 6 remaining minutes,
                    // and the rate 4/10 = 0.4 becomes "0.4", then 40.
                    binding?.progressView?.p(target.longs.toFloat())
                    binding?.progressView?.o(randomNumber)
                    binding?.progressView?.s()
                    binding?.titleText?.text =
                        mContext.getString(
                            R.string.string_practice_minute_ring_have_in_hand_txt,
                            randomNumber - target.longs
                        )
                    binding?.checkMark?.visibility = View.GONE
                    binding?.subTitleText?.visibility = View.VISIBLE
                    binding?.subTitleText?.text =
                        mContext.getString(
                            R.string.string_actice_rate,
                            (formatNumber(target.longs.toFloat() / randomNumber).toFloat() * 100).toInt()
                        )
                }
                else -> {
                    binding?.progressView?.p(randomNumber.toFloat())
                    binding?.progressView?.o(randomNumber)
                    binding?.progressView?.s()
                    binding?.titleText?.text =
                        mContext.getString(R.string.string_congratulations_on_achieving_today_goal_txt)
                    binding?.checkMark?.visibility = View.VISIBLE
                    binding?.subTitleText?.visibility = View.GONE
                    // Today's dotted date is compared with the stored one, so rebinding the row
                    // after the goal is met does not post the event again that day. On the first
                    // pass, the date and the completion flag are saved before the event is posted.
                    if ((PrefsManager.getInstance()
                            .getStringOrDefault("sp_key_daily_goal_complete_time", "")
                                != DateUtil.getTodayDotted())
                    ) {    //当天首次达成目标
                        PrefsManager.getInstance().putNonEmptyString(
                            "sp_key_daily_goal_complete_time",
                            DateUtil.getTodayDotted()
                        )
                        PrefsManager.getInstance()
                            .putBoolean("sp_key_daily_goal_complete_bool", true)
                        EventBus.getDefault().post(BaseEvent(1048721))
                    }

                }
            }

            // Tapping the edit icon only opens BottomDailyGoalTimeSelectDialog; nothing here
            // rebinds the card afterwards.
            binding?.imgEdit?.apply {
                setSafeClickListener(this) {
                    BottomDailyGoalTimeSelectDialog(mContext).show()
                }
            }
        }
    }

}
