/*
 * Holds the home recommendation adapter and, nested in it, the adapter for the study plan list. In
 * each plan row, the plan's image is loaded through Glide as a bitmap. The row's progress, title
 * and action button are filled in only once that image arrives. The last pending image request is
 * kept in the icon's tag, so a recycled row can cancel it before starting a new one. Tapping the
 * icon opens the plan's route, logs the click and sets a preference flag. The outer adapter
 * reports no items and lazily holds the decorations, a centering snap helper and one study plan
 * adapter.
 */
package com.lanbetra.now.adapter.home

import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.PageRouteData
import com.lanbetra.now.databinding.LayoutStudyPlanItemBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.ext.pulseAnimator
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.PrefsManager

/**
 * Reports zero items, so RecyclerView never asks it to create or bind a holder; its lazy fields
 * are built only on first access.
 */
class HomeRecommendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 首页推荐中的学习计划列表
     */
    inner class StudyPlanAdapter : BaseQuickAdapter<PageRouteData, BaseViewHolder> (R.layout.layout_study_plan_item) {
        /**
         * Runs on every bind, including for recycled rows, so it first resets visibility and
         * cancels the previous load before requesting the new image.
         */
        override fun convert(baseViewHolde: BaseViewHolder, vipPlanEntity: PageRouteData) {
            baseViewHolde.bindViewBinding(LayoutStudyPlanItemBinding::bind).apply {
                // Both views stay hidden until the bitmap arrives, so a recycled row does not
                // briefly show the previous plan's progress or button.
                progressView.visibility = View.GONE
                img.visibility = View.GONE
                (checkIcon.tag as? SimpleTarget<*>)?.let {
                    // Clearing the old target keeps a late load for the row's previous item from
                    // overwriting this item's icon and views.
                    checkIcon.setImageDrawable(null)
                    Glide.with(mContext).clear(it)
                }
                // The returned target goes into the tag so the next bind can find and clear it.
                checkIcon.tag = Glide.with(mContext)
                    .asBitmap()
                    .load(vipPlanEntity.imgURL)
                    .dontAnimate()
                    .set(
                        WebpFrameLoader.FRAME_CACHE_STRATEGY,
                        WebpFrameCacheStrategy.AUTO
                    )
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            checkIcon.setImageBitmap(resource)
                            // For example, sign_status 0 hides the progress view and title. Any
                            // other value, such as finish_days 3 and total_days 7, shows both, and
                            // the title is formatted from those two numbers.
                            if (vipPlanEntity.sign_status == 0) {
                                progressView.visibility = View.GONE
                                titleText.visibility = View.GONE
                            } else {
                                progressView.visibility = View.VISIBLE
                                titleText.visibility = View.VISIBLE
                                progressView.apply {
                                    p(vipPlanEntity.finish_days)
                                    o(vipPlanEntity.total_days)
                                    s()
                                }
                                titleText.text = mContext.getString(R.string.string_my_study_plan_progress, vipPlanEntity.finish_days, vipPlanEntity.total_days)
                            }
                            // A value of 0 selects the start button image; any other value selects
                            // the challenge-again image.
                            if(vipPlanEntity.is_join_again == 0) {
                                img.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.src_vip_plan_btn_start))
                            } else {
                                img.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.img_challenge_again))
                            }

                            CourseViewHelper.setStatusIconByType(rightIcon, vipPlanEntity.label_style)

                            // The button becomes visible, and starts pulsing, only after a
                            // successful load, so it stays hidden if the image never loads.
                            img.visibility = View.VISIBLE
                            img.pulseAnimator()
                        }
                    })
                // The route entity is built from the plan's tag, lesson, page and category ids;
                // the analytics call uses the plan's title and id.
                checkIcon.setOnClickListener {
                    BannerRouter.goNextBannerOrWebView(it.context, CommonRouteEntity(vipPlanEntity.tag , vipPlanEntity.lessionsID, vipPlanEntity.page_id, vipPlanEntity.category_id))
                    BuriedPointTracker.homeMyPlanClick(vipPlanEntity.title, vipPlanEntity.plan_id, mContext.getString(
                        R.string.string_home_recommendation_my_plan_txt))

                    // Sets this key to true on every tap, after the routing call.
                    PrefsManager.getInstance().putBoolean("refresh_my_study_plan", true)
                }
            }
        }
    }

    /**
     * This and the next decoration share their later five arguments and differ only in the first,
     * 13dp here against 0 there.
     */
    private val decorationH by lazy {
        GridSpacingItemDecoration(DisplayUtils.dpToPx(13f),
            DisplayUtils.dpToPx(13f),
            DisplayUtils.dpToPx(13f),
            0,
            DisplayUtils.dpToPx(13f),
            0)
    }

    private val decorationV by lazy {
        GridSpacingItemDecoration(0,
            DisplayUtils.dpToPx(13f),
            DisplayUtils.dpToPx(13f),
            0,
            DisplayUtils.dpToPx(13f),
            0)
    }

    /**
     * Snaps a scrolled list so the nearest item settles at the center.
     */
    private val snapHelper by lazy {
        com.github.rubensousa.gravitysnaphelper.GravitySnapHelper(Gravity.CENTER)
    }

    private val studyPlanDecoration by lazy {
        GridSpacingItemDecoration(DisplayUtils.dpToPx(16f),
            DisplayUtils.dpToPx(16f),
            DisplayUtils.dpToPx(13f),
            0,
            DisplayUtils.dpToPx(13f),
            0)
    }

    /**
     * One instance is created lazily and reused for as long as this adapter lives.
     */
    private val studyPlayAdapter by lazy {
        StudyPlanAdapter()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun getItemCount(): Int = 0
}
