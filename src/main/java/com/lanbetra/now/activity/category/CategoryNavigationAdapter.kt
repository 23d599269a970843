/*
 * Binds each category section to a row that has a title, an optional "more" link and a nested
 * RecyclerView. The entity's tag chooses the layout manager, the child adapter and one of three
 * spacing decorations for that inner list. The decorations are single lazily built instances
 * shared by every row, so each bind first removes all three and then adds exactly one back. Rows
 * whose item list is null or empty, and rows with an unknown tag, are hidden through
 * ViewHolderHelper. The "more" link opens CategoryNavigationItemActivity with ids taken from the
 * entity's more object.
 */
package com.lanbetra.now.activity.category

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.holder.ViewHolderHelper
import com.lanbetra.now.adapter.home.HomeRecommendVideoAdapter
import com.lanbetra.now.bean.CategoryNavigationEntity
import com.lanbetra.now.bean.SmallVideo
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.EmptyUtils
import kotlin.LazyThreadSafetyMode

/**
 * showItemDecoration is fixed for the adapter's lifetime; when false, titles get a 20dp start
 * margin and course rows use decorationHV instead of decorationVStartEnd.
 */
class CategoryNavigationAdapter(private val showItemDecoration: Boolean = true) :
        BaseQuickAdapter<CategoryNavigationEntity.CategoryListEntity, BaseViewHolder>(R.layout.layout_snap_view) {
    /**
     * Each position reports its own view type, so RecyclerView pools holders per position and a
     * holder bound at one position is only reused for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Built on first access and then shared by every row that adds it; LazyThreadSafetyMode.NONE
     * does no locking, so it is only safe to touch from the thread that binds views. Used by
     * course rows when showItemDecoration is true, and by decompression, article, train, question
     * and quick_link rows.
     */
    private val decorationVStartEnd by lazy(LazyThreadSafetyMode.NONE) {
        GridSpacingItemDecoration(
                DisplayUtils.dpToPx(13f), DisplayUtils.dpToPx(13f),
                DisplayUtils.dpToPx(13f), 0, DisplayUtils.dpToPx(13f), 0)
    }
    /**
     * Two-argument form with 0 and 13dp; shared by the book, active/workshop and excellent rows.
     */
    private val decorationV by lazy(LazyThreadSafetyMode.NONE) {
        GridSpacingItemDecoration(0, DisplayUtils.dpToPx(13f))
    }

    /**
     * Uses 14dp and 20dp values; only course rows use it, and only when showItemDecoration is
     * false.
     */
    private val decorationHV by lazy(LazyThreadSafetyMode.NONE) {
        GridSpacingItemDecoration(
                DisplayUtils.dpToPx(14f), DisplayUtils.dpToPx(14f),
                DisplayUtils.dpToPx(20f), 0, DisplayUtils.dpToPx(20f), 0)
    }


    /**
     * A null entity returns without touching the holder, so it keeps whatever its last bind left
     * on screen.
     */
    override fun convert(helper: BaseViewHolder, entity: CategoryNavigationEntity.CategoryListEntity?) {
        entity?.let {
            val tvSubTitle = helper.getView<TextView>(R.id.sub_tile_name_txt)
            val tvMoreTitle = helper.getView<TextView>(R.id.sub_title_more_txt)
            val snapRecyclerView = helper.getView<BetterGesturesRecyclerView>(R.id.sub_recycler)
            // The margin is only ever set, never reset; because showItemDecoration cannot change
            // for this adapter, every holder ends up with the same margin.
            if (!showItemDecoration) {
                val layoutParams = tvSubTitle.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMarginStart(DisplayUtils.dpToPx(20f))
                tvSubTitle.layoutParams = layoutParams
            }
            // Holders are rebound, and addItemDecoration appends even an instance already present,
            // so without these removals each rebind would stack another copy and multiply the
            // offsets. Removing a decoration that was never added does nothing. Visibility is
            // restored here because the else branch of the tag switch sets it to GONE.
            snapRecyclerView.run {
                removeItemDecoration(decorationV)
                removeItemDecoration(decorationHV)
                removeItemDecoration(decorationVStartEnd)
                visibility = View.VISIBLE
                // Stops the inner list from dispatching nested scroll events to a scrolling
                // parent.
                setNestedScrollingEnabled(false)
            }
            // TextUtils.isEmpty treats null and "" alike, so either one collapses the title with
            // GONE.
            if (!TextUtils.isEmpty(entity.title)) {
                tvSubTitle.text = entity.title
                tvSubTitle.visibility = View.VISIBLE
            } else {
                tvSubTitle.visibility = View.GONE
            }
            // The link is shown only when a more object exists and its own title is non-empty;
            // every other case hides it.
            if (EmptyUtils.isNotEmpty(entity.more)) {
                val moreEntity = entity.more
                if (TextUtils.isEmpty(moreEntity.title)) {
                    tvMoreTitle.visibility = View.GONE
                } else {
                    tvMoreTitle.text = moreEntity.title
                    tvMoreTitle.visibility = View.VISIBLE
                    // A new listener replaces the old one on each bind. A null type is passed on
                    // as "", and the row title is passed even when it was empty and the title was
                    // hidden.
                    tvMoreTitle.setOnClickListener {
                        CategoryNavigationItemActivity.start(
                                mContext, moreEntity.type ?: "",
                                moreEntity.cat_id, entity.title, moreEntity.page_id, moreEntity.category_id
                        )
                    }
                }
            } else {
                tvMoreTitle.visibility = View.GONE
            }
            // A tag that matches none of these cases, including a null tag, falls through to the
            // else branch.
            when (entity.tag) {
                "course" -> {
                    // The check is true for both null and empty lists: for a null list the safe
                    // call yields null, and null != false is true. For an empty list isEmpty()
                    // gives true, and true != false is also true.
                    if (entity.listItemsEntity?.isEmpty() != false) {
                        // Hides the whole row rather than leaving a title above an empty list.
                        ViewHolderHelper.setViewVisible(helper.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(helper.itemView, true)
                        val layoutManager = LinearLayoutManager(
                                mContext, LinearLayoutManager.HORIZONTAL, false)
                        // A hint for how many child items to prefetch when this list sits inside
                        // another scrolling RecyclerView.
                        layoutManager.initialPrefetchItemCount = 4
                        snapRecyclerView.setLayoutManager(layoutManager)
                        // Declares that adapter changes do not resize the RecyclerView itself, so
                        // it can skip a full relayout when the data set changes.
                        snapRecyclerView.setHasFixedSize(true)
                        val adapter = CategoryCourseAdapter()
                        // The same course list gets different spacing depending on the
                        // adapter-wide flag.
                        if (showItemDecoration) {
                            snapRecyclerView.addItemDecoration(decorationVStartEnd)
                        } else {
                            snapRecyclerView.addItemDecoration(decorationHV)
                        }
                        // A new child adapter is created on every bind, so the inner list holds no
                        // state from earlier binds.
                        snapRecyclerView.setAdapter(adapter)
                        adapter.setNewData(entity.listItemsEntity)
                    }
                }
                "book" -> {
                    if (entity.listItemsEntity?.isEmpty() != false) {
                        ViewHolderHelper.setViewVisible(helper.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(helper.itemView, true)
                        val layoutManager = LinearLayoutManager(
                                mContext, LinearLayoutManager.VERTICAL, false)
                        layoutManager.initialPrefetchItemCount = 4
                        snapRecyclerView.setLayoutManager(layoutManager)
                        snapRecyclerView.setHasFixedSize(true)
                        val adapter = CategoryBookAdapter()
                        // The vertical sections (book, active/workshop, excellent) use
                        // decorationV; train is the only vertical one that uses
                        // decorationVStartEnd.
                        snapRecyclerView.addItemDecoration(decorationV)
                        snapRecyclerView.setAdapter(adapter)
                        adapter.setNewData(entity.listItemsEntity)
                    }
                }
                "decompression" -> {
                    if (entity.listItemsEntity?.isEmpty() != false) {
                        ViewHolderHelper.setViewVisible(helper.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(helper.itemView, true)
                        val layoutManager = LinearLayoutManager(
                                mContext, LinearLayoutManager.HORIZONTAL, false)
                        layoutManager.initialPrefetchItemCount = 4
                        snapRecyclerView.setLayoutManager(layoutManager)
                        snapRecyclerView.setHasFixedSize(true)
                        snapRecyclerView.addItemDecoration(decorationVStartEnd)
                        val adapter = HomeRecommendVideoAdapter()
                        snapRecyclerView.setAdapter(adapter)
                        // Converts the category items into small videos for the video adapter
                        val smallVideoEntities: MutableList<SmallVideo> = ArrayList()
                        // Copies each item field by field into a new SmallVideo, keeping list
                        // order, because HomeRecommendVideoAdapter takes SmallVideo rather than
                        // category items.
                        entity.listItemsEntity.forEach {
                            SmallVideo().apply {
                                id = it.id
                                title = it.title
                                course_tag = it.course_tag
                                thumb = it.thumb
                                media_path = it.media_path
                                setIs_new(it.isIs_new)
                                page_id = it.page_id
                                category_id = it.category_id
                                page_title = it.page_title
                                category_title = it.category_title
                                smallVideoEntities.add(this)
                            }
                        }
                        adapter.setNewData(smallVideoEntities)
                    }
                }
                "article" -> {
                    // Unlike the other horizontal sections, this branch sets neither a prefetch
                    // count nor fixed size.
                    if (entity.listItemsEntity?.isEmpty() != false) {
                        ViewHolderHelper.setViewVisible(helper.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(helper.itemView, true)
                        val layoutManager = LinearLayoutManager(
                                mContext, LinearLayoutManager.HORIZONTAL, false)
                        snapRecyclerView.setLayoutManager(layoutManager)
                        val adapter = CategoryReadAdapter()
                        snapRecyclerView.addItemDecoration(decorationVStartEnd)
                        snapRecyclerView.setAdapter(adapter)
                        adapter.setNewData(entity.listItemsEntity)
                    }
                }
                "train" -> {
                    if (entity.listItemsEntity?.isEmpty() != false) {
                        ViewHolderHelper.setViewVisible(helper.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(helper.itemView, true)
                        val layoutManager = LinearLayoutManager(
                                mContext, LinearLayoutManager.VERTICAL, false)
                        layoutManager.initialPrefetchItemCount = 4
                        snapRecyclerView.setLayoutManager(layoutManager)
                        snapRecyclerView.setHasFixedSize(true)
                        val adapter = CategoryTrainAdapter()
                        snapRecyclerView.addItemDecoration(decorationVStartEnd)
                        snapRecyclerView.setAdapter(adapter)
                        adapter.setNewData(entity.listItemsEntity)
                    }
                }
                "active", "workshop" -> {
                    if (entity.listItemsEntity?.isEmpty() != false) {
                        ViewHolderHelper.setViewVisible(helper.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(helper.itemView, true)
                        val layoutManager = LinearLayoutManager(
                                mContext, LinearLayoutManager.VERTICAL, false)
                        layoutManager.initialPrefetchItemCount = 4
                        snapRecyclerView.setLayoutManager(layoutManager)
                        snapRecyclerView.setHasFixedSize(true)
                        val adapter = CategoryWorkShopAndActiveAdapter()
                        snapRecyclerView.addItemDecoration(decorationV)
                        snapRecyclerView.setAdapter(adapter)
                        adapter.setNewData(entity.listItemsEntity)
                    }
                }
                "question" -> {
                    // Question and quick_link rows read listTabItemsEntity, not listItemsEntity,
                    // for both the empty check and the data.
                    if (entity.listTabItemsEntity?.isEmpty() != false) {
                        ViewHolderHelper.setViewVisible(helper.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(helper.itemView, true)
                        val layoutManager = LinearLayoutManager(
                                mContext, LinearLayoutManager.HORIZONTAL, false)
                        layoutManager.initialPrefetchItemCount = 4
                        snapRecyclerView.setLayoutManager(layoutManager)
                        snapRecyclerView.setHasFixedSize(true)
                        val adapter = CategoryCommonProblemAdapter()
                        snapRecyclerView.addItemDecoration(decorationVStartEnd)
                        snapRecyclerView.setAdapter(adapter)
                        adapter.setNewData(entity.listTabItemsEntity)
                    }
                }
                "excellent" -> {
                    if (entity.listItemsEntity?.isEmpty() != false) {
                        ViewHolderHelper.setViewVisible(helper.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(helper.itemView, true)
                        val layoutManager = LinearLayoutManager(
                                mContext, LinearLayoutManager.VERTICAL, false)
                        layoutManager.initialPrefetchItemCount = 4
                        snapRecyclerView.setLayoutManager(layoutManager)
                        snapRecyclerView.setHasFixedSize(true)
                        val adapter = CategoryExcellentAdapter()
                        snapRecyclerView.addItemDecoration(decorationV)
                        snapRecyclerView.setAdapter(adapter)
                        adapter.setNewData(entity.listItemsEntity)
                    }
                }
                "quick_link" -> {
                    if (entity.listTabItemsEntity?.isEmpty() != false) {
                        ViewHolderHelper.setViewVisible(helper.itemView, false)
                    } else {
                        ViewHolderHelper.setViewVisible(helper.itemView, true)
                        // Two-column grid. The lookup gives expanded items 2 spans and all others
                        // 1, so for items [expanded, normal, normal] the first fills a row alone
                        // and the next two share the second row.
                        val layoutManager = GridLayoutManager(mContext, 2)
                        // The lookup indexes this entity's listTabItemsEntity by adapter position,
                        // so it must be built from the same list that is passed to setNewData
                        // below.
                        layoutManager.setSpanSizeLookup(ListTabSpanSizeLookup(entity))
                        snapRecyclerView.setLayoutManager(layoutManager)
                        val adapter = CategoryBreathTimingAdapter()
                        snapRecyclerView.addItemDecoration(decorationVStartEnd)
                        snapRecyclerView.setAdapter(adapter)
                        adapter.setNewData(entity.listTabItemsEntity)
                    }
                }
                else -> {
                    // Unknown tags hide the row and all three child views; the next bind of this
                    // holder makes the RecyclerView visible again at the top of convert.
                    ViewHolderHelper.setViewVisible(helper.itemView, false)
                    tvSubTitle.visibility = View.GONE
                    tvMoreTitle.visibility = View.GONE
                    snapRecyclerView.visibility = View.GONE
                }
            }

        }
    }
}
