/*
 * Builds the outer sports list, where each SportBean becomes a titled section whose nested
 * vertical list shows its courses through a fresh SportAdapter. The "more" link posts the section
 * id to the view model set with setSportsViewModel.
 */
package com.lanbetra.now.adapter.sport

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.SportBean
import com.lanbetra.now.fragment.sports.SportViewModel
import com.lanbetra.now.util.SpacingUtils

/**
 * 每一个Item的结构
 */
class SportRecommendAdapter :
    BaseQuickAdapter<SportBean, BaseViewHolder>(R.layout.layout_snap_view) {

    /**
     * One 16f spacing decoration, created on first bind, is shared by every nested list.
     */
    private val decoration: Lazy<RecyclerView.ItemDecoration> =
        lazy { SpacingUtils.createSpacingDecoration(mContext, 16f) }

    private var sportsViewModel: SportViewModel? = null

    override fun convert(helper: BaseViewHolder, item: SportBean) {
        //①每个item的标题控件
        val subTile = helper.getView<TextView>(R.id.sub_tile_name_txt)
        //②每个Item的更多控件
        val subMore = helper.getView<TextView>(R.id.sub_title_more_txt)
        //③每个Item的RecyclerView
        val rvSnap = helper.getView<RecyclerView>(R.id.sub_recycler)

        val adapterPosition = helper.layoutPosition

        // Removing it first stops a rebound holder from stacking the same decoration and doubling
        // the spacing.
        rvSnap.removeItemDecoration(decoration.value)
        rvSnap.addItemDecoration(decoration.value)

        // A new vertical layout manager and adapter on each bind keep a recycled row from holding
        // another section's courses.
        rvSnap.layoutManager = LinearLayoutManager(mContext)

        //每个item内嵌的RecyclerView中绑定的数据
        val sportAdapter = SportAdapter()
        rvSnap.adapter = sportAdapter

        sportAdapter.setCategoryName(item.title)
        sportAdapter.setCategoryType(item.category_type)

        subTile.text = item.title
        sportAdapter.setNewData(item.course)

        // A value of 0 hides the link but keeps its space; any other value shows it.
        if (item.is_show_more == 0) {
            subMore.visibility = View.INVISIBLE
        } else {
            subMore.visibility = View.VISIBLE
        }
        subMore.text = item.more_title
        // postValue may be called off the main thread; if no view model is set, the tap does
        // nothing.
        subMore.setOnClickListener { sportsViewModel?.countLiveData?.postValue(item.id) }
    }

    fun setSportsViewModel(item: SportViewModel?) {
        this.sportsViewModel = item
    }
}
