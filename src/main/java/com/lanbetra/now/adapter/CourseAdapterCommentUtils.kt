/*
 * Shared binding helpers that course list adapters call to open a course and to fill its subtitle,
 * title tag, image tag and thumbnail. Each setter returns without touching the view when the view
 * or the course is null, so callers can pass findViewById results straight in. Both tag setters
 * check purchase state through OrderProductMgr first, so a bought course shows the bought icon
 * whatever its type_new.
 */
package com.lanbetra.now.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.lanbetra.now.MyApplication
import com.lanbetra.now.R
import com.lanbetra.now.activity.product.ProductDetailActivity
import com.lanbetra.now.activity.found.TalkAboutActivity
import com.lanbetra.now.activity.play.PlayBookAudioActivity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.model.OrderProductMgr
import com.lanbetra.now.model.StatisticalMgr
import com.lanbetra.now.util.ImageLoader

/**
 * 列表展示工具类
 */

object CourseAdapterCommentUtils {


    // 跳转到课程详情页面
    @JvmStatic
    fun clickOpenCourseDetail(context: Context, course: Course, origin: String?) {
        // The order of checks matters: a course flagged as station goes to TalkAboutActivity even
        // if it is also a book, and only the product-detail branch records the click origin.
        if (course.isStation) {
            TalkAboutActivity.start(context, 0)
        } else if (course.isBook) {
            PlayBookAudioActivity.openBookActivity(context, course)
        } else {
            ProductDetailActivity.startDetailPageWithOption(context, course.getId(), course.isSingleCourse, course.page_id, course.category_id)

            // A null origin still opens the detail page but sends no statistics event.
            if (origin != null) {
                StatisticalMgr.getInstance().statisticalCourseOrigin(origin, course.id)
            }
        }

    }


    // 设置 课时数和练习人数
    @JvmStatic
    fun setCourseNumAndListen(textView: TextView?, course: Course?) {
        if (textView == null || course == null)
            return
        // With small_num at 0 or below, the lesson count is dropped and only the practice count is
        // shown; small_num 12 gives "12课时 · <count>人练习".
        if (course.small_num > 0) {
            val peopleCount = String.format("%d课时 · %s人练习", course.getSmall_num(), course.getPracticeCount())
            textView.setText(peopleCount)
        } else {
            val peopleCount = String.format("%s人练习", course.getPracticeCount())
            textView.setText(peopleCount)
        }
    }

    // 设置 课程标题和 右侧标签
    @JvmStatic
    fun setCourseTitleAndRightTag(course: Course?, textView: TextView?) {
        if (textView == null || course == null)
            return
        textView.setText(course.getTitle())
        // Every branch sets all four compound drawables, so a recycled TextView never keeps the
        // right icon from an earlier course.
        if (OrderProductMgr.getInstance().isBuyProduct(course.getId())) {
            // 已购买,右边图标属性
            val myApplication = MyApplication.getInstance()
            val drawable = myApplication.getResources().getDrawable(R.mipmap.icon_has_buy_img)
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else if ("free" == course.getType_new()) {
            // 免费课程 不需要展示标签。
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else if ("favorite" == course.type_new) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else if ("time_free" == course.type_new) {
            // 限免图标
            val myApplication = MyApplication.getInstance()
            val drawable = myApplication.getResources().getDrawable(R.mipmap.icon_time_free)
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else if ("vip" == course.getType_new()) {
            // VIP 课程
            val myApplication = MyApplication.getInstance()
            val drawable = myApplication.getResources().getDrawable(R.mipmap.icon_course_vip_middle)
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            // A null or unrecognised type_new matches none of the literals and lands here, which
            // clears the icon.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    // 设置 课程界面图标显示
    @JvmStatic
    fun setCourseMiddleTag(course: Course?, imageView: ImageView?) {
        if (imageView == null || course == null)
            return
        // Same priority as the title tag: bought first, then limited-free, then VIP; other types
        // clear the image.
        if (OrderProductMgr.getInstance().isBuyProduct(course.getId())) {
            // 已购买图标
            imageView.setImageResource(R.mipmap.icon_has_buy_img)
        } else if ("time_free" == course.getType_new()) {
            // 限免图标
            imageView.setImageResource(R.mipmap.icon_time_free)
        } else if ("vip" == course.getType_new()) {
            // vip 课程图标
            imageView.setImageResource(R.mipmap.icon_course_vip_middle)
        } else {
            // Clearing the drawable stops a recycled ImageView from still showing the previous
            // course's tag.
            imageView.setImageDrawable(null)
        }
    }


    // 设置图片展示
    @JvmStatic
    fun setCourseThumbImg(context: Context?, course: Course?, imageView: ImageView?) {
        if (course == null || imageView == null || context == null)
            return
        // Unlike the other setters this one also needs a context, which ImageLoader receives
        // together with the thumbnail URL and the ic_launcher resource.
        ImageLoader.loadImageUrl(context, course.thumb_img, imageView, R.mipmap.ic_launcher)
    }
}
