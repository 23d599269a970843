/*
 * A home card for a start-one-day entry. setItemData shows the entity through data binding and
 * sets its status icon. A click routes to the entry's target, records the click and uploads a play
 * record. Before setItemData is called, a click only reaches the Sensors tracking call.
 */
package com.lanbetra.now.adapter.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.StartOneDayEntity
import com.lanbetra.now.databinding.LayoutItemHomeStartOneDayBinding
import com.lanbetra.now.manager.CourseManager
import com.lanbetra.now.util.BannerRouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HomeStartOneDayItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * attachToRoot is true, so the inflated layout becomes this view's content.
     */
    private val binding: LayoutItemHomeStartOneDayBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_item_home_start_one_day,
        this, true
    )

    private var entity: StartOneDayEntity? = null
    init {
        setOnClickListener { trackClick(it) }
    }

    @SensorsDataInstrumented
    private fun trackClick(v: View) {
        // Routing happens first and is built from the entity's tag and ids. The click record and
        // the play-record upload keyed by unique_key follow it.
        entity?.let {
            BannerRouter.goNextBannerOrWebView(
                v.context, CommonRouteEntity(
                    it.tag, it.lessionsID, it.course_id, it.section_id,
                    it.page_id, it.category_id
                )
            )
            BuriedPointTracker.homeStartOneDayClick(it)
            CourseManager.getInstance().uploadPlayRecord(it.unique_key)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setItemData(item: StartOneDayEntity) {
        CourseViewHelper.setStatusIconByType(binding.roundImageRight, item.label_style)
        // Stored for the click handler. Each call replaces the previous entity.
        entity = item
        binding.startOneDay = item
        // Applies the new startOneDay variable immediately rather than at the next frame.
        binding.executePendingBindings()
    }
}
