/*
 * Shows a fixed two-row list in which each row hosts a nested RecyclerView: row 0 is a five-column
 * grid of categories, and the last row is a horizontal strip of courses with a scroll indicator.
 * onCreateViewHolder must run before any binding, because it captures the context that the lazy
 * decorations and layout managers need. ParallaxScrollListener moves the indicator bar by the
 * fraction of the course strip scrolled.
 */
package com.lanbetra.now.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.bean.HomeCategory
import com.lanbetra.now.bean.HomeCourse
import com.lanbetra.now.util.DecorationUtil

class HomeFunctionAdapter(
    mCategory: List<HomeCategory>,
    mCourse: List<HomeCourse>
) :
    RecyclerView.Adapter<HomeFunctionViewHolder>() {

    /**
     * Assigned in onCreateViewHolder. Reading it earlier, including by forcing a lazy decoration,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    private val categories: List<HomeCategory> = mCategory
    private val courses: List<HomeCourse> = mCourse

    /**
     * Lazy, so it is built only after mContext is set. One instance is reused on every bind, so
     * removeItemDecoration can find it by identity.
     */
    private val decorationBottom:  RecyclerView.ItemDecoration by lazy {
           DecorationUtil.createItemDecoration(mContext, 0f, 0f, 0f, 0f, 10f)
    }
    private val decorationTop :  RecyclerView.ItemDecoration by lazy {
        DecorationUtil.createItemDecoration(mContext, 0f, 0f, 5f, 0f, 10f)
    }

    override fun onBindViewHolder(holder: HomeFunctionViewHolder, position: Int) {
        // Removing both first keeps a recycled holder from stacking duplicate decorations when it
        // is rebound.
        holder.recyclerView.removeItemDecoration(decorationTop)
        holder.recyclerView.removeItemDecoration(decorationBottom)
        if (position == 0) {
            holder.recyclerView.layoutManager = GridLayoutManager(mContext, 5)
            holder.recyclerView.addItemDecoration(decorationTop)
            holder.recyclerView.adapter = HomeCategoryAdapter(categories)
            holder.indicator.visibility = View.GONE
        } else if (position == itemCount - 1) {
            // The indicator shows only above five courses: six courses make it visible, five hide
            // it.
            if (courses.isNullOrEmpty() || courses.size <= 5 ){
                holder.indicator.visibility = View.GONE
            }else{
                holder.indicator.visibility = View.VISIBLE
            }
            holder.recyclerView.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            holder.recyclerView.addItemDecoration(decorationBottom)
            holder.recyclerView.adapter = HomeCourseAdapter(courses)
            // Clearing first stops repeated binds from piling up scroll listeners on the same
            // RecyclerView.
            holder.recyclerView.clearOnScrollListeners()
            holder.recyclerView.addOnScrollListener( ParallaxScrollListener(holder))

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeFunctionViewHolder {
        mContext = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_home_recommend_function, parent, false)
        return HomeFunctionViewHolder(view);
    }

    override fun getItemCount(): Int {
        // With a count of 2, position 1 is also itemCount - 1, so it always takes the course
        // branch.
        return 2
    }

    // Moves the indicator bar in proportion to the horizontal scroll position
    class ParallaxScrollListener(private val holder: HomeFunctionViewHolder) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val totalWidth = holder.parallaxView.width
            // Fraction of the scrollable distance covered, from 0 at the start to 1 at the end:
            // offset 150, range 1000 and extent 400 give 150 / 600 = 0.25.
            val scrollRatio =
                recyclerView.computeHorizontalScrollOffset() *
                        1f / ( recyclerView.computeHorizontalScrollRange() -  recyclerView.computeHorizontalScrollExtent())
            // Scales the indicator's own width, so a 40px view at ratio 0.25 shifts 10px.
            val translationX = totalWidth * scrollRatio
            holder.parallaxView.translationX = translationX
        }
    }

}
