/*
 * Binds each home recommendation section to one reusable row whose nested list is rebuilt on every
 * bind according to the section's layout tag. For one HomeRecommend, bindRecommend sets the
 * header's visibility and picks a layout manager, a child adapter and a spacing decoration for the
 * tag. It hides the whole row when that tag's data is null or empty. The context is captured in
 * onCreateViewHolder, so binding depends on a holder having been created first. The header's
 * "more" view gets a new listener on each bind, which opens a screen chosen by the same tag.
 */
package com.lanbetra.now.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.activity.NowArticleActivity
import com.lanbetra.now.activity.category.CategoryNavigationItemActivity
import com.lanbetra.now.activity.course.CourseListActivity
import com.lanbetra.now.activity.video.SmallVideoActivity
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.holder.ViewHolderHelper
import com.lanbetra.now.bean.CourseClickLocation
import com.lanbetra.now.bean.HomeRecommend
import com.lanbetra.now.bean.MedTypeTitle
import com.lanbetra.now.databinding.LayoutHomeRecommendBinding
import com.lanbetra.now.util.DisplayUtils

class HomeRecommendAdapterB(private val data: MutableList<HomeRecommend>) :
    RecyclerView.Adapter<HomeRecommendAdapterB.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder and read by bindRecommend and the click listeners;
     * reading it before any holder is created throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    /**
     * Used for horizontal lists; it differs from decorationV only in its first argument (13 dp
     * instead of 0). One instance is shared by every row's nested list, which is why each bind
     * removes it before adding it again.
     */
    private val decorationH by lazy {
        GridSpacingItemDecoration(
            DisplayUtils.dpToPx(13f),
            DisplayUtils.dpToPx(13f),
            DisplayUtils.dpToPx(13f),
            0,
            DisplayUtils.dpToPx(13f),
            0
        )
    }

    private val decorationV by lazy {
        GridSpacingItemDecoration(
            0,
            DisplayUtils.dpToPx(13f),
            DisplayUtils.dpToPx(13f),
            0,
            DisplayUtils.dpToPx(13f),
            0
        )
    }

    /**
     * Reads data[position], so it depends on the list not shrinking between getItemCount and the
     * bind. A recycled row may still carry the previous section's decoration, adapter and
     * visibility, so every branch sets these again.
     */
    private fun bindRecommend(holder: ViewHolder, position: Int) {
        holder.binding?.apply {
            // A recycled row still holds the decoration added by its last bind, and removing both
            // first stops a second copy from stacking up. Removing a decoration that is not
            // attached does nothing.
            list.run {
                removeItemDecoration(decorationH)
                removeItemDecoration(decorationV)
                // With no item animator, swapping in a new child adapter on each bind runs no item
                // animations.
                itemAnimator = null
            }
            val homeRecommend = data[position]
            val showMore = homeRecommend.show_more
            val showTitle = homeRecommend.show_title
            val layoutTag = homeRecommend.layout_tag
            // Reset on every bind because the holder may come from a row whose list was hidden.
            list.visibility = View.VISIBLE

            // Only the value 1 shows the header. For example, show_title = 1 with show_more = 0
            // shows the title and subtitle, while the "more" text is INVISIBLE and still keeps its
            // space.
            if (showTitle == 1) {
                group.visibility = View.VISIBLE
                if (showMore == 1) {
                    titleText.visibility = View.VISIBLE
                    titleText.text = homeRecommend.more_title
                } else {
                    titleText.visibility = View.INVISIBLE
                }
                actionView.text = homeRecommend.title
                subtitleText.text = homeRecommend.subtitle
            } else {
                // The "more" view is also made INVISIBLE here, so no tap target is left when the
                // header is gone.
                group.visibility = View.GONE
                titleText.visibility = View.INVISIBLE
            }
            container.visibility = View.VISIBLE
            // Every branch follows the same pattern: null or empty data hides the row through
            // ViewHolderHelper; otherwise it installs a layout manager, a child adapter and one
            // decoration. Any other tag leaves the list as the last bind set it.
            when (layoutTag) {
                "decompression" -> {
                    if (homeRecommend.decompression_data == null || homeRecommend.decompression_data.isEmpty()) {
                        ViewHolderHelper.setViewVisible(holder.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(holder.itemView, true)
                        LinearLayoutManager(mContext).run {
                            // The nested horizontal list asks for four of its items to be
                            // prefetched when the outer list brings it near the screen.
                            initialPrefetchItemCount = 4
                            orientation = LinearLayoutManager.HORIZONTAL
                            list.layoutManager = this
                        }
                        // The video adapter receives the whole section, while its items are
                        // supplied separately through setNewData.
                        val homeVideoAdapter = HomeRecommendVideoAdapter(homeRecommend)
                        list.adapter = homeVideoAdapter
                        homeVideoAdapter.setNewData(homeRecommend.decompression_data)
                        list.addItemDecoration(decorationH)
                    }
                }

                "article" -> {
                    if (homeRecommend.article_data == null || homeRecommend.article_data.isEmpty()) {
                        ViewHolderHelper.setViewVisible(holder.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(holder.itemView, true)
                        list.layoutManager = LinearLayoutManager(mContext)
                        val adapter = ArticleAdapter("首页推荐", homeRecommend.article_data)
                        list.adapter = adapter
                        list.addItemDecoration(decorationV)
                    }
                }

                "new_course" -> {
                    if (homeRecommend.course_data == null || homeRecommend.course_data.isEmpty()) {
                        ViewHolderHelper.setViewVisible(holder.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(holder.itemView, true)
                        LinearLayoutManager(mContext).run {
                            orientation = LinearLayoutManager.HORIZONTAL
                            list.layoutManager = this
                        }
                        // Only this branch passes true; the recently, course_inner and
                        // course_outer branch uses the no-argument constructor of the same
                        // adapter.
                        val adapter = HomeNewVipCourseHorizontalAdapter(true)
                        list.adapter = adapter
                        adapter.setNewData(homeRecommend.course_data)
                        list.addItemDecoration(decorationH)
                    }
                }

                "recently", "course_inner", "course_outer" -> {
                    if (homeRecommend.course_data == null || homeRecommend.course_data.isEmpty()) {
                        ViewHolderHelper.setViewVisible(holder.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(holder.itemView, true)
                        list.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                        val adapter = HomeNewVipCourseHorizontalAdapter()
                        list.adapter = adapter
                        adapter.setNewData(homeRecommend.course_data)
                        list.addItemDecoration(decorationH)
                    }
                }

                "now_hot_practice" -> {
                    if (homeRecommend.course_data == null || homeRecommend.course_data.isEmpty()) {
                        ViewHolderHelper.setViewVisible(holder.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(holder.itemView, true)
                        // A vertical list that still gets decorationH. Here setNewData runs before
                        // the adapter is attached, unlike the other course branches.
                        list.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                        val adapter = HomeRecommendListeningAdapter()
                        // The click location is made from the home-recommendation string resource,
                        // with the section title in both of the other slots.
                        adapter.setClickLocation(
                            CourseClickLocation(
                                list.context.getString(R.string.string_home_page_recommendation),
                                homeRecommend.title,
                                homeRecommend.title
                            )
                        )
                        adapter.setNewData(homeRecommend.course_data)
                        list.adapter = adapter
                        list.addItemDecoration(decorationH)
                    }
                }

                "ad" -> {
                    if (homeRecommend.ad_data == null || homeRecommend.ad_data.isEmpty()) {
                        ViewHolderHelper.setViewVisible(holder.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(holder.itemView, true)
                        list.layoutManager = LinearLayoutManager(mContext)
                        val adapter = HomeAdAdapter(homeRecommend.ad_data)
                        list.adapter = adapter
                        list.addItemDecoration(decorationV)
                    }
                }

                "tag_common_data" -> {
                    if (homeRecommend.tag_list_data == null || homeRecommend.tag_list_data.isEmpty()) {
                        ViewHolderHelper.setViewVisible(holder.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(holder.itemView, true)
                        list.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                        val adapter = HomeRecommendCustomAdapter(homeRecommend.tag_list_data)
                        list.adapter = adapter
                        list.addItemDecoration(decorationH)
                    }
                }

            }

            // The "more" entry opens the full list for the section's layout tag
            titleText.setOnClickListener {
                // The tags "new_course", "ad" and "tag_common_data" have no target, so clicking
                // "more" on those rows does nothing. Each bind replaces the listener and captures
                // that section's data.
                when (layoutTag) {
                    "decompression" -> SmallVideoActivity.start(mContext, homeRecommend.title, homeRecommend.page_id, homeRecommend.category_id)
                    "recently" -> CourseListActivity.start(mContext, 0, null, homeRecommend.page_id, homeRecommend.category_id)
                    "article" -> NowArticleActivity.start(mContext, homeRecommend.title)
                    "course_inner", "course_outer" -> {
                        // Course list mode 1 is given a MedTypeTitle carrying the section title
                        // and cat_id, whereas "recently" opens mode 0 with no title.
                        val title = MedTypeTitle<Any>()
                        title.title = homeRecommend.title
                        title.id = homeRecommend.cat_id
                        CourseListActivity.start(mContext, 1, title, homeRecommend.page_id, homeRecommend.category_id)
                    }

                    "now_hot_practice" -> CategoryNavigationItemActivity.start(mContext, "now_hot_more", homeRecommend.cat_id, homeRecommend.title, homeRecommend.page_id, homeRecommend.category_id)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindRecommend(holder, position)
    }

    /**
     * Every holder overwrites mContext with its parent's context. Only one view type exists, so
     * viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_home_recommend, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Declared nullable; when it is null, bindRecommend's ?.apply skips the whole bind and the
         * row keeps whatever it showed before.
         */
        val binding: LayoutHomeRecommendBinding? = DataBindingUtil.bind(itemView)
    }
}
