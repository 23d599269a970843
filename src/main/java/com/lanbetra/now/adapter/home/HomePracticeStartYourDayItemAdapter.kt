/*
 * Fills one "start your day" card per StartOneDayEntity. The same thumbnail is loaded twice, once
 * blurred as the background and once plain on top, and the text views come straight from the item.
 * The category and time labels each get a start-side icon through setCourseTypeIcon. A tap builds
 * a CommonRouteEntity from the item's ids and routes through BannerRouter, then logs an analytics
 * event and uploads a play record keyed by unique_key. Because rows are recycled, each bind sets
 * every text, icon and listener again, so no value carries over from the previous item.
 */
package com.lanbetra.now.adapter.home

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.StartOneDayEntity
import com.lanbetra.now.databinding.LayoutViewHomePracticeItemStartYourDayBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.manager.CourseManager
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.GlideImageHelper
import jp.wasabeef.glide.transformations.BlurTransformation

//开始你的一天
class HomePracticeStartYourDayItemAdapter :
    BaseQuickAdapter<StartOneDayEntity, BaseViewHolder>(R.layout.layout_view_home_practice_item_start_your_day) {

    override fun convert(holder: BaseViewHolder, item: StartOneDayEntity) {
        val binding = holder.bindViewBinding(LayoutViewHomePracticeItemStartYourDayBinding::bind)
        // The transformed bitmap is loaded into rivImgBg by its own request, so b(20)
        // applies only to this copy and never to rivImg.
        Glide.with(mContext)
            .asBitmap()
            .load(item.thumb_img)
            .transform(BlurTransformation(20))
            .into(binding.rivImgBg)
        // The plain thumbnail goes to rivImg through the app's shared helper, so this copy gets no
        // blur.
        GlideImageHelper.loadUrl(mContext, item.thumb_img, binding.rivImg)
        // The mask's status icon comes from label_style, and CourseViewHelper picks the icon.
        CourseViewHelper.setStatusIconByType(binding.rivImgMaskLayer, item.label_style)
        binding.tvTitle.text = item.title
        // The names cross over here: course_title fills tvSubTitle, and subtitle (next line) fills
        // tvCourseCategory.
        binding.tvSubTitle.text = item.course_title
        binding.tvCourseCategory.text = item.subtitle
        // An icon_type of 0, 1 or 2 gives the video, music or sound icon. Any other value, such as
        // 5, gives the time icon.
        setCourseTypeIcon(binding.tvCourseCategory, item.icon_type)
        binding.tvTime.text = item.label
        // -1 falls through to the time icon
        setCourseTypeIcon(binding.tvTime, -1)
        // This listener replaces the one left by the row's previous item and captures the current
        // item.
        binding.getRoot().setOnClickListener {
            // The entity's arguments are positional, in this order: tag, lessionsID, course_id,
            // section_id, page_id, category_id. Routing starts before the tracking and upload
            // calls below.
            BannerRouter.goNextBannerOrWebView(
                it.context, CommonRouteEntity(
                    item.tag,
                    item.lessionsID,
                    item.course_id,
                    item.section_id,
                    item.page_id,
                    item.category_id
                )
            )
            BuriedPointTracker.homeStartOneDayClick(item)
            // The play record is uploaded on every tap, and nothing here checks whether routing
            // succeeded.
            CourseManager.getInstance().uploadPlayRecord(item.unique_key)
        }
    }

    /**
     * Puts the chosen drawable at the left, at its intrinsic size, and clears the top, right and
     * bottom drawables. The drawable is resolved with a null theme.
     */
    private fun setCourseTypeIcon(tvCourseCategory: AppCompatTextView, iconType: Int) {
        when (iconType) {
            0 -> tvCourseCategory.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    mContext.resources,
                    R.mipmap.img_home_practice_start_your_day_course_type_video,
                    null
                ), null, null, null
            )
            1 -> tvCourseCategory.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    mContext.resources,
                    R.mipmap.img_home_practice_start_your_day_course_type_music,
                    null
                ), null, null, null
            )
            2 -> tvCourseCategory.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    mContext.resources,
                    R.mipmap.img_home_practice_start_your_day_course_type_sound,
                    null
                ), null, null, null
            )
            else -> tvCourseCategory.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    mContext.resources,
                    R.mipmap.img_home_practice_start_your_day_course_type_time,
                    null
                ), null, null, null
            )
        }
    }
}
