/*
 * Shared helpers that route a course to its screen and fill course views with a listen count, a
 * subtitle and a status badge. The badge helpers read purchase state from OrderManager and VIP
 * state from UserManager at call time, so a view shows the state as of its last bind. Text helpers
 * load format strings from the application's resources, not the view's context. They do nothing
 * when the view or course is null, which leaves a recycled view showing its old content.
 */
package com.lanbetra.now.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanbetra.now.MyApplication
import com.lanbetra.now.R
import com.lanbetra.now.activity.found.TalkAboutActivity
import com.lanbetra.now.activity.play.NaturePlayActivity
import com.lanbetra.now.activity.play.PlayBookAudioActivity
import com.lanbetra.now.activity.product.ProductDetailActivity
import com.lanbetra.now.activity.yoga.YogaDetailActivity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.SmallVideo
import com.lanbetra.now.manager.OrderManager
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.DateUtil
import kotlin.jvm.JvmStatic

object CourseViewHelper {
    // 打开课程页
    @JvmStatic
    fun openCourse(context: Context, course: Course, source: String?) {
        // The checks run in this order, so a course that matches several predicates opens the
        // first matching screen; anything unmatched goes to product detail.
        if (course.isStation()) {
            TalkAboutActivity.start(context, 0, course.page_id, course.category_id)
        } else if (course.isBook()) {
            PlayBookAudioActivity.launch(context, course.id, course.page_id, course.category_id)
        } else if (course.isYogaCourse()) {
            YogaDetailActivity.start(context, course.id, course.page_id, course.category_id)
        } else if (course.isNatureCourse()) {
            NaturePlayActivity.startWithCourse(context, course)
        } else {
            ProductDetailActivity.startDetailPageWithOption(
                context, course.id, course.isSingleCourse(), course.page_id,
                course.category_id
            )
        }
    }

    @JvmStatic
    fun setListenCount(view: TextView?, course: Course?) {
        if (view != null && course != null) {
            val format = MyApplication.getInstance().resources.getString(R.string.count_course_listen_txt)
            // Fills the format resource with practiceCount using the default locale.
            view.text = String.format(format, course.practiceCount)
        }
    }

    @JvmStatic
    fun setCourseSubtitle(view: TextView?, course: Course?) {
        if (view != null && course != null) {
            // A small_num of 0 is shown as 1 session, while 5 stays 5; only the series branch uses
            // this count.
            val sessionCount = if (course.small_num == 0) 1 else course.small_num
            if (course.isYogaCourse()) {
                view.text = course.subtitle_new
            } else if (course.isSingleCourse()) {
                // Passes shichang as a Long to DateUtil.formatHms and appends a fixed suffix.
                view.text = DateUtil.formatHms(course.shichang.toLong()) + "\u00b7\u5355\u8bfe"
            } else {
                val format = MyApplication.getInstance().resources.getString(R.string.course_session)
                // The series text is the formatted session count plus a fixed suffix.
                view.text = String.format(format, sessionCount) + "\u00b7\u7cfb\u5217"
            }
        }
    }

    @JvmStatic
    fun setCourseStatusIcon(view: ImageView?, course: Course?) = setCourseStatus(view, course)

    // 课程状态角标：已购、限免、即将免费、新课、即将上新、免费
    @JvmStatic
    fun setCourseStatus(view: ImageView?, course: Course?) {
        if (view != null && course != null) {
            val isBought = OrderManager.getInstance().isPurchased(course.id)
            // Purchase wins over every other state, so a course that is both bought and new shows
            // only the bought badge.
            if (isBought) {
                view.visibility = View.VISIBLE
                view.setImageResource(R.mipmap.icon_course_status_buy)
            } else if ("time_free" == course.type_new) {
                // The badge image is still set for VIP users even though the view is hidden.
                view.visibility = if (UserManager.getInstance().isVip()) View.GONE else View.VISIBLE
                view.setImageResource(R.mipmap.icon_course_status_time_free)
            } else if ("future_free" == course.type_new) {
                view.visibility = if (UserManager.getInstance().isVip()) View.GONE else View.VISIBLE
                view.setImageResource(R.mipmap.icon_course_status_will_use)
            } else if (course.isIs_new()) {
                view.visibility = View.VISIBLE
                view.setImageResource(R.mipmap.icon_course_status_new)
            } else if (course.is_lock == 1) {
                view.visibility = View.VISIBLE
                view.setImageResource(R.mipmap.icon_course_status_will_new)
            } else if ("free" == course.type_new) {
                if (UserManager.getInstance().isVip()) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                    view.setImageResource(R.mipmap.icon_course_status_free)
                }
            } else {
                // Hiding the view here covers courses with no known state, so a recycled view does
                // not keep an earlier badge.
                view.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    fun setSmallVideoStatus(smallVideo: SmallVideo, imageView: ImageView) {
        // The new badge is checked before VIP status, so VIP users still see it; otherwise VIP
        // users never see a badge.
        if (smallVideo.isIs_new()) {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.mipmap.icon_course_status_new)
        } else if (!UserManager.getInstance().isVip()) {
            when (smallVideo.course_tag) {
                "free" -> {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.mipmap.icon_course_status_free)
                }
                "time_free" -> {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.mipmap.icon_course_status_time_free)
                }
                else -> imageView.visibility = View.GONE
            }
        } else {
            imageView.visibility = View.GONE
        }
    }

    // 按角标类型设置图标，未知类型时隐藏
    fun setStatusIconByType(view: ImageView?, type: Int) {
        // Codes 0 to 4 use the same icons as setCourseStatus, 5 is the free icon (hidden for VIP
        // users), and 6 and 7 are search labels.
        if (view == null) {
            return
        }
        // Made visible first so a view hidden by an earlier call shows again; only code 5 for VIP
        // users and unknown codes hide it.
        view.visibility = View.VISIBLE
        when (type) {
            0 -> view.setImageResource(R.mipmap.icon_course_status_buy)
            1 -> view.setImageResource(R.mipmap.icon_course_status_time_free)
            2 -> view.setImageResource(R.mipmap.icon_course_status_will_use)
            3 -> view.setImageResource(R.mipmap.icon_course_status_new)
            4 -> view.setImageResource(R.mipmap.icon_course_status_will_new)
            5 -> if (!UserManager.getInstance().isVip()) {
                view.setImageResource(R.mipmap.icon_course_status_free)
            } else {
                view.visibility = View.GONE
            }
            6 -> view.setImageResource(R.mipmap.src_search_label_style_new)
            7 -> view.setImageResource(R.mipmap.src_search_label_style_hot)
            else -> view.visibility = View.GONE
        }
    }
}
