/*
 * Shows sleep-assist categories as a tab row kept in step with a vertical list. initView inflates
 * the binding and builds the list around mLinearLayoutManager. initData asks SleepViewModel for
 * tabs, and observeViewModel routes the result to onSleepTabsLoaded. onSleepTabsLoaded rebuilds
 * the tabs, tagged with category_type, and gives the same list to the adapter, so tab i and list
 * item i are one category. Picking a tab scrolls the list to that item; during a user scroll, the
 * first visible item selects its tab instead. The isScrolling flag keeps these two directions from
 * triggering each other.
 */
package com.lanbetra.now.activity.monitor.sleep

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.bean.SleepTab
import com.lanbetra.now.databinding.ActivitySleepAssitBinding
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.fragment.sleep.SleepTabAdapter
import com.lanbetra.now.fragment.sleep.SleepViewModel
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.DisplayUtils

/**
 * Title: SleepAssistActivity
 */
class SleepAssistActivity : BaseVMActivity<SleepViewModel>(){
    companion object Navigator {
        fun start(context: Context) {
            context.startActivity(Intent(context, SleepAssistActivity::class.java))
        }
    }

    /**
     * True while the list is dragging or settling; it marks a tab selection as coming from the
     * scroll listener.
     */
    private var isScrolling = false
    private val sleepTabAdapter by lazy { SleepTabAdapter() }
    private lateinit var mBind: ActivitySleepAssitBinding
    private lateinit var mLinearLayoutManager: LinearLayoutManager

    override fun getLayoutId(): Int {
        return R.layout.activity_sleep_assit
    }

    override fun handleIntent(intent: Intent?) {

    }

    override fun initListener(){
        mBind.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val selectPosition = tab!!.position
                // Skipped while scrolling, because that selection was made by onScrolled and the
                // list is already there.
                if (!isScrolling) {
                    // Offset 0 puts the chosen category's item at the top of the list.
                    mLinearLayoutManager.scrollToPositionWithOffset(selectPosition, 0)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        mBind.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    fun selectTab(pos:Int,content:String = ""){
        // pos -1 selects by tag, comparing content with each tab's category_type tag; any other
        // pos selects by index.
        if(pos == -1){
            mBind.tabLayout.run {
                // The loop stops at the first matching tag, and the null check covers indexes
                // where getTabAt returns null.
                for (i in 0..tabCount){
                    val tab = getTabAt(i)
                    if(tab != null && tab.tag == content && !tab.isSelected){
                        tab.select()
                        break
                    }
                }
            }
        }else{
            mBind.tabLayout.run {
                getTabAt(pos)?.let {
                    // A tab that is already selected is left alone, so repeated scroll events for
                    // one item do not re-select it.
                    if(!it.isSelected){
                        it.select()
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        //模块
        mBind.apply {
            recyclerView.setHasFixedSize(true)
            (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // Tab clicks and scroll tracking both use this same layout manager instance.
            recyclerView.layoutManager = mLinearLayoutManager
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    DisplayUtils.dpToPx(15f),
                    DisplayUtils.dpToPx(15f),
                    DisplayUtils.dpToPx(15f),
                    DisplayUtils.dpToPx(15f),
                    DisplayUtils.dpToPx(15f),
                    DisplayUtils.dpToPx(15f)
                )
            )
            recyclerView.adapter = sleepTabAdapter

            recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // scrollToPositionWithOffset jumps without dragging or settling, so after a
                    // tab click the state stays idle and onScrolled does not reselect.
                    isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // If the first visible item is at position 3 during a drag, tab 3 is selected.
                    val firstPos = mLinearLayoutManager.findFirstVisibleItemPosition()
                    if (isScrolling) {
                        selectTab(firstPos)
                    }
                }
            })
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
                .transparentBar()
                .init()
    }

    override fun createViewModel(): SleepViewModel {
        return ViewModelProvider(this).get(SleepViewModel::class.java)
    }

    override fun observeViewModel() {
        getViewModel().sleepTabs.observe(this) { onSleepTabsLoaded(it) }
    }

    override fun initView() {
        ConfigManager.getInstance().setNotifyEnabled(true)

        mBind = inflateBinding() as ActivitySleepAssitBinding
        // Created before initRecyclerView, which attaches it to the list.
        mLinearLayoutManager = LinearLayoutManager(this)
        initRecyclerView()
    }

    override fun initData() {
        getViewModel().requestSleepTabs()
    }

    private fun onSleepTabsLoaded(resource: Resource<List<SleepTab>>) {
        // The tip dialog is dismissed whether or not the request succeeded.
        DialogUtils.dismissTipDialog()
        if (resource.isSuccess) {
            resource.data?.let { tabs ->
                mBind.tabLayout.removeAllTabs()
                tabs.forEach { tab ->
                    if("nature_sounds" == tab.category_type){
                        mBind.tabLayout.addTab(mBind.tabLayout.newTab().setText("全部").setTag(tab.category_type))
                    }else{
                        mBind.tabLayout.addTab(mBind.tabLayout.newTab().setText(tab.category_name).setTag(tab.category_type))
                    }
                }
                // The same list feeds the adapter, keeping list positions aligned with tab
                // indexes.
                sleepTabAdapter.setNewData(tabs)
            }
        }
    }
}
