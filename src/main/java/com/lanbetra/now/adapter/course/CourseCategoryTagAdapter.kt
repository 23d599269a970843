/*
 * Shows each tag group as a title above a horizontal row of tags, and gives each row its own
 * CourseCategoryTagItemAdapter, picked by layout position. onBindViewHolder must fill
 * tagItemAdapters before convert runs, because convert only attaches a row adapter when one exists
 * at that position. When a row's selection changes, its ids are stored under the row's position
 * and the whole map goes to selectedListener. clickListener clears every row and rebinds.
 */
package com.lanbetra.now.adapter.course

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.CourseTagGroup
import com.lanbetra.now.util.createSpacingDecoration

class CourseCategoryTagAdapter :
    BaseQuickAdapter<CourseTagGroup, BaseViewHolder>(R.layout.layout_course_category_tag) {

    /**
     * One decoration is shared by every row. It is removed before being added so a recycled
     * RecyclerView never holds it twice.
     */
    private val decoration by lazy {
        createSpacingDecoration(mContext, right = 5f, bottom = 5f)
    }

    /**
     * Maps a row's layout position to the tag ids selected in that row.
     */
    private val selectIds by lazy {
        LinkedHashMap<Int, List<Int>>()
    }

    private val tagItemAdapters by lazy {
        mutableListOf<CourseCategoryTagItemAdapter>()
    }

    /**
     * Gets the full position-to-ids map after any row changes. It is read when called, so it can
     * be set after rows are bound.
     */
    var selectedListener: ((LinkedHashMap<Int, List<Int>>) -> Unit)? = null
        private set

    /**
     * Stays null until a row has been bound, and is reassigned on each convert.
     */
    var clickListener: (() -> Unit)? = null
        private set

    fun setOnSelectedListener(block: (LinkedHashMap<Int, List<Int>>) -> Unit) {
        selectedListener = block
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // One tag item adapter per group, looked up by layout position in convert
        data.forEach { _ ->
            tagItemAdapters.add(CourseCategoryTagItemAdapter())
        }
        super.onBindViewHolder(holder, position)
    }

    override fun convert(helper: BaseViewHolder, item: CourseTagGroup?) {
        val tagTitleTv = helper.itemView.findViewById<TextView>(R.id.tv_tag_title)
        val tagContentRv = helper.itemView.findViewById<RecyclerView>(R.id.rv_tag_content)

        tagTitleTv.text = item?.title ?: ""
        item?.apply {
            tagContentRv.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            tagContentRv.removeItemDecoration(decoration)
            tagContentRv.addItemDecoration(decoration)
            // If no row adapter exists at this position, the row keeps whatever adapter it already
            // had.
            if (tagItemAdapters.size > helper.layoutPosition) {
                val tagItemAdapter = tagItemAdapters[helper.layoutPosition]
                tagContentRv.adapter = tagItemAdapter
                tagItemAdapter.setNewData(list)
                tagItemAdapter.setOnSelectionListener {
                    // A row's entry is replaced, not merged. A row cleared by taps stays in the
                    // map with an empty list.
                    selectIds[helper.layoutPosition] = it
                    selectedListener?.invoke(selectIds)
                }
            }

            clickListener = {
                tagItemAdapters.forEach {
                    it.clearSelection()
                }
                notifyDataSetChanged()
            }
        }
    }

}
