/*
 * Shows one collected track in the study-plan report and, on tap, records a course-click event and
 * starts playing that track. bindData stores the track and its position, and the click handler
 * reads both, so taps before the first bind do nothing.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.CollectTrackBean
import com.lanbetra.now.databinding.LayoutViewStudyPlanCourseReportBinding
import com.lanbetra.now.manager.CourseManager

class StudyPlanCourseReportItemView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context,
    attr,
    defStyleAttr,
    defStyleRes
) {
    private var binding: LayoutViewStudyPlanCourseReportBinding
    /**
     * Sent as course_category_index; it is 0 until bindData sets it.
     */
    private var position = 0
    private var collectTrack: CollectTrackBean? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_study_plan_course_report,
            this,
            true
        )
        setBackgroundColor(ContextCompat.getColor(context,R.color.white))
        setOnClickListener {
            // run makes the bound track the receiver, so course_id, title and the page and
            // category fields below are read from it, while position and context still come from
            // the view.
            collectTrack?.run {
                // Only the course id and title describe the course itself. The report page name
                // from resources fills both course_place_module and referrer_entrance_type.
                BuriedPointTracker.trackCourseClick(
                    entity = BuriedPointCourseEntity(
                        course_id = course_id,
                        course_name = title,
                        course_place_module = context.getString(R.string.string_exercise_plan_report_page_txt),
                        course_category_index = position,
                        referrer_entrance_type = context.getString(R.string.string_exercise_plan_report_page_txt),
                        page_id = page_id,
                        category_id = category_id,
                        page_title = page_title,
                        category_title = category_title
                    )
                )
                // The row's course and its section (the track), with the page and category, as Mine's plan tiles play them.
                CourseManager.getInstance().playCourse(course_id, section_id, page_id, category_id)
            }
        }
    }

    fun bindData(item: CollectTrackBean, position: Int){
        this.position = position
        binding.setTrack(item)
        collectTrack = item
        binding.executePendingBindings()
    }
}
