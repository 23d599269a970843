/*
 * Binds the "currently learning" course cards on the home page. It reuses
 * CourseAdapterCommentUtils for the tag, the thumbnail and opening the course. Station courses
 * hide the progress group; other courses show the listened count over the lesson count and a
 * circular percentage. A tap sends the course id to two analytics services and then opens the
 * course with the listening origin.
 */
package com.lanbetra.now.adapter

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.Course
import com.lanbetra.now.constant.ConsClickOrigin
import com.lanbetra.now.hms.HmsAnalytics
import com.lanbetra.now.util.BaiduStatistics
import com.lanbetra.now.view.CircularProgressBar

/**
 * 首页 正在学习的课程
 */
class HomeListingCourseAdapter :
    BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_home_listing_item) {

    override fun convert(helper: BaseViewHolder, course: Course?) {
        course?.run {
            val itemView = helper.itemView
            // The view type is inferred from the helper's parameter, so product_tag_txt is looked
            // up as an ImageView.
            CourseAdapterCommentUtils.setCourseMiddleTag(
                course,
                itemView.findViewById(R.id.product_tag_txt)
            )
            CourseAdapterCommentUtils.setCourseThumbImg(
                mContext,
                course,
                itemView.findViewById(R.id.course_thumb_img)
            )
            // 课程名
            val courseNameView: TextView = itemView.findViewById(R.id.product_name_txt)
            courseNameView.text = title
            //练习进度
            if (course.isStation) {
                val progressGroup: Group = itemView.findViewById(R.id.course_progress_group)
                progressGroup.visibility = View.GONE
            } else {
                val progressGroup: Group = itemView.findViewById(R.id.course_progress_group)
                progressGroup.visibility = View.VISIBLE
                // Guards the division below; with small_num 0 the bar is reset to 0.
                if (course.small_num > 0) {
                    val progressTxt: TextView = itemView.findViewById(R.id.course_progress_txt)
                    progressTxt.text =
                        "${course.was_listen_num}/${course.small_num}"
                    val progressBar: CircularProgressBar =
                        itemView.findViewById(R.id.course_progress_progressBar)
                    // Integer division truncates: 2 listened out of 3 lessons gives 200/3 = 66.
                    progressBar.progress =
                        course.was_listen_num * 100 / course.small_num
                } else {
                    // The text still shows the raw counts, for example 0/0.
                    itemView.findViewById<TextView>(R.id.course_progress_txt).text =
                        "${course.was_listen_num}/${course.small_num}"
                    itemView.findViewById<CircularProgressBar>(R.id.course_progress_progressBar).progress = 0
                }
            }
            // clickOpenCourseDetail sends station courses to TalkAboutActivity and book courses to
            // the audio screen without recording an origin, so the listening origin is recorded
            // only for the other courses.
            itemView.setOnClickListener {
                //统计代码
                val bundle = Bundle()
                bundle.putInt("course_id", course.id)
                HmsAnalytics.getInstance().onEvent("ClickHomeListingCourse", bundle)
                BaiduStatistics.addEventItem(
                    mContext, "home_click_active_listening",
                    "首页点击最近练习", course.id
                )
                //跳转到详情
                CourseAdapterCommentUtils.clickOpenCourseDetail(
                    mContext,
                    course,
                    ConsClickOrigin.COURSE_PAGE_ORIGIN_LISTENING
                )
            }
        }
    }
}
