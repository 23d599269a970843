/*
 * Binds each section of the VIP home list as one row that holds a title bar, a "more" link and an
 * inner RecyclerView. The row's layout_tag picks the inner layout manager, child adapter and
 * spacing decoration. The show_title and show_more flags control the header. convert first clears
 * the row's state: it removes all three decorations and makes the row visible again. Then it
 * rebuilds the inner list for the current section, and hides the whole row when a daily, challenge
 * or ad section has no content. The challenge listeners stored here are handed to a new
 * HomeVipChallengeAdapter each time a "vip_challenge" row binds.
 */
package com.lanbetra.now.adapter.home

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.HomeVipProjectActivity
import com.lanbetra.now.activity.course.CourseCategoryActivity
import com.lanbetra.now.adapter.MedDailyAdapter
import com.lanbetra.now.adapter.course.CourseSquareInnerAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.holder.ViewHolderHelper
import com.lanbetra.now.bean.CourseClickLocation
import com.lanbetra.now.bean.HomeVip
import com.lanbetra.now.bean.MemberChallengeEntity
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.EmptyUtils

/**
 * VIP会员的列表适配器
 */
class HomeVipAdapter : BaseQuickAdapter<HomeVip, BaseViewHolder>(R.layout.layout_home_recommend) {

    /**
     * Read only inside convert, when a "vip_challenge" row creates its child adapter, so it must
     * be set before that row binds.
     */
    private var subscribeListener: ((Subscribe) -> Unit)? = null

    /**
     * Read at bind time in the same way as subscribeListener and forwarded unchanged to the
     * challenge child adapter.
     */
    private var challengeItemListener: ((position: Int, item: MemberChallengeEntity.ListEntity) -> Unit)? = null

    /**
     * Added only to "vip_ad" rows. It differs from decorationV only in its first two arguments,
     * which are 0 here instead of 13dp and 5dp.
     */
    private val decoration0 by lazy {
        GridSpacingItemDecoration(
            0,
            0,
            DisplayUtils.dpToPx(13F).toInt(),
            0,
            DisplayUtils.dpToPx(13F).toInt(),
            0
        )
    }

    /**
     * Shared by the "new_course", "vip_course" and "vip_equity" rows. The lazy delegate creates
     * one instance per outer adapter and reuses it on every bind.
     */
    private val decorationV by lazy {
        GridSpacingItemDecoration(
            DisplayUtils.dpToPx(13F).toInt(),
            DisplayUtils.dpToPx(5F).toInt(),
            DisplayUtils.dpToPx(13F).toInt(),
            0,
            DisplayUtils.dpToPx(13F).toInt(),
            0
        )
    }

    /**
     * Shared by the "vip_challenge" and "vip_project" rows.
     */
    private val decorationH by lazy {
        GridSpacingItemDecoration(
            0,
            DisplayUtils.dpToPx(13F).toInt(),
            DisplayUtils.dpToPx(13F).toInt(),
            0,
            DisplayUtils.dpToPx(13F).toInt(),
            0
        )
    }

    /**
     * A null vip leaves the row visible but does not touch its header or inner list, so the views
     * keep whatever the recycled holder last showed.
     */
    override fun convert(helper: BaseViewHolder, vip: HomeVip?) {
        val titleTextView = helper.getView<TextView>(R.id.tv_title)
        val titleGroup = helper.getView<Group>(R.id.group_title)
        val moreTextView = helper.getView<TextView>(R.id.tv_more)
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
        val rootLayoutView = helper.itemView
        // Holders are recycled across sections, and RecyclerView keeps every decoration added to
        // it. Without these removals, spacing from an earlier bind would stack with the new one.
        recyclerView.removeItemDecoration(decoration0)
        recyclerView.removeItemDecoration(decorationV)
        recyclerView.removeItemDecoration(decorationH)
        // A previous bind of this holder may have hidden the row for an empty section, so it is
        // made visible before the section is checked again.
        ViewHolderHelper.setViewVisible(rootLayoutView, true)
        if (null != vip) {
            val showMore = vip.show_more
            val showTitle = vip.show_title
            val category = vip.layout_tag

            // Only the value 1 shows the header. Any other value hides the title group and the
            // more link.
            if (showTitle == 1) {
                if (titleGroup.visibility != View.VISIBLE) {
                    titleGroup.visibility = View.VISIBLE
                }

                if (showMore == 1) {
                    if (moreTextView.visibility != View.VISIBLE) {
                        moreTextView.visibility = View.VISIBLE
                    }
                    moreTextView.text = vip.more_title
                } else {
                    // INVISIBLE keeps the more link's space in the layout, while the title group
                    // below uses GONE and takes no space.
                    if (moreTextView.visibility != View.INVISIBLE) {
                        moreTextView.visibility = View.INVISIBLE
                    }
                }

                titleTextView.text = vip.title
            } else {
                if (titleGroup.visibility != View.GONE) {
                    titleGroup.visibility = View.GONE
                }

                if (moreTextView.visibility != View.INVISIBLE) {
                    moreTextView.visibility = View.INVISIBLE
                }
            }

            // A null or unlisted layout_tag skips every branch, so the inner RecyclerView keeps
            // the layout manager and adapter from its last bind, with no decoration.
            if (category != null) {
                when (category) {
                    "new_course" -> {
                        recyclerView.layoutManager = LinearLayoutManager(mContext).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                        val horizontalAdapter = HomeVipCourseHorizontalAdapter().apply {
                            // The section title becomes the child's category name, which that
                            // adapter passes into its click tracking.
                            setCategoryName(vip.title!!)
                        }
                        recyclerView.adapter = horizontalAdapter
                        recyclerView.addItemDecoration(decorationV)
                        horizontalAdapter.setNewData(vip.course)

                    }
                    "vip_course" -> {
                        recyclerView.layoutManager = LinearLayoutManager(mContext).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                        val courseSquareInnerAdapter = CourseSquareInnerAdapter().apply {
                            // The section title fills both title slots of the click location.
                            clickLocation = CourseClickLocation("VIP", vip.title, vip.title)
                        }
                        recyclerView.adapter = courseSquareInnerAdapter
                        recyclerView.addItemDecoration(decorationV)
                        courseSquareInnerAdapter.setNewData(vip.course)
                    }
                    "daily" -> {
                        // A null or empty daily list hides the whole row rather than showing an
                        // empty header.
                        if (vip.dayMindfulnesses == null || vip.dayMindfulnesses!!.isEmpty()) {
                            ViewHolderHelper.setViewVisible(rootLayoutView, false)
                        } else {
                            // This branch adds no decoration, so daily items have no extra
                            // spacing.
                            recyclerView.layoutManager = LinearLayoutManager(mContext)

                            val medDailyAdapter = MedDailyAdapter(0).apply {
                                setPageName("首页会员")
                            }
                            recyclerView.adapter = medDailyAdapter
                            medDailyAdapter.setNewData(vip.dayMindfulnesses)
                        }
                    }
                    "vip_challenge" -> {
                        // When EmptyUtils does not report the challenge as non-empty, the row is
                        // hidden, as in the daily and ad branches.
                        if (EmptyUtils.isNotEmpty(vip.challenge)) {
                            recyclerView.layoutManager = LinearLayoutManager(mContext)
                            // A new child adapter is made on each bind, and it copies the
                            // listeners as they are now. Setting a listener later only reaches
                            // rows bound after that.
                            val member = HomeVipChallengeAdapter(vip.page_id, vip.category_id)
                            member.apply {
                                setOnChallengeItemClickListener(this@HomeVipAdapter.challengeItemListener)
                                setOnSubscribeClickListener(this@HomeVipAdapter.subscribeListener)
                            }
                            recyclerView.adapter = member
                            recyclerView.addItemDecoration(decorationH)
                            // The single challenge object is wrapped in a one-element list, so the
                            // child renders exactly one challenge card.
                            member.setNewData(mutableListOf(vip.challenge))
                        } else {
                            ViewHolderHelper.setViewVisible(rootLayoutView, false)
                        }
                    }
                    "vip_ad" -> {
                        if (vip.ad == null || vip.ad!!.isEmpty()) {
                            ViewHolderHelper.setViewVisible(rootLayoutView, false)
                        } else {
                            recyclerView.layoutManager = LinearLayoutManager(mContext)
                            // The ad list goes in through the constructor instead of setNewData.
                            val homeAdAdapter = HomeAdAdapter(vip.ad)
                            recyclerView.addItemDecoration(decoration0)
                            recyclerView.adapter = homeAdAdapter
                        }
                    }
                    "vip_equity" -> {
                        // Four columns, so for example eight equity items fill two rows.
                        recyclerView.layoutManager = GridLayoutManager(mContext, 4)
                        val equity = HomeVipEquityAdapter()
                        recyclerView.adapter = equity
                        recyclerView.addItemDecoration(decorationV)
                        equity.setNewData(vip.equity)
                    }
                    "vip_project" -> {
                        recyclerView.layoutManager = LinearLayoutManager(mContext).apply {
                            orientation = LinearLayoutManager.VERTICAL
                        }
                        val absolute = HomeVipProjectAdapter()
                        recyclerView.adapter = absolute
                        absolute.setCategoryName(vip.title!!)
                        recyclerView.addItemDecoration(decorationH)
                        absolute.setNewData(vip.project)
                    }
                }
            }

            // The listener is attached for every section, even when the header is hidden. Only
            // "vip_course" and "vip_project" open a screen; a tap in any other section does
            // nothing.
            moreTextView.setOnClickListener {
                when (category) {
                    "vip_course" -> {
                        CourseCategoryActivity.start(mContext, false, coursePageId = vip.page_id, courseCategoryId = vip.category_id)
                    }
                    "vip_project" -> {
                        HomeVipProjectActivity.start(mContext, vip.title, vip.cat_id)
                    }
                }
            }
        }
    }

    /**
     * Takes effect for "vip_challenge" rows bound after this call; a null value clears it.
     */
    fun setOnChallengeItemClickListener(listener: ((position: Int, item: MemberChallengeEntity.ListEntity) -> Unit)?) {
        challengeItemListener = listener
    }

    /**
     * Same timing as the challenge item listener, because both are copied during convert.
     */
    fun setOnSubscribeClickListener(listener: ((Subscribe) -> Unit)?) {
        subscribeListener = listener
    }
}
