/*
 * Shows home categories as rows with an icon and title, in one of two modes. In normal mode a tap
 * logs an analytics event and routes to the category's target; in edit mode the right icon becomes
 * a sort handle and pressing a row asks the attached ItemTouchHelper to drag it. onBindViewHolder
 * relies on the context captured in onCreateViewHolder, and setEditMode rebinds every row so each
 * row's listeners match the mode.
 */
package com.lanbetra.now.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.HomeCategory
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.RouteUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CategoryAdapter(private val categories: List<HomeCategory>) : RecyclerView.Adapter<CategoryViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder; while it is null, onBindViewHolder sets only the
     * title and skips the icon, mode and listeners.
     */
    private var context: Context? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    private var editMode = false

    /**
     * Rebinds all rows, since each row's right icon and its touch and click listeners depend on
     * this flag.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val binding = holder.binding ?: return
        val category = categories[position]
        binding.contentText.text = category.title
        context?.let { ctx ->
            GlideImageHelper.loadUrl(ctx, category.medium_icon, binding.leftImage)

            if (editMode) {
                binding.rightImage.setImageResource(R.mipmap.home_categor_sort)
                holder.itemView.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        itemTouchHelper?.startDrag(holder)
                    }
                    // Returning false leaves the touch unconsumed, so the row keeps its normal
                    // handling; no drag starts if setItemTouchHelper was never called.
                    false
                }
            } else {
                binding.rightImage.setImageResource(R.mipmap.icon_right_jump)
                // Clears a drag listener left on this recycled holder by an earlier edit-mode
                // bind.
                holder.itemView.setOnTouchListener { _, _ -> false }
                holder.itemView.setOnClickListener {
                    // Checked again at tap time because the edit-mode branch never removes this
                    // listener, so a row keeps it after switching to edit mode; only the analytics
                    // call below still runs then.
                    if (!editMode) {
                        try {
                            BuriedPointTracker.coreFunctionMoreClick(
                                category.title,
                                holder.layoutPosition
                            )
                            RouteUtils.navigate(
                                ctx, category.type, category.id, category.title,
                                category.jump_url, category.page_id, category.category_id
                            )
                        } catch (e: Throwable) {
                            // Any Throwable from tracking or routing is printed and swallowed
                            // here, so a failed navigation does not propagate out of the click.
                            e.printStackTrace()
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        context = parent.context
        return CategoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_course_category, parent, false)
        )
    }

    fun setItemTouchHelper(itemTouchHelper: ItemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper
    }
}
