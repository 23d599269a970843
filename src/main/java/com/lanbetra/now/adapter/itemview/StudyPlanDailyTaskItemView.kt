/*
 * Renders one daily-task card from a MyGrowthLevelEntity.DailyTaskEntity through data binding and
 * handles its go-complete button. setItemData hands the entity and a GoCompleteListener to the
 * binding and also keeps the entity in dailyTask. The inner listener reads dailyTask when
 * tvGoComplete is clicked, so a click before the first setItemData does nothing.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.MyGrowthLevelEntity
import com.lanbetra.now.databinding.LayoutViewStudyPlanDailyTaskBinding
import com.lanbetra.now.util.BannerRouter

class StudyPlanDailyTaskItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutViewStudyPlanDailyTaskBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_view_study_plan_daily_task,
        this,
        true
    )

    private var dailyTask: MyGrowthLevelEntity.DailyTaskEntity? = null

    fun setItemData(item: MyGrowthLevelEntity.DailyTaskEntity) {
        binding.setDailyTask(item)
        dailyTask = item
        binding.setListener(GoCompleteListener())
        // Flushes the pending variables at once so the views show the new task before this call
        // returns, which matters when the view is reused for another item.
        binding.executePendingBindings()
    }

    // Click handler bound from the layout
    inner class GoCompleteListener {
        fun onGoCompleteClick(view: View) {
            when (view.id) {
                R.id.tvGoComplete -> {
                    dailyTask?.let {
                        // Only status 0 acts: the click is tracked and then routed by tag, lesson
                        // id, page and category, and any other status leaves the button inert.
                        if (it.status == 0) {
                            BuriedPointTracker.dailyTaskClick(context.getString(R.string.string_daily_task_page_txt), it.title, it.id)
                            BannerRouter.goNextBannerOrWebView(
                                context,
                                CommonRouteEntity(it.tag, it.lessionsID, it.page_id, it.category_id)
                            )
                        }
                    }
                }
            }
        }
    }
}
