/*
 * Lists the timer practice categories and opens the matching timer screen when one is tapped.
 * initView binds the layout, adds spacing and installs the adapter, and initData asks
 * TimerPracticeViewModel to load the categories. observeData forwards every Resource emitted by
 * vm.categories into the adapter. A tap chooses a screen by category type and then records the
 * click with two trackers.
 */
package com.lanbetra.now.activity.timer

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.TimerCategory
import com.lanbetra.now.databinding.LayoutTimerCategoryItemBinding
import com.lanbetra.now.databinding.ActivityTimerMeditationBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.DisplayUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 自由练习页
 */
class TimerMeditationActivity : BaseVMActivity<TimerPracticeViewModel>() {

    companion object {

        /**
         * Starts the activity with no extras, which is why handleIntent has nothing to read.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TimerMeditationActivity::class.java))
        }
    }

    private lateinit var mBind: ActivityTimerMeditationBinding

    /**
     * The adapter is created lazily, so whichever comes first, initView or an observed emission,
     * creates the one adapter instance that both then share.
     */
    private val categoryAdapter: TimerCategoryAdapter by lazy { TimerCategoryAdapter() }

    override fun observeData() {
        // Status is not checked here. The data of every Resource, including null data from a
        // failure, is handed to setNewData.
        vm.categories.observe(this) { setCategories(this, it) }
    }

    override fun createViewModel(): TimerPracticeViewModel =
        ViewModelProvider(this).get(TimerPracticeViewModel::class.java)


    override fun initView() {
        ToolbarHelper.createTitle(this, "自由练习", NavIconType.BACK)
        // The layout from getLayoutId must produce a ActivityTimerMeditationBinding, or this cast throws
        // ClassCastException.
        mBind = mBinding as ActivityTimerMeditationBinding
        // Two of the spacing arguments get 20dp converted to pixels, so the gaps scale with screen
        // density. The other four arguments are 0.
        mBind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                0,
                DisplayUtils.dpToPx(20f),
                0,
                DisplayUtils.dpToPx(20f),
                0,
                0
            )
        )
        mBind.recyclerView.adapter = categoryAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_timer_meditation
    }

    /**
     * Left empty because start() passes no extras.
     */
    override fun handleIntent(intent: Intent?) {

    }

    override fun initData() {
        vm.loadCategories()
    }

    private fun setCategories(
        activity: TimerMeditationActivity,
        categories: Resource<List<TimerCategory>>
    ) {
        activity.categoryAdapter.setNewData(categories.data)
    }

    private class TimerCategoryAdapter : BaseQuickAdapter<TimerCategory, BaseViewHolder>(R.layout.layout_timer_category_item) {

        override fun convert(holder: BaseViewHolder, timerCategory: TimerCategory) {
            val itemBinding = holder.bindViewBinding(LayoutTimerCategoryItemBinding::bind)
            // The binding variable is set on each bind, so a recycled row shows its new item. The
            // click listener is replaced each time, so it captures the current item.
            itemBinding.timerCategory = timerCategory
            itemBinding.root.setOnClickListener {
                // 类型 2 进入静默计时，其余进入计时练习
                if (timerCategory.type == 2) {
                    TimerSilentStartActivity.start(mContext, timerCategory)
                } else {
                    TimerPracticeActivity.start(mContext, timerCategory)
                }
                // Both analytics calls run after the screen launch is requested, so the click is
                // recorded whichever screen opens. trackViewOnClick reports the clicked view
                // itself.
                BuriedPointTracker.timerCategoryClick(timerCategory)

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    }

}
