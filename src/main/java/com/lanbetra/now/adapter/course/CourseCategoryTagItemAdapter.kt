/*
 * Shows a row of toggleable tags and keeps the ids of the selected ones in a list. A tap moves the
 * tag's id into or out of that list, reports the list to the selection listener, and restyles just
 * that tag. convert applies the same selected or unselected styling when a tag is bound.
 * clearSelection only empties the list, so the caller must rebind for the tags to redraw.
 */
package com.lanbetra.now.adapter.course

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.bean.CourseTag
import com.lanbetra.now.util.DisplayUtils

class CourseCategoryTagItemAdapter :
    BaseQuickAdapter<CourseTag, BaseViewHolder>(R.layout.layout_course_category_tag_item) {

    /**
     * Holds selected ids in the order they were tapped. It never holds duplicates, because tapping
     * an id that is present removes it.
     */
    private val selectIds by lazy {
        mutableListOf<Int>()
    }

    /**
     * The listener gets the live list itself, so anyone who keeps that reference sees later taps
     * as well.
     */
    private var selectionListener: ((List<Int>) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: CourseTag?) {
        val tagV = helper.itemView.findViewById<SuperTextView>(R.id.tv_tag_name)
        tagV.text = item?.title ?: ""
        // A null tag maps to id 0 and shares selection state with any tag whose id is 0.
        val tagId = item?.id ?: 0
        // This is the unselected style. The selected branch differs only in the colour values it
        // passes.
        if (!selectIds.contains(tagId)) {
            tagV.setTextColor(Color.parseColor("#323232"))
            tagV.P(true)

            tagV.S(Color.parseColor("#F5F5F5"))
            tagV.Q(Color.parseColor("#F5F5F5"))
            tagV.W(DisplayUtils.dpToPx(mContext, 1f))
            tagV.V(Color.parseColor("#00000000"))
        } else {
            tagV.setTextColor(Color.parseColor("#48DAD8"))
            tagV.P(true)

            tagV.S(Color.parseColor("#E1FDFF"))
            tagV.Q(Color.parseColor("#E1FDFF"))
            tagV.W(DisplayUtils.dpToPx(mContext, 1f))
            tagV.V(Color.parseColor("#48DAD8"))
        }

        // Restyles the view in place instead of notifying the adapter, so only this view changes
        // and no rebind happens.
        helper.itemView.setOnClickListener {
            if (selectIds.contains(tagId)) {
                selectIds.remove(tagId)
            } else {
                selectIds.add(tagId)
            }
            // Runs after the list changes and before the restyle. After a deselect the list may be
            // empty.
            selectionListener?.invoke(selectIds)

            if (!selectIds.contains(tagId)) {
                tagV.setTextColor(Color.parseColor("#323232"))
                tagV.P(true)

                tagV.S(Color.parseColor("#F5F5F5"))
                tagV.Q(Color.parseColor("#F5F5F5"))
                tagV.W(DisplayUtils.dpToPx(mContext, 1f))
                tagV.V(Color.parseColor("#00000000"))
            } else {
                tagV.setTextColor(Color.parseColor("#48DAD8"))
                tagV.P(true)

                tagV.S(Color.parseColor("#E1FDFF"))
                tagV.Q(Color.parseColor("#E1FDFF"))
                tagV.W(DisplayUtils.dpToPx(mContext, 1f))
                tagV.V(Color.parseColor("#48DAD8"))
            }
        }
    }

    /**
     * Fires no listener and does not notify. CourseCategoryTagAdapter rebinds afterwards so the
     * tags redraw.
     */
    fun clearSelection() {
        selectIds.clear()
    }

    fun setOnSelectionListener(block: (List<Int>) -> Unit) {
        selectionListener = block
    }
}
