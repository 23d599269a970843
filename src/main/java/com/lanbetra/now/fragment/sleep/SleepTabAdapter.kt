/*
 * Renders SleepTab groups as a title over a nested RecyclerView. Tabs of type nature_sounds get a
 * horizontal list backed by one shared SleepNatureAdapter, while other tabs get a two-column grid
 * with a new SleepCourseAdapter. coursePlaceModule is passed to every inner adapter.
 */
package com.lanbetra.now.fragment.sleep

import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.SleepTab
import com.lanbetra.now.util.DisplayUtils

class SleepTabAdapter(private val coursePlaceModule: String = "睡眠")
    : BaseQuickAdapter<SleepTab, BaseViewHolder>(R.layout.layout_sleep_group_item) {

    /**
     * Created on first use and reused by every nature_sounds row, so its fields and data reflect
     * the last such tab bound.
     */
    private val natureAdapter:SleepNatureAdapter by lazy{
        SleepNatureAdapter()
    }

    override fun convert(helper: BaseViewHolder, tab: SleepTab?) {

        val title = helper.getView<TextView>(R.id.title)
        val view = helper.getView<RecyclerView>(R.id.recyclerView)

        if (tab != null) {

            title.text = tab.category_name

            (view.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

            // Recycled rows already carry the decoration, so adding it only when none exists keeps
            // the 15dp spacing from stacking up.
            if (view.itemDecorationCount == 0) {
                view.addItemDecoration(GridSpacingItemDecoration(DisplayUtils.dpToPx(15f), DisplayUtils.dpToPx(15f)))
            }

            if ("nature_sounds" == tab.category_type) {
                view.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                view.adapter = natureAdapter
                natureAdapter.coursePlaceModule = coursePlaceModule
                natureAdapter.categoryName = tab.category_name
                natureAdapter.setNewData(tab.list)

            } else {
                view.layoutManager = GridLayoutManager(mContext, 2)
                // A new adapter is made on each bind because its category name is fixed at
                // construction.
                val adapter = SleepCourseAdapter(coursePlaceModule,tab.category_name)
                view.adapter = adapter
                adapter.setNewData(tab.list)
            }
        }

    }

}
