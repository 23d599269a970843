/*
 * Shows home course cards through data binding, each with a notice dot and tip, and routes a tap
 * by course type. "function" opens a course category screen, "category" opens category navigation,
 * and any other type is treated as an ad resource. For that last kind, an AdResourceBean is built
 * from the course's id, type, next lesson, source and template fields. That bean is reported as
 * shown on bind and opened on click. The context captured at view creation is shared by binding
 * and the listener.
 */
package com.lanbetra.now.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.activity.category.CategoryNavigationActivity
import com.lanbetra.now.activity.course.CourseCategoryActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.HomeCourse
import com.lanbetra.now.repository.NoticeRepository
import com.lanbetra.now.util.AdResourceUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HomeCourseAdapter(
    private val mCourse: List<HomeCourse>
) : RecyclerView.Adapter<HomeCourseViewHolder>() {
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCourseViewHolder {
        // 创建视图
        context = parent.context
        val view = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
            R.layout.layout_home_recommend_function_course_b, parent, false).root
        return HomeCourseViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeCourseViewHolder, position: Int) {
        holder.binding?.let {
            val course = mCourse[position]
            it.setCourse(course)
            NoticeRepository.updateNoticeViews(course, it.noticeReadPoint, it.noticePopTip)
            // Only ad-backed courses report a show, and they do so on every bind. A row that is
            // rebound, for instance after a notice tap, reports again.
            if ("function" != course.getCourse_type()
                && "category" != course.getCourse_type()
            ) {
                val entity = AdResourceBean()
                entity.setId(course.getId())
                entity.setTag(course.getCourse_type())
                entity.setLessionsID(course.getCourse_next())
                entity.setSource_id(course.getSource_id())
                entity.setSource_type(course.getSource_type())
                entity.setTemplate_id_429(course.getTemplate_id_429())
                AdResourceUtils.reportAdShow(entity)
            }
            // The position is the index at bind time, used both for tracking and for
            // notifyItemChanged.
            holder.itemView.setOnClickListener(HandleClick(course, position))
            it.executePendingBindings()
        }
    }

    private inner class HandleClick(private val course: HomeCourse, private val position: Int) :
        View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            try {
                // Recording the notice and then notifying the row makes the next bind hide the
                // notice views through updateNoticeViews.
                if (course.isShowNotice) {
                    NoticeRepository.recordNoticeShown(course)
                    this@HomeCourseAdapter.notifyItemChanged(position)
                }
                BuriedPointTracker.coreCourseClick(course.getTitle(), position, "推荐")
                if ("function" == course.getCourse_type()) {
                    CourseCategoryActivity.start(
                        context, true, course.getTitle(), course.getPage_id(),
                        course.getCategory_id()
                    )
                } else if ("category" == course.getCourse_type()) {
                    CategoryNavigationActivity.start(
                        context, course.getId(), course.getTitle(),
                        course.getPage_id(), course.getCategory_id()
                    )
                } else {
                    // Built field for field like the bean in onBindViewHolder, so the opened ad
                    // matches the one reported as shown.
                    val entity = AdResourceBean()
                    entity.setId(course.getId())
                    entity.setTag(course.getCourse_type())
                    entity.setLessionsID(course.getCourse_next())
                    entity.setSource_id(course.getSource_id())
                    entity.setSource_type(course.getSource_type())
                    entity.setTemplate_id_429(course.getTemplate_id_429())
                    AdResourceUtils.openAd(context, entity)
                }
            } catch (e: Throwable) {
                // Any throwable from tracking or navigation is printed and swallowed, and the
                // click is still passed to the auto-track helper.
                e.printStackTrace()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun getItemCount(): Int {
        return mCourse.size
    }
}
