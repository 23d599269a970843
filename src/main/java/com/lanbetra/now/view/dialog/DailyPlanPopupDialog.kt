/*
 * Decides whether a daily-plan banner is due and shows it inside an existing view for five
 * seconds. showIfNeeded takes one of two paths. An alert_rate of 1 shows the banner only for an
 * alert id that TopAlterRepository reports as new. Any other rate shows it when the saved message
 * is empty or differs from alert_msg, or when TimeUtils.daysSince the saved time is above zero.
 * show binds the view, fills it and records what was shown so later checks can skip it. A skipped
 * banner posts true on subscribe_tab_course_new at once; a shown one posts it when it hides.
 */
package com.lanbetra.now.view.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.DailyPlanPopups
import com.lanbetra.now.databinding.DialogDailyPlanBinding
import com.lanbetra.now.repository.TopAlterRepository
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class DailyPlanPopupDialog(
    private val mContext: Activity,
    private val view: View,
    private val popups: DailyPlanPopups
) {

    companion object {
        fun showIfNeeded(context: Activity, view: View, popups: DailyPlanPopups) {
            if (popups.alert_rate != null && popups.alert_rate == 1) {
                if (TopAlterRepository.isTopAlterIdNew(popups.alert_id)) {
                    DailyPlanPopupDialog(context, view, popups).show()
                } else {
                    LiveEventBus.get<Boolean>("subscribe_tab_course_new").post(true)
                }
            } else {
                val msg = PrefsManager.getInstance().getString("daily_plan_msg")
                val time = TimeUtils.getCurrentDate()
                // With no saved time, today's date stands in; an empty saved message still forces
                // a show.
                val saveDailyPlanTime = PrefsManager.getInstance()
                    .getStringOrDefault("daily_plan_time", time)
                val daysSinceSave = TimeUtils.daysSince(saveDailyPlanTime)
                if (TextUtils.isEmpty(msg) || msg != popups.alert_msg || daysSinceSave > 0) {
                    DailyPlanPopupDialog(context, view, popups).show()
                } else {
                    LiveEventBus.get<Boolean>("subscribe_tab_course_new").post(true)
                }
            }
        }
    }

    fun show() {
        // For a finishing activity nothing is shown, nothing is saved and no event is posted.
        if (mContext.isFinishing) return
        // Returns with nothing shown, saved or posted when no binding is obtained for the view.
        val binding = DataBindingUtil.bind<DialogDailyPlanBinding>(view) ?: return
        binding.root.visibility = View.VISIBLE
        binding.descriptionText.text = popups.alert_title
        binding.titleText.text = popups.alert_msg
        GlideImageHelper.loadUrl(mContext, popups.alert_icon, binding.iconImage)
        // For rates other than 1 there is no action button, and the message and today's date are
        // saved for showIfNeeded's next comparison.
        if (popups.alert_rate == null || popups.alert_rate != 1) {
            binding.actionButton.visibility = View.GONE
            PrefsManager.getInstance()
                .putNonEmptyString("daily_plan_msg", popups.alert_msg)
            PrefsManager.getInstance()
                .putNonEmptyString("daily_plan_time", TimeUtils.getCurrentDate())
        } else {
            // For rate 1 a tap anywhere on the banner routes using the tag, lesson, page and
            // category ids. The alert id is recorded, so the next check no longer finds it new.
            binding.root.setOnClickListener {
                BannerRouter.goNextBannerOrWebView(
                    mContext,
                    CommonRouteEntity(popups.tag, popups.lessionsID, popups.page_id, popups.category_id)
                )
            }
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.text = popups.link_title
            TopAlterRepository.addTopAlterId(popups.alert_id)
        }
        // After 5000 ms the banner hides and the same event as the skip path is posted.
        binding.root.postDelayed({
            binding.root.visibility = View.GONE
            LiveEventBus.get<Boolean>("subscribe_tab_course_new").post(true)
        }, 5_000)
    }
}
