/*
 * Binds course cards for one section, showing the cover image, title, status icon, play count and
 * subtitle. A tap opens the yoga detail screen for yoga courses and the product detail screen for
 * every other type. It then sends a click tracking event that carries the section name given to
 * setCategoryName and the row's position.
 */
package com.lanbetra.now.adapter.sport

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.product.ProductDetailActivity
import com.lanbetra.now.activity.yoga.YogaDetailActivity
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.manager.ActionRepository
import com.lanbetra.now.util.GlideImageHelper
import com.makeramen.roundedimageview.RoundedImageView

class SportAdapter : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_sport) {
    /**
     * Stays empty until setCategoryName is called; because it is read at tap time, setting it
     * after binding still counts.
     */
    private var categoryName: String = ""
    override fun convert(helper: BaseViewHolder, course: Course?) {
        val courseImg = helper.getView<RoundedImageView>(R.id.course_bg_img)
        val courseName = helper.getView<TextView>(R.id.tv_title)
        val tvSubtitle = helper.getView<TextView>(R.id.tv_subtitle)
        val tvPlayNum = helper.getView<TextView>(R.id.tv_play_number)
        val tagImg = helper.getView<ImageView>(R.id.course_vip_tag_img)
        // A null course leaves the views and click listener from the row's previous binding
        // untouched.
        course?.let { cour ->
            GlideImageHelper.loadUrl(mContext, cour.thumb_img, courseImg)
            courseName.text = cour.title
            CourseViewHelper.setCourseStatusIcon(tagImg, cour)
            CourseViewHelper.setListenCount(tvPlayNum, cour)
            // Yoga courses show subtitle_new as is, while every other type gets its subtitle from
            // CourseViewHelper.
            if ("yoga" == cour.type) {
                tvSubtitle.text = cour.subtitle_new
            }else{
                CourseViewHelper.setCourseSubtitle(tvSubtitle, cour)
            }
            // The listener is replaced on each bind, so a recycled row opens its current course.
            helper.itemView.setOnClickListener {
                onCourseClick(cour, helper)
            }
        }
    }

    private fun onCourseClick(
        course: Course,
        helper: BaseViewHolder
    ) {
        // The mini_sports branch and the fallback make the same call, so only yoga takes a
        // different path.
        when {
            course.type == "yoga" -> {
                // The yoga course id goes to ActionRepository.setFavorite before the detail screen
                // starts.
                ActionRepository.getInstance().setFavorite(course.getId())
                YogaDetailActivity.start(mContext, course)
            }

            course.type == "mini_sports" -> {
                ProductDetailActivity.startDetailPageWithOption(
                    mContext,
                    course.getId(),
                    course.isSingleCourse,
                    course.page_id,
                    course.category_id
                )
            }

            else -> {
                ProductDetailActivity.startDetailPageWithOption(
                    mContext,
                    course.getId(),
                    course.isSingleCourse,
                    course.page_id,
                    course.category_id
                )
            }
        }

        // Runs after navigation for every type. layoutPosition is read at tap time, and the motion
        // string fills two fields.
        BuriedPointTracker.trackCourseClick(
            BuriedPointCourseEntity(
                course.getId(), course.getTitle(),
                course.type, course.teacher_name, course.teacher,
                mContext.getString(R.string.string_now_motion_txt),
                categoryName,
                helper.layoutPosition,
                course.isSingleCourse,
                course.isFreeCourse, mContext.getString(R.string.string_now_motion_txt),
                null, null, null, course.page_id, course.category_id,course.page_title,course.category_title
            )
        )
    }

    //设置当前分类
    fun setCategoryName(categoryName: String) {
        this.categoryName = categoryName
    }

    fun setCategoryType(categoryType: String) {}
}
