/*
 * Binds a two-part row from a Pair: first is the recent-practice entity and second is the activity
 * entity, each with its own click area. Each half fills its texts only when the source value is
 * non-empty and switches its image view between VISIBLE and GONE. Both clicks route through
 * BannerRouter with that half's layout_tag, cat_id as a string, title, page_id and category_id.
 * Each click also logs a different analytics event, labelled with the same exercise-page name.
 */
package com.lanbetra.now.adapter.home

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.HomePracticeActivityEntity
import com.lanbetra.now.bean.HomePracticeRecentEntity
import com.lanbetra.now.databinding.LayoutViewHomePracticeTwoLinearBtnBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.util.GlideImageHelper
import kotlin.Pair

class HomePracticeTwoLinearAdapter :
    BaseQuickAdapter<Pair<HomePracticeRecentEntity, HomePracticeActivityEntity>, BaseViewHolder>(R.layout.layout_view_home_practice_two_linear_btn) {

    /**
     * This suppresses lint's format-argument check for the getString call that formats
     * activity_num below.
     */
    @SuppressLint("StringFormatMatches")
    override fun convert(holder: BaseViewHolder, item: Pair<HomePracticeRecentEntity, HomePracticeActivityEntity>) {
        val binding = holder.bindViewBinding(LayoutViewHomePracticeTwoLinearBtnBinding::bind)
        // If EmptyUtils finds first empty, tvSubtitle is left unchanged rather than cleared.
        if (EmptyUtils.isNotEmpty(item.first)) {
            binding.tvSubtitle.text = item.first.subtitle
        }
        // The avatar strip shows only for a non-null, non-empty image list. Both branches set
        // visibility, so a recycled row never keeps the previous item's strip.
        if (item.first.recent_course_image != null && item.first.recent_course_image.isNotEmpty()) {
            binding.avatarView.visibility = View.VISIBLE
            binding.avatarView.setAvatars(item.first.recent_course_image as ArrayList<String>)
        } else {
            binding.avatarView.visibility = View.GONE
        }
        // The recent-course area routes with the first entity's fields and logs the record-tab
        // click.
        binding.recentClickView.setOnClickListener {
            val name = mContext.getString(R.string.string_home_page_exercise_page_txt)
            BuriedPointTracker.homePracticeRecordTabClick(
                name
            )
            BannerRouter.goNextBannerOrWebView(
                mContext, CommonRouteEntity(
                    item.first.layout_tag,
                    item.first.cat_id.toString(),
                    item.first.title,
                    item.first.page_id,
                    item.first.category_id
                )
            )
        }

        // Everything in this block, the count text and the bubble, is skipped when the activity
        // object is empty.
        if (EmptyUtils.isNotEmpty(item.second.activity)) {
            binding.tvInProgress.text =
                mContext.getString(R.string.string_in_progress_txt, item.second.activity.activity_num)
            // TextUtils.isEmpty is true for both null and "", so either one hides the bubble.
            if (!TextUtils.isEmpty(item.second.activity.bubble_image)) {
                binding.bubbleImage.visibility = View.VISIBLE
                GlideImageHelper.loadUrl(
                    mContext, item.second.activity.bubble_image, binding.bubbleImage
                )
            } else {
                binding.bubbleImage.visibility = View.GONE
            }
        }
        if (EmptyUtils.isNotEmpty(item.second.title)) {
            binding.tvTitle.text = item.second.title
        }
        // The activity area routes with the second entity's fields, and its tracking call passes 0
        // together with the page name.
        binding.activityClickView.setOnClickListener {
            val name = mContext.getString(R.string.string_home_page_exercise_page_txt)
            BuriedPointTracker.myActivitiesClick(
                0, name
            )
            BannerRouter.goNextBannerOrWebView(
                mContext, CommonRouteEntity(
                    item.second.layout_tag,
                    item.second.cat_id.toString(),
                    item.second.title,
                    item.second.page_id,
                    item.second.category_id
                )
            )
        }
    }
}
