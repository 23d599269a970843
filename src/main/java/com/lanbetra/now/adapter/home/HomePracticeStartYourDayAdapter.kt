/*
 * Binds a HomeRecommend row that holds three tabs, one per entry of begin_your_one_day, above a
 * RecyclerView of the selected tab's items. convert gives the row a new
 * HomePracticeStartYourDayItemAdapter, labels the three buttons from the entries' titles and wires
 * each button to updateTab with its own index. updateTab moves the bottom marker drawable to the
 * chosen button and pushes that entry's list into the row's item adapter. The tab shown first is
 * picked from the current time of day.
 */
package com.lanbetra.now.adapter.home

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.HomeRecommend
import com.lanbetra.now.bean.OuterLayerStartOneDayEntity
import com.lanbetra.now.databinding.LayoutViewHomePracticeStartYourDayBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.ext.disableItemAnimations
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.util.TimeUtils

class HomePracticeStartYourDayAdapter :
    BaseQuickAdapter<HomeRecommend, BaseViewHolder>(
        R.layout.layout_view_home_practice_start_your_day
    ) {

    /**
     * This is replaced on every convert. updateTab fills the item adapter attached to the row's
     * own RecyclerView.
     */
    private var itemAdapter: HomePracticeStartYourDayItemAdapter? = null

    /**
     * One decoration instance is shared by every row, which is why convert removes it before
     * adding it, so a rebound RecyclerView does not get it twice.
     */
    private val itemDecoration: GridSpacingItemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        GridSpacingItemDecoration(
            8.toPx(),
            8.toPx(),
            0, 0, 0, 0
        )
    }

    private fun updateTab(
        mBinding: LayoutViewHomePracticeStartYourDayBinding,
        mContext: Context,
        position: Int,
        entity: OuterLayerStartOneDayEntity
    ) {
        // All three markers are cleared first so that only the selected button ends up with one.
        mBinding.btnOne.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        mBinding.btnTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        mBinding.btnThree.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        when (position) {
            0 -> {
                mBinding.btnOne.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.img_home_practice_start_your_day_tab_bottom_drawable
                    )
                )
            }
            1 -> {
                mBinding.btnTwo.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.img_home_practice_start_your_day_tab_bottom_drawable
                    )
                )
            }
            2 -> {
                mBinding.btnThree.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.img_home_practice_start_your_day_tab_bottom_drawable
                    )
                )
            }
            else -> {
                // Any position other than 0, 1 or 2 falls back to marking the first button.
                mBinding.btnOne.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.img_home_practice_start_your_day_tab_bottom_drawable
                    )
                )
            }
        }

        // A null or empty list leaves the item adapter with whatever it already showed, which is
        // nothing on a freshly created adapter.
        entity.list?.let {
            if (it.isNotEmpty()) {
                (mBinding.recyclerView.adapter as? HomePracticeStartYourDayItemAdapter)
                    ?.setNewData(entity.list)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: HomeRecommend) {
        val mBinding: LayoutViewHomePracticeStartYourDayBinding =
            holder.bindViewBinding(LayoutViewHomePracticeStartYourDayBinding::bind)
        // Rows whose list is missing or does not have exactly three entries are left unbound, with
        // no adapter, titles or listeners set. Example: with two entries, convert returns here.
        if (item.begin_your_one_day.isNullOrEmpty() || item.begin_your_one_day.size != 3) {
            return
        }
        with(mBinding.recyclerView) {
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
            disableItemAnimations()
            // The new adapter starts empty; only updateTab fills it.
            itemAdapter = HomePracticeStartYourDayItemAdapter()
            adapter = itemAdapter
        }
        // Each entry is cast to OuterLayerStartOneDayEntity, so an element of another type throws
        // ClassCastException; inside the block, title is that entry's title.
        item.begin_your_one_day.forEachIndexed { index, data ->
            with(data as OuterLayerStartOneDayEntity) {
                when (index) {
                    0 -> {
                        mBinding.btnOne.text = title
                        // The click passes index as both the tab position and the entry to load.
                        // For example, a tap on btnTwo marks btnTwo and shows the list of entry 1.
                        mBinding.btnOne.setOnClickListener {
                            updateTab(
                                mBinding, mContext, index,
                                item.begin_your_one_day[index] as OuterLayerStartOneDayEntity
                            )
                        }
                    }
                    1 -> {
                        mBinding.btnTwo.text = title
                        mBinding.btnTwo.setOnClickListener {
                            updateTab(
                                mBinding, mContext, index,
                                item.begin_your_one_day[index] as OuterLayerStartOneDayEntity
                            )
                        }
                    }
                    2 -> {
                        mBinding.btnThree.text = title
                        mBinding.btnThree.setOnClickListener {
                            updateTab(
                                mBinding, mContext, index,
                                item.begin_your_one_day[index] as OuterLayerStartOneDayEntity
                            )
                        }
                    }
                }
            }

        }

        // The initially selected tab follows the current time of day.
        val timeOfDayPeriod = TimeUtils.getTimeOfDayPeriod()

        // The period value indexes the three-entry list directly, so it must be 0, 1 or 2. This
        // call also fills the list before any tab is tapped.
        updateTab(
            mBinding, mContext, timeOfDayPeriod,
            item.begin_your_one_day[timeOfDayPeriod] as OuterLayerStartOneDayEntity
        )
    }
}
