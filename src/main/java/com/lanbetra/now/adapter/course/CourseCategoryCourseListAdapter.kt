/*
 * Wraps a nested course list in one outer row that shows either a loading image, an empty view or
 * the list. getItemCount always returns 1, and each bind picks the visible view from the loading
 * flag and whether data is empty, then hands data and categoryName to a shared
 * CourseCategoryTagCourseAdapter. showLoading sets the flag and rebinds, while hideLoading only
 * clears it, so the row changes only at the next bind.
 */
package com.lanbetra.now.adapter.course

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.now.R
import com.lanbetra.now.bean.Course
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.SpacingUtils

/**
 * 找课程——课程分类——课程列表
 */
class CourseCategoryCourseListAdapter(private val data: List<Course>) :
    RecyclerView.Adapter<CourseItemBindingHolderE>() {
    /**
     * Set in onCreateViewHolder; the lazy decoration and the bind code read it, so neither may run
     * before a holder has been created.
     */
    private lateinit var context: Context
    var categoryName = ""
    private val tagCourseAdapter by lazy {
        CourseCategoryTagCourseAdapter()
    }
    private val decoration by lazy {
        SpacingUtils.createSpacingDecoration(context, 18f, 7f, 0f, 7f, 20f)
    }

    //****************加载中*****************//
    private var loading = false

    fun hideLoading() {
        loading = false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showLoading() {
        loading = true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseItemBindingHolderE {
        context = parent.context
        val layoutId = R.layout.layout_course_category_course_list
        val inflate = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return CourseItemBindingHolderE(inflate)
    }

    override fun onBindViewHolder(holder: CourseItemBindingHolderE, position: Int) {
        val binding = holder.binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = tagCourseAdapter
        adapter.updateCategoryName(categoryName)
        binding.recyclerView.adapter = adapter
        // Removing before adding keeps repeated binds from stacking the same decoration on the
        // inner list.
        binding.recyclerView.removeItemDecoration(decoration)
        binding.recyclerView.addItemDecoration(decoration)
        GlideImageHelper.loadResource(context, R.mipmap.icon_now_loading, binding.loadingView)
        if (loading) {
            binding.loadingView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
        } else {
            binding.loadingView.visibility = View.GONE
            // The data reference is fixed at construction, so the choice between empty view and
            // list depends only on the list passed in.
            if (this.data.isNotEmpty()) {
                binding.emptyView.visibility = View.INVISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                adapter.setNewData(this.data)
            } else {
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
            }
        }
    }
}
