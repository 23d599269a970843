/*
 * Wraps the tag filter as a single list item, shown only when there is at least one tag group.
 * Binding attaches one shared CourseCategoryTagAdapter holding all groups. Its selection map is
 * pushed into CourseModel's grouped ids, and emptyText shows the total number of selected tags.
 * Tapping emptyText calls clearSelection, which resets the rows and then reports an empty map so
 * the model and label update too.
 */
package com.lanbetra.now.adapter.course

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.activity.course.CourseModel
import com.lanbetra.now.bean.CourseTagGroup
import com.lanbetra.now.util.createSpacingDecoration

class CourseCategoryTagListAdapter(private val courseModel: CourseModel, private val mTagData:List<CourseTagGroup>) :
    RecyclerView.Adapter<CourseTagListViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder. The lazy decoration reads it, so the decoration
     * must not be touched before a holder exists.
     */
    private lateinit var context: Context

    private val decoration by lazy {
        createSpacingDecoration(context, bottom = 10f)
    }

    private val tagAdapter by lazy {
        CourseCategoryTagAdapter()
    }

    private var bound = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseTagListViewHolder {
        context = parent.context
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_course_category_tag_list, parent, false)
        return CourseTagListViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CourseTagListViewHolder, position: Int) {
        holder.binding?.apply {
            // Setup runs once per holder, so rebinding does not reset adapters or listeners.
            if (list.adapter !== tagAdapter) {
                bound = true
                list.layoutManager = LinearLayoutManager(context)
                list.removeItemDecoration(decoration)
                list.addItemDecoration(decoration)
                list.adapter = tagAdapter
                // The tag adapter's own onBindViewHolder then creates the row adapters for these
                // groups.
                tagAdapter.setNewData(mTagData)


                // Recounted from zero on each report. For example, rows {0: [3, 7], 2: [5]} give
                // 3.
                var selectedSize = 0

                tagAdapter.setOnSelectedListener {
                    courseModel.getGroupedIds().value = it
                    selectedSize = 0
                    it.keys.forEach { key ->
                        selectedSize += (it[key]?.size ?:0)
                    }
                    if (selectedSize > 0) {
                        emptyText.visibility = View.VISIBLE
                        // The string resource takes the count as its format argument.
                        emptyText.text = context.getString(R.string.string_selected_txt,selectedSize)
                    } else {
                        // INVISIBLE keeps the label's space, so the list does not shift when the
                        // selection empties.
                        emptyText.visibility = View.INVISIBLE
                    }
                }

                emptyText.setOnClickListener {
                    clearSelection()
                }
            }
        }
    }

    /**
     * Order matters: rows are cleared and rebound first, then the empty map resets the model and
     * hides the label. If no row has been bound yet, clickListener is null and only the second
     * step runs.
     */
    fun clearSelection() {
        tagAdapter.clickListener?.invoke()
        tagAdapter.selectedListener?.invoke(linkedMapOf())
    }

    override fun getItemCount(): Int {
        // There is at most one item, holding the whole tag block.
        return if (mTagData.size > 0) 1 else 0
    }

}
