/*
 * Binds each home-page section record (HomeRecommend) into one row that holds an optional title,
 * an optional "see more" button and a nested RecyclerView. convert switches on the record's
 * layout_tag to pick a layout manager and child adapter for the nested list, and feeds it the
 * matching field of the record. Sections with missing data or an unknown tag are hidden through
 * ViewHolderHelper. Two shared spacing decorations are removed at the start of every bind and
 * re-added only by the tags that use them. The "user_plan" section is built only when
 * planLoadPending was set beforehand, and its child adapter is kept for callers through
 * getMembershipProgramAdapter.
 */
package com.lanbetra.now.adapter.home

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.activity.course.CourseListActivity
import com.lanbetra.now.adapter.HomeMiddleAdAdapter
import com.lanbetra.now.adapter.MedDailyAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.holder.ViewHolderHelper
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.DiscoverCategory
import com.lanbetra.now.bean.HomeRecommend
import com.lanbetra.now.bean.MedTypeTitle
import com.lanbetra.now.bean.PageRouteData
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.EmptyUtils

/**
 * mSupportFragmentManager is handed only to the membership program adapter of the "user_plan"
 * section, and mClickVipPlanAction only to the VIP plan adapter of the "member_plan" section.
 */
class HomePracticeContentRvAdapter(
    private val mSupportFragmentManager: FragmentManager,
    private val mClickVipPlanAction: (position: Int, data: PageRouteData) -> Unit
) :
    BaseQuickAdapter<HomeRecommend, BaseViewHolder>(R.layout.layout_view_home_practice_rv_content) {
    /**
     * One instance is shared by every nested list that uses it ("member_plan", "sport", "expand",
     * "course_inner", "course_outer"), so the removeItemDecoration calls in convert can find and
     * drop it by identity. LazyThreadSafetyMode.NONE does no locking, so the first access must not
     * race across threads; it is only reached from convert.
     */
    private val mItemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        GridSpacingItemDecoration(16.toPx(), 16.toPx(), 20.toPx(), 24.toPx(), 20.toPx(), 0)
    }
    /**
     * Used only by the "challenge" section; it differs from mItemDecoration only in the third and
     * fifth arguments, which are 0 here instead of 20.toPx().
     */
    private val mItemMeditationDecoration by lazy(LazyThreadSafetyMode.NONE) {
        GridSpacingItemDecoration(16.toPx(), 16.toPx(), 0, 24.toPx(), 0, 0)
    }

    /**
     * Set only in the "user_plan" branch of convert and never cleared, so it stays null until that
     * branch runs and then holds the latest adapter built there.
     */
    private var membershipProgramAdapter: HomePracticeMembershipProgramAdapter? = null

    /**
     * Read and reset to false by the "user_plan" branch, so the section is rebuilt once per true
     * setting. If the row is bound while the flag is false, nothing in that branch runs, and the
     * row keeps whatever content and visibility it had before.
     */
    var planLoadPending = false

    /**
     * Null until a "user_plan" row has been bound with planLoadPending set.
     */
    fun getMembershipProgramAdapter(): HomePracticeMembershipProgramAdapter? = membershipProgramAdapter

    /**
     * Returning the position makes every row its own view type, so a holder is only ever reused
     * for the same position. For example, row 3 only gets holders created for row 3. This lets the
     * "user_plan" branch skip rebuilding and still show its earlier content.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * A null item leaves the row exactly as it was.
     */
    override fun convert(holder: BaseViewHolder, item: HomeRecommend?) {
        item?.apply {
            val tvCategoryName = holder.getView<AppCompatTextView>(R.id.tvCourseCategory)
            val tvMore = holder.getView<AppCompatTextView>(R.id.tvSeeMoreBtn)
            val rvContent = holder.getView<BetterGesturesRecyclerView>(R.id.recyclerView)
            // Both shared decorations are dropped first so that a rebind does not add a second
            // copy and double the spacing. Each branch then adds back at most one of them.
            rvContent.removeItemDecoration(mItemDecoration)
            rvContent.removeItemDecoration(mItemMeditationDecoration)
            // Resets what the else branch at the end may have hidden on an earlier bind.
            rvContent.visibility = View.VISIBLE
            // Only the value 1 shows the title; any other value hides it.
            if (this.show_title == 1) {
                tvCategoryName.text = this.title
                tvCategoryName.visibility = View.VISIBLE
            } else {
                tvCategoryName.visibility = View.GONE
            }
            if (this.show_more == 1) {
                tvMore.text = this.more_title
                tvMore.visibility = View.VISIBLE
                // The click is routed by layout_tag. For tags not listed below, the button stays
                // visible but a click does nothing.
                tvMore.setOnClickListener {
                    when (item.layout_tag) {
                        "expand" -> {
                            // "expand" sections open the "teacher_course" route, with the title
                            // given as both the second and third arguments.
                            BannerRouter.goNextBannerOrWebView(
                                mContext,
                                CommonRouteEntity(
                                    "teacher_course", item.title, item.title,
                                    item.page_id, item.category_id
                                )
                            )
                        }
                        "sport" -> {
                            // "sport" sections pass cat_id as text in the second argument, where
                            // "expand" passes the title.
                            BannerRouter.goNextBannerOrWebView(
                                mContext,
                                CommonRouteEntity(
                                    "sports", item.cat_id.toString(), item.title,
                                    item.page_id, item.category_id
                                )
                            )
                        }
                        "course_inner", "course_outer" -> {
                            // Course sections open the course list with mode 1 and a MedTypeTitle
                            // that carries the section title and cat_id.
                            CourseListActivity.start(
                                mContext, 1, MedTypeTitle<Any>().apply {
                                    this.title = item.title
                                    id = item.cat_id
                                }, item.page_id, item.category_id
                            )
                        }
                    }
                }
            } else {
                tvMore.visibility = View.GONE
            }
            // Each branch sets the layout manager and a new child adapter on every bind; the
            // adapter is not reused across binds.
            when (item.layout_tag) {
                "daily" -> {
                    // Unlike the list-based branches, "daily" shows the row without checking
                    // item.daily and wraps it in a one-element list.
                    ViewHolderHelper.setViewVisible(holder.itemView, true)
                    rvContent.layoutManager = LinearLayoutManager(
                        mContext,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                    rvContent.setHasFixedSize(true)
                    val adapter = MedDailyAdapter(2).apply {
                        setPageName(mContext.getString(R.string.string_homepage_exercise_txt))
                    }
                    rvContent.adapter = adapter
                    adapter.setNewData(listOf(item.daily))
                }
                "member_plan" -> {
                    // A null or empty member_plan hides the whole row, so no empty strip is left
                    // on screen.
                    if (item.member_plan.isNullOrEmpty()) {
                        ViewHolderHelper.setViewVisible(holder.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(holder.itemView, true)
                        val lm = LinearLayoutManager(
                            mContext,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                        // Tells the nested horizontal list to prefetch four items when it first
                        // scrolls into view, which shortens the first layout of the strip.
                        lm.initialPrefetchItemCount = 4
                        rvContent.layoutManager = lm
                        rvContent.setHasFixedSize(true)
                        val adapter = HomePracticeVipPlanAdapter(
                            mClickVipPlanAction
                        )
                        // Added after the removals at the top of convert, so the list holds
                        // exactly one copy.
                        rvContent.addItemDecoration(mItemDecoration)
                        rvContent.adapter = adapter
                        adapter.setNewData(item.member_plan)
                    }
                }
                "member_card" -> {
                    ViewHolderHelper.setViewVisible(holder.itemView, true)
                    rvContent.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                    rvContent.setHasFixedSize(true)
                    val mVipAdImgAdapter =
                        HomeVipAdImgAdapter(11, true)
                    rvContent.adapter = mVipAdImgAdapter
                    // The single member_card object becomes a one-item list, so the strip shows
                    // one card.
                    mVipAdImgAdapter.setNewData(listOf(item.member_card))
                }
                "sport" -> {
                    // Same pattern as "member_plan": an empty or null course_data hides the row,
                    // and otherwise the courses fill a horizontal strip with mItemDecoration.
                    if (item.course_data.isNullOrEmpty()) {
                        ViewHolderHelper.setViewVisible(holder.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(holder.itemView, true)
                        val lm = LinearLayoutManager(
                            mContext,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                        lm.initialPrefetchItemCount = 4
                        rvContent.layoutManager = lm
                        rvContent.setHasFixedSize(true)
                        val adapter: BaseQuickAdapter<Course, BaseViewHolder> = HomePracticeNowSportAdapter(mContext.getString(R.string.string_home_practice_now_sport))
                        rvContent.addItemDecoration(mItemDecoration)
                        rvContent.adapter = adapter
                        adapter.setNewData(item.course_data)
                    }
                }
                "sideslip" -> {
                    ViewHolderHelper.setViewVisible(holder.itemView, true)
                    rvContent.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                    rvContent.setHasFixedSize(true)
                    val adapter = HomeMiddleAdAdapter()
                    rvContent.adapter = adapter
                    // When sideslip is null or empty, the row stays visible with an empty adapter.
                    if (!item.sideslip.isNullOrEmpty())
                        adapter.setNewData(listOf(item.sideslip))
                }
                "challenge" -> {
                    ViewHolderHelper.setViewVisible(holder.itemView, true)
                    rvContent.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                    rvContent.setHasFixedSize(true)
                    val adapter = HomePracticeMemberChallengeAdapter()
                    // "challenge" uses the decoration that has the 0 values.
                    rvContent.addItemDecoration(mItemMeditationDecoration)
                    rvContent.adapter = adapter
                    adapter.setNewData(listOf(item.inner_challenge))
                }
                "middle" -> {
                    ViewHolderHelper.setViewVisible(holder.itemView, true)
                    rvContent.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                    rvContent.setHasFixedSize(true)
                    val adapter: BaseQuickAdapter<List<DiscoverCategory>, BaseViewHolder> =
                        HomePracticeConvenientEntranceAdapter()
                    rvContent.adapter = adapter
                    // The whole category list is wrapped as one item, so
                    // HomePracticeConvenientEntranceAdapter gets every category in a single
                    // convert call and lays them out in one grid.
                    adapter.setNewData(listOf(item.middle))
                }
                "vip_ad" -> {
                    ViewHolderHelper.setViewVisible(holder.itemView, true)
                    rvContent.layoutManager = LinearLayoutManager(
                        mContext,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                    rvContent.setHasFixedSize(true)
                    // The adapter starts with an empty list, so the row stays visible but empty
                    // when vip_ad is empty.
                    val list = ArrayList<AdResourceBean>()
                    val adapter = HomeAdAdapter(list, true)
                    rvContent.adapter = adapter
                    if (EmptyUtils.isNotEmpty(item.vip_ad)) {
                        adapter.updateData(
                            mutableListOf(item.vip_ad),
                            true,
                            20f,
                            32f,
                            20f,
                            0f
                        )
                    }
                }
                "recent_activity" -> {
                    ViewHolderHelper.setViewVisible(holder.itemView, true)
                    rvContent.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                    rvContent.setHasFixedSize(true)
                    val recentAdapter = HomePracticeTwoLinearAdapter()
                    rvContent.adapter = recentAdapter
                    // recent and activity_detail are paired into one item, so
                    // HomePracticeTwoLinearAdapter binds both in one row.
                    recentAdapter.setNewData(listOf(Pair(item.recent, item.activity_detail)))
                }
                "user_plan" -> {
                    if (planLoadPending) {
                        planLoadPending = false
                        ViewHolderHelper.setViewVisible(holder.itemView, true)
                        rvContent.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                        rvContent.setHasFixedSize(true)
                        // A new adapter is built each time the flag is consumed; the earlier one
                        // is dropped from the field below.
                        val myPlanAdapter = HomePracticeMembershipProgramAdapter(mSupportFragmentManager)

                        myPlanAdapter.setTitle(item.title ?: "")

                        rvContent.adapter = myPlanAdapter
                        myPlanAdapter.setNewData(listOf(item.plan_course))

                        // Stored after setNewData, so callers that fetch it through
                        // getMembershipProgramAdapter see an adapter that already holds
                        // plan_course.
                        membershipProgramAdapter = myPlanAdapter
                    }
                }
                "begin_your_one_day" -> {
                    ViewHolderHelper.setViewVisible(holder.itemView, true)
                    rvContent.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                    rvContent.setHasFixedSize(true)
                    val mStartYourDayAdapter = HomePracticeStartYourDayAdapter()

                    rvContent.adapter = mStartYourDayAdapter
                    // This section passes the whole HomeRecommend record, not one of its fields.
                    mStartYourDayAdapter.setNewData(listOf(item))
                }
                "user_day_target" -> {
                    ViewHolderHelper.setViewVisible(holder.itemView, true)
                    rvContent.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                    rvContent.setHasFixedSize(true)
                    val mTodayGoalAdapter = HomePracticeDailyGoalAdapter()

                    rvContent.adapter = mTodayGoalAdapter
                    mTodayGoalAdapter.setNewData(listOf(item.user_day_target))
                }
                "expand" -> {
                    // "expand" follows the "sport" pattern but binds HomePracticeExcellentAdapter.
                    if (item.course_data.isNullOrEmpty()) {
                        ViewHolderHelper.setViewVisible(holder.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(holder.itemView, true)
                        val lm = LinearLayoutManager(
                            mContext,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                        lm.initialPrefetchItemCount = 4
                        rvContent.layoutManager = lm
                        rvContent.setHasFixedSize(true)
                        val adapter: BaseQuickAdapter<Course, BaseViewHolder> =
                            HomePracticeExcellentAdapter(mContext.getString(R.string.string_home_practice_expand))
                        rvContent.addItemDecoration(mItemDecoration)
                        rvContent.adapter = adapter
                        adapter.setNewData(item.course_data)
                    }
                }
                "course_inner", "course_outer" -> {
                    // Both course tags share one layout: an empty or null course_data hides the
                    // row, and otherwise the courses fill a horizontal strip.
                    if (item.course_data.isNullOrEmpty()) {
                        ViewHolderHelper.setViewVisible(holder.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(holder.itemView, true)
                        val lm = LinearLayoutManager(
                            mContext,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                        lm.initialPrefetchItemCount = 4
                        rvContent.layoutManager = lm
                        rvContent.setHasFixedSize(true)
                        val adapter: BaseQuickAdapter<Course, BaseViewHolder> =
                            HomeNewVipCourseHorizontalAdapter()
                        rvContent.addItemDecoration(mItemDecoration)
                        rvContent.adapter = adapter
                        adapter.setNewData(item.course_data)
                    }
                }
                else -> {
                    // An unknown tag hides the row and also each of its children, undoing what the
                    // title and "see more" checks above may have shown.
                    ViewHolderHelper.setViewVisible(holder.itemView, false)
                    tvCategoryName.visibility = View.GONE
                    tvMore.visibility = View.GONE
                    rvContent.visibility = View.GONE
                }
            }
        }
    }
}
