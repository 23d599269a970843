/*
 * Binds Course items into now-recommend rows and hands the title with its right tag, the
 * thumbnail, and the lesson count with listens to CourseAdapterCommentUtils. A click records a
 * BaiduStatistics event and then opens the course detail. The class is open, so subclasses can
 * reuse this binding.
 */
package com.lanbetra.now.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.Course
import com.lanbetra.now.constant.ConsClickOrigin
import com.lanbetra.now.util.BaiduStatistics
import com.lanbetra.now.view.RoundImageView

open class NowRecommendAdapter :
        BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_item_course_now_recommend) {

    override fun convert(helper: BaseViewHolder, course: Course?) {

        // The cast throws ClassCastException if the layout's course_thumb_img is not a
        // RoundImageView.
        val courseThumb = helper.itemView.findViewById<View>(R.id.course_thumb_img) as RoundImageView

        val courseTitle = helper.itemView.findViewById<TextView>(R.id.course_title_txt)

        val textCount = helper.itemView.findViewById<TextView>(R.id.course_play_count)

        // The course may be null here; the helpers receive it unchecked, and only the click
        // handler tests for null.
        CourseAdapterCommentUtils.setCourseTitleAndRightTag(course, courseTitle)

        CourseAdapterCommentUtils.setCourseThumbImg(mContext, course, courseThumb)

        CourseAdapterCommentUtils.setCourseNumAndListen(textCount, course)

        helper.itemView.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {

                        if (course != null) {
                            BaiduStatistics.addEventItem(
                                    mContext, "home_click_now_optimization", "首页点击小Now优选", course.id)

                            CourseAdapterCommentUtils.clickOpenCourseDetail(mContext, course, ConsClickOrigin.COURSE_PAGE_ORIGIN_NOW_RECOMMEND)
                        }
                    }
                }
        )
    }
}
