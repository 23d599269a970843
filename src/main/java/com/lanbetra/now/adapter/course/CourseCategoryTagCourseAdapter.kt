/*
 * Binds one course per item: thumbnail, title, subtitle, play-count text and status icon, with the
 * free-end time label hidden. A tap first records a click event with the course, its position and
 * the category name set through updateCategoryName. It then opens the yoga detail screen when the
 * type is "yoga" and the product detail screen otherwise. A throw from either step is logged
 * rather than propagated.
 */
package com.lanbetra.now.adapter.course

import android.util.Log
import android.view.View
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
import com.lanbetra.now.util.GlideImageHelper
import com.makeramen.roundedimageview.RoundedImageView

class CourseCategoryTagCourseAdapter :
    BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_course_level) {

    /**
     * Sent as course_category. It is empty until updateCategoryName is called, and the click
     * lambda reads it at click time, so items bound earlier send the new name too.
     */
    private var categoryName = ""


    override fun convert(helper: BaseViewHolder, item: Course?) {
        // A null course leaves the recycled view with its previous contents and click listener.
        item ?: return
        val background: RoundedImageView = helper.getView(R.id.course_bg_img)
        val name: TextView = helper.getView(R.id.course_name_txt)
        val subTitle: TextView = helper.getView(R.id.course_subtitle_txt)
        val vipTag: ImageView = helper.getView(R.id.course_vip_tag_img)
        val playCount: TextView = helper.getView(R.id.course_play_count)
        val time: TextView = helper.getView(R.id.course_time_free_end)
        // INVISIBLE rather than GONE keeps the label's space in the layout.
        time.visibility = View.INVISIBLE

        GlideImageHelper.loadUrl(mContext, item.thumb_img, background)
        name.text = item.title
        subTitle.text = item.subtitle_new

        // CourseViewHelper fills the play-count view from the whole course, not from a single
        // field.
        CourseViewHelper.setCourseSubtitle(playCount, item)
        CourseViewHelper.setCourseStatusIcon(vipTag, item)

        // Set on every bind, replacing the listener left by the item this recycled view showed
        // before.
        helper.itemView.setOnClickListener {
            // Tracking runs before navigation, so if tracking throws the detail screen is not
            // opened.
            try {
                // course_category_index is the layout position at the moment of the click, not at
                // bind time.
                BuriedPointTracker.trackCourseClick(
                    BuriedPointCourseEntity(
                        course_id = item.id,
                        course_name = item.title,
                        course_type = item.type,
                        teacher_id = item.teacher_name,
                        teacher_name = item.teacher,
                        course_place_module = mContext.getString(R.string.string_find_courses),
                        course_category = categoryName,
                        course_category_index = helper.layoutPosition,
                        is_single_course = item.isSingleCourse,
                        course_is_free = item.isFreeCourse,
                        referrer_entrance_type = mContext.getString(R.string.string_find_courses),
                        page_id = item.page_id,
                        category_id = item.category_id,
                        page_title =  item.page_title,
                        category_title  =  item.category_title
                    )
                )

                // This is an exact, case-sensitive match. Any other type value goes to the product
                // detail screen.
                if (item.type == "yoga") {
                    YogaDetailActivity.start(
                        mContext,
                        item.id,
                        item.page_id,
                        item.category_id
                    )
                } else {
                    ProductDetailActivity.startDetailPageWithOption(
                        mContext,
                        item.id,
                        item.isSingleCourse,
                        item.page_id,
                        item.category_id
                    )
                }
            } catch (e: Throwable) {
                // Catching Throwable also stops errors, not just exceptions, from leaving the
                // click handler.
                Log.e("CourseCategoryTagCourse", "Failed to open course detail", e)
            }
        }
    }

    /**
     * Only stores the name. No rebind happens, but existing click handlers pick up the new value.
     */
    fun updateCategoryName(categoryName: String) {
        this.categoryName = categoryName
    }

}
