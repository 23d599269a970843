/*
 * Places a horizontal strip of hot courses inside one outer row built from
 * layout_course_category_hot_list. Each bind gives the inner RecyclerView a spacing decoration, a
 * horizontal LinearLayoutManager and a shared CourseCategoryHotAdapter with its default labels,
 * then hands it mData. mContext is captured in onCreateViewHolder and must be set before the lazy
 * decoration is first read.
 */
package com.lanbetra.now.adapter.course

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.now.R
import com.lanbetra.now.bean.Course
import com.lanbetra.now.util.SpacingUtils

/**
 * 找课程——课程分类详情——单日人气榜 列表
 */
class CourseCategoryHotListAdapter(private val mData: List<Course>) :
    RecyclerView.Adapter<CourseItemBindingHolderF>() {
    private lateinit var mContext: Context
    private val hotAdapter by lazy {
        CourseCategoryHotAdapter()
    }
    private val decoration by lazy {
        SpacingUtils.createSpacingDecoration(mContext, 12f, 20f, 0f, 20f, 20f)
    }

    override fun getItemCount(): Int {
        // An empty list yields zero rows, so not even the strip's frame is shown.
        return if (this.mData.isNotEmpty()) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseItemBindingHolderF {
        mContext = parent.context
        val layoutId = R.layout.layout_course_category_hot_list
        val inflate = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return CourseItemBindingHolderF(inflate)
    }

    override fun onBindViewHolder(holder: CourseItemBindingHolderF, position: Int) {
        val binding = holder.binding ?: return
        val adapter = hotAdapter

        // Removing before adding keeps repeated binds from stacking the spacing on the inner list.
        binding.recyclerView.removeItemDecoration(decoration)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter

        adapter.setNewData(this.mData)
    }
}
