/*
 * Binds each SleepTab row to a section with a title and a nested RecyclerView that shows the tab's
 * list as a two-column grid through HomeTabVipCourseHorizontalAdapter. Every bind gives the nested
 * list a new layout manager and a new adapter, so no inner state carries over between rows.
 */
package com.lanbetra.now.adapter.home

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.SleepTab
import com.lanbetra.now.util.DisplayUtils

class HomeCourseTabAdapter : BaseQuickAdapter<SleepTab, BaseViewHolder>(R.layout.layout_home_course_tab_item) {
    override fun convert(helper: BaseViewHolder, item: SleepTab?) {
        val title = helper.getView<TextView>(R.id.title)
        val titleGroup = helper.getView<Group>(R.id.title_group)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        item?.run {
            title.text = this.category_name
            (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // Views are reused across binds, so the spacing decoration is added only on the first
            // bind; adding it each time would stack the offsets.
            if (recyclerView.itemDecorationCount == 0)
                recyclerView.addItemDecoration(GridSpacingItemDecoration(DisplayUtils.dpToPx(15f),DisplayUtils.dpToPx(15f)))
            // Only the row at layout position 0 hides its title group.
            titleGroup.visibility = if (helper.layoutPosition == 0) View.GONE else View.VISIBLE
            recyclerView.layoutManager = GridLayoutManager(mContext, 2)
            val courseAdapter = HomeTabVipCourseHorizontalAdapter()
            recyclerView.adapter = courseAdapter
            courseAdapter.setNewData(this.list)
        }
    }
}
