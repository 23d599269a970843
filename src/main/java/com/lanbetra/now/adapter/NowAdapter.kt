/*
 * Binds Course items into rows that show the title, two images and listening progress. Progress
 * appears as a ring, a done/total text and a percentage, and each row opens the course detail when
 * clicked. Progress is was_listen_num times 100 divided by small_num in integer math, computed
 * once for the ring and again for the percentage text. A click logs an analytics event with the
 * course id, then opens the detail under the now-recommend origin.
 */
package com.lanbetra.now.adapter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.Course
import com.lanbetra.now.constant.ConsClickOrigin
import com.lanbetra.now.util.HmsAnalysisUtils
import com.lanbetra.now.util.ImageLoader
import com.lanbetra.now.view.CircularProgressBar
import com.makeramen.roundedimageview.RoundedImageView
import de.hdodenhof.circleimageview.CircleImageView

class NowAdapter : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_now_item) {

    override fun convert(helper: BaseViewHolder, course: Course?) {

        if (course != null) {
            val title = helper.itemView.findViewById<TextView>(R.id.course_title_txt)

            title.setText(course.title)

            val courseImg = helper.itemView.findViewById<CircleImageView>(R.id.course_img)
            ImageLoader.loadImageUrl(mContext, course.thumb_img, courseImg)

            val img_bg = helper.itemView.findViewById<RoundedImageView>(R.id.course_img_bg)
            ImageLoader.loadImageUrl(mContext, course.playing_background_img, img_bg)


            // This guard stops a division by zero. With small_num at 0, the progress bar, count
            // and percentage views show zero progress.
            if (course.small_num > 0) {
                val progressBar = helper.itemView.findViewById<CircularProgressBar>(R.id.progressBar)
                // Multiplying before dividing keeps precision in integer math: 3 of 8 lessons
                // gives 300 / 8 = 37, where 3 / 8 * 100 would give 0.
                progressBar.progress = course.was_listen_num * 100 / course.small_num

                val progress_txt = helper.itemView.findViewById<TextView>(R.id.course_progress_txt)

                progress_txt.setText("已完成" + course.was_listen_num + "/" + course.small_num + ">")

                val course_ratio_txt = helper.itemView.findViewById<TextView>(R.id.course_ratio_txt)

                course_ratio_txt.setText((course.was_listen_num * 100 / course.small_num).toString() + "%")
            } else {
                // This branch writes every view too, since recycled rows would otherwise keep the
                // previous course's progress.
                helper.itemView.findViewById<CircularProgressBar>(R.id.progressBar).progress = 0
                helper.itemView.findViewById<TextView>(R.id.course_progress_txt).setText("已完成" + course.was_listen_num + "/" + course.small_num + ">")
                helper.itemView.findViewById<TextView>(R.id.course_ratio_txt).setText("0%")
            }

            // The listener is replaced on each bind so it refers to this row's course.
            helper.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val bundle = Bundle()
                    bundle.putInt("course_id", course.id)
                    // This uses the same origin constant as NowRecommendAdapter, but it logs
                    // through HmsAnalysisUtils rather than BaiduStatistics.
                    HmsAnalysisUtils.hmsEvent("ClickHomeNowCourse", bundle)

                    CourseAdapterCommentUtils.clickOpenCourseDetail(mContext, course, ConsClickOrigin.COURSE_PAGE_ORIGIN_NOW_RECOMMEND)
                }

            })
        }

    }

}
