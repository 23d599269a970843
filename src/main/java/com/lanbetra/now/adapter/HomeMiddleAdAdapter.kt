/*
 * Hosts a horizontal RecyclerView of ad banners inside one home-page row, fed by a
 * List<AdResourceBean> per item. Each bind hides the title group and configures the inner list. It
 * then swaps the ad list into a MultiTypeAdapter whose AdResourceBean binder is
 * MiddleBannerAdapter.
 */
package com.lanbetra.now.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.home.MiddleBannerAdapter
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.util.DisplayUtils

/**
 * 首页中广告
 */
class HomeMiddleAdAdapter :
    BaseQuickAdapter<List<AdResourceBean>, BaseViewHolder>(R.layout.layout_home_recommend) {
    //子模块的间距
    private val itemDecoration by lazy {
        GridSpacingItemDecoration(
            DisplayUtils.dpToPx(13f),
            0,
            DisplayUtils.dpToPx(13f),
            0,
            DisplayUtils.dpToPx(13f),
            0
        )
    }

    /**
     * One inner adapter and one backing list serve every row this adapter binds, so each bind
     * replaces the data behind any inner list already attached to them.
     */
    private val multiTypeAdapter = MultiTypeAdapter()
    private val items = mutableListOf<Any>()
    val homeMiddleChildAdBinder: MiddleBannerAdapter by lazy {
        MiddleBannerAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, items: List<AdResourceBean>) {
        val mRecyclerView = helper.getView<BetterGesturesRecyclerView>(R.id.recycler_view)
        helper.getView<Group>(R.id.group_title).visibility = View.GONE //课程title组
        //单个子模块的布局
        mRecyclerView.itemAnimator = null
        // A recycled holder already carries the decoration, so adding it again would stack the
        // spacing.
        if (mRecyclerView.itemDecorationCount == 0) {
            //为了避免重复设置,这里做了判断
            mRecyclerView.addItemDecoration(itemDecoration)
        }

        /**
         * 单个子模块的列表设置
         */
        mRecyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        multiTypeAdapter.register(AdResourceBean::class.java, homeMiddleChildAdBinder)
        // The inner adapter keeps this same list object, so the clear and addAll below change what
        // it shows. The parameter items shadows the field, which is why the field is reached
        // through this.
        multiTypeAdapter.items = this.items
        mRecyclerView.adapter = multiTypeAdapter
        this.items.clear() //清空当前所有数据

        this.items.addAll(items)
        multiTypeAdapter.notifyDataSetChanged()
    }
}
