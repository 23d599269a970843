/*
 * Binds Course items into home timer-course rows: two images, the title, a lesson count and a
 * badge. Each row also gets a click that logs an analytics event and opens the course detail. The
 * badge is chosen from purchase state first and course type second. The click listener is rebuilt
 * on every bind so it captures that row's course.
 */
package com.lanbetra.now.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.Course
import com.lanbetra.now.constant.ConsClickOrigin
import com.lanbetra.now.model.OrderProductMgr
import com.lanbetra.now.util.HmsAnalysisUtils
import com.lanbetra.now.util.ImageLoader
import com.makeramen.roundedimageview.RoundedImageView
import de.hdodenhof.circleimageview.CircleImageView

class HomeTimeCourseAdapter : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_home_time_course_item) {
    override fun convert(helper: BaseViewHolder, course: Course?) {

        if (course != null) {
            val courseImg = helper.itemView.findViewById<CircleImageView>(R.id.courseImg)
            ImageLoader.loadImageUrl(mContext, course.thumb_img, courseImg)
            val courseBgImg = helper.itemView.findViewById<RoundedImageView>(R.id.courseBgImg)
            ImageLoader.loadImageUrl(mContext, course.playing_background_img, courseBgImg)
            val courseName = helper.itemView.findViewById<TextView>(R.id.courseName)
            courseName.text = course.title
            val courseCount = helper.itemView.findViewById<TextView>(R.id.courseCount)
            // small_num fills the %d slot of the format string, so a course with 12 lessons shows
            // 12 followed by the unit text.
            courseCount.text = String.format("%d课时",course.small_num)

            // Purchase is checked before type_new, so a bought course shows the buy icon even when
            // its type is vip or time_free.
            if (OrderProductMgr.getInstance().isBuyProduct(course.id)) {
                helper.itemView.findViewById<ImageView>(R.id.courseVipImg).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.courseVipImg).setImageResource(R.mipmap.icon_sleep_course_buy)

            }
            else if ("time_free" == course.type_new) {
                helper.itemView.findViewById<ImageView>(R.id.courseVipImg).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.courseVipImg).setImageResource(R.mipmap.icon_sleep_course_free)

            } else if ("vip" == course.type_new) {
                helper.itemView.findViewById<ImageView>(R.id.courseVipImg).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.courseVipImg).setImageResource(R.mipmap.icon_sleep_course_vip)

            } else {
                // Rows are recycled, so this hide is needed; without it a course of any other
                // type_new would keep the previous row's badge.
                helper.itemView.findViewById<ImageView>(R.id.courseVipImg).visibility = View.GONE
            }

            helper.itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    val bundle = Bundle()
                    bundle.putInt("course_id", course.id)
                    // The event is logged before the detail page opens, and the course id is its
                    // only parameter.
                    HmsAnalysisUtils.hmsEvent("ClickHomeTimerCourse", bundle)
                    CourseAdapterCommentUtils.clickOpenCourseDetail(mContext, course, ConsClickOrigin.COURSE_PAGE_ORIGIN_LISTENING)

                }
            })
        }

    }
}
