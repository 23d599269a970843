/*
 * Shows the sleep screen: a row of category tabs over a vertical list with one item per category,
 * kept in step in both directions, plus alert and bottom-banner ads. onRefreshData starts the tab
 * and ad requests, and observeData sends their results to handleSleepTabs and handleAdResult.
 * handleSleepTabs rebuilds the tabs and hands the same list to the adapter, so tab index N and
 * list position N always refer to the same category. Scrolling the list selects the tab of the
 * first visible item, while selecting a tab by hand scrolls the list to it; the scrolling flag
 * keeps the two from fighting.
 */
package com.lanbetra.now.fragment.sleep

import android.os.Looper
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.AdResourceGroup
import com.lanbetra.now.bean.SleepTab
import com.lanbetra.now.databinding.FragmentSleepTabBinding
import com.lanbetra.now.enums.GuideType
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.repository.FeedbackRepository
import com.lanbetra.now.util.AdResourceUtils
import com.lanbetra.now.util.AppLogger
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.GuideHelper
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.view.custom.AdBottomView
import com.lanbetra.now.viewmodel.AdViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle

/**
 * 睡眠 tab
 *
 */
@SensorsDataFragmentTitle(title = "首页睡眠页")
class SleepTabFragment : BaseMvvmFragment<SleepViewModel>() {

    /**
     * Separate ad view model scoped to this fragment; it supplies the alert and bottom-banner ads.
     */
    private val adViewModelDelegate by viewModels<AdViewModel>()

    /**
     * Stays null until the bottom-ad ViewStub is first inflated; later calls reuse it.
     */
    private var adBottomView: AdBottomView? = null
    /**
     * Category type saved on the last manual tab selection, read once in initView so the rebuilt
     * tabs can select it again.
     */
    private var lastCategoryType: String = ""
    private val sleepTabAdapterDelegate by lazy { SleepTabAdapter() }
    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var binding: FragmentSleepTabBinding

    /**
     * True while the RecyclerView is dragging or settling, so tab selections caused by scrolling
     * do not scroll the list back.
     */
    private var scrolling = false

    /**
     * An idle handler that returns false is removed after one run, so this selects once, the next
     * time the current thread's message queue goes idle.
     */
    override fun selectTabWhenIdle() {
        Looper.myQueue().addIdleHandler {
            selectTab(-1)
            false
        }
    }

    override fun initView() {
        // Loaded before any tab data arrives; handleSleepTabs compares each category against this
        // value.
        lastCategoryType = PrefsManager.getInstance().getString("sleep_tab_last_category_type")
        binding = mBinding as FragmentSleepTabBinding
        ImmersionBar.setStatusBarView(this, binding.divider)
        linearLayoutManager = LinearLayoutManager(requireActivity())

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only categories flagged as new are affected: the badge is hidden and the view model
            // reports the category id and max_new_time as seen.
            private fun updateTabBadge(tab: TabLayout.Tab?, sleepTab: SleepTab?) {
                sleepTab ?: return
                if (!sleepTab.isShow_new_flag) return
                val badgeView: ImageView? = tab?.customView?.findViewById(R.id.badge)
                badgeView?.visibility = View.INVISIBLE
                viewModel.markTabSeen(sleepTab.category_id, sleepTab.max_new_time)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Skipped during a user scroll, because the scroll listener caused this selection
                // and the list is already in place.
                if (!scrolling) {
                    linearLayoutManager.scrollToPositionWithOffset(tab.position, 0)

                    // getItem can return null for a position with no item, in which case nothing
                    // is saved.
                    sleepTabAdapterDelegate.getItem(tab.position)?.run {
                        PrefsManager.getInstance().putNonEmptyString(
                                "sleep_tab_last_category_type",
                                category_type)
                    }

                    updateTabBadge(tab, sleepTabAdapterDelegate.getItem(tab.position))
                }
                // Runs on every selection, scrolling or not, so the selected label is 18 and all
                // others 14 (TextView.setTextSize(float) takes sp).
                for (index in 0..binding.tabLayout.tabCount) {
                    val tabAt: TabLayout.Tab? = binding.tabLayout.getTabAt(index)
                    tabAt?.customView?.findViewById<TextView>(R.id.text1)?.textSize = if (tabAt?.isSelected == true) {
                        18f
                    } else {
                        14f
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })


        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(GridSpacingItemDecoration(
                DisplayUtils.dpToPx(15f),
                DisplayUtils.dpToPx(15f),
                DisplayUtils.dpToPx(15f),
                DisplayUtils.dpToPx(15f),
                DisplayUtils.dpToPx(15f),
                DisplayUtils.dpToPx(15f)
        ))
        recyclerView.adapter = sleepTabAdapterDelegate
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Takes the first visible item's position as the tab index; selectTab ignores an
                // index with no tab and a tab that is already selected.
                val position = linearLayoutManager.findFirstVisibleItemPosition()
                selectTab(position)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }
        })

        val localConfig = ConfigManager.getInstance().config
        // With sleep_masking at 0, the first visit shows the monitor guide and sets
        // enter_sleep_mask; any later visit submits a rating for GuideType.SLEEP_MASK instead.
        if (localConfig != null && localConfig.device_dialog?.sleep_masking == 0 &&
                PrefsManager.getInstance().getBoolean("enter_sleep_mask", false)) {
            FeedbackRepository().submitRating(GuideType.SLEEP_MASK.value)
        } else if (localConfig != null && localConfig.device_dialog?.sleep_masking == 0) {
            GuideHelper.showSleepMonitorGuide(requireActivity(), binding.monitorView)
            PrefsManager.getInstance().putBoolean("enter_sleep_mask", true)
        }
    }

    private fun showBottomAd(bean: AdResourceBean) {
        // After ViewStub.inflate the stub leaves the view tree and this lookup returns null, so
        // the inflated view held in adBottomView is reused.
        val viewStub = getRootView().findViewById<ViewStub>(R.id.fragment_bottom_navigation_ad_bottom_view)
        if (adBottomView == null || viewStub != null) {
            adBottomView = viewStub?.inflate() as AdBottomView
        }

        val adView = adBottomView ?: return
        adView.visibility = View.VISIBLE
        adView.setAdBannerData(bean)
    }

    private fun hideBottomAd() {
        val adView = adBottomView ?: return

        adView.visibility = View.GONE
    }

    /**
     * Only a successful result is handled; any other state leaves the current ads as they are.
     */
    private fun handleAdResult(result: Resource<AdResourceGroup>) {
        when {
            result.isSuccess() -> {

                val adGroup = result.data
                adGroup?.let { adGroup ->
                    adGroup.alert?.let {
                        AdResourceUtils.showAlertAd(requireActivity(), it)
                    }

                    // A group with no bottom_ad hides a banner left over from an earlier result.
                    if (adGroup.bottom_ad == null) {
                        hideBottomAd()
                    } else {
                        showBottomAd(adGroup.bottom_ad!!)
                    }
                }
            }
        }
    }

    private fun handleSleepTabs(result: Resource<List<SleepTab>>) {
        // Closes the loading dialog from onRefreshData on every result, whether it succeeded or
        // not.
        DialogUtils.dismissTipDialog()
        AppLogger.logErrorWithTag("tag", "=========sleepDataTab=============")
        when {
            result.isSuccess() -> {
                result.data?.run {
                    // Clearing first keeps a reload, such as one triggered by an event, from
                    // adding the tabs a second time.
                    binding.tabLayout.removeAllTabs()
                    forEachIndexed { index, category ->
                        val view = View.inflate(requireContext(), R.layout.layout_badged_tab, null)
                        val textView = view.findViewById<View>(R.id.text1) as TextView
                        val badgeView = view.findViewById<View>(R.id.badge) as ImageView
                        // The nature_sounds category is labelled from a string resource, gets no
                        // tag and never shows a badge; every other category is tagged with its
                        // category_type and shows a badge when flagged new.
                        if ("nature_sounds" == category.category_type) {
                            val tab: TabLayout.Tab = binding.tabLayout.newTab()
                            textView.text = getString(R.string.string_whole)
                            tab.customView = view
                            binding.tabLayout.addTab(tab)
                            binding.tabLayout.getTabAt(index)?.customView?.let {
                                it.findViewById<ImageView>(R.id.badge).visibility = View.INVISIBLE
                            }
                            badgeView.visibility = View.INVISIBLE
                        } else {
                            val tab1: TabLayout.Tab = binding.tabLayout.newTab()
                            textView.text = category.category_name
                            tab1.tag = category.category_type
                            tab1.customView = view
                            binding.tabLayout.addTab(tab1)
                            if (category.isShow_new_flag) {
                                badgeView.visibility = View.VISIBLE
                            } else {
                                badgeView.visibility = View.INVISIBLE
                            }
                        }

                        // Reselects the remembered category while the tabs are being built; the
                        // adapter receives the list only after the loop finishes.
                        if (category.category_type == lastCategoryType) {
                            selectTab(index)
                        }
                    }
                    sleepTabAdapterDelegate.setNewData(this)
                }
            }
        }
    }

    override fun onRefreshData() {
        super.onRefreshData()
        DialogUtils.showDefaultLoading()
        // Both requests run in parallel, and their results arrive through the observers set up in
        // observeData.
        adViewModelDelegate.loadSleepAds()
        viewModel.requestSleepTabs()
    }

    override fun observeData() {
        // distinctUntilChanged drops a result equal to the previous one, so an identical reload
        // does not rebuild the tabs.
        viewModel.sleepTabs.distinctUntilChanged().observe(viewLifecycleOwner, Observer { result ->
            handleSleepTabs(result)
        })

        adViewModelDelegate.getSleepGroup().observe(viewLifecycleOwner, Observer { result -> handleAdResult(result) })
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // Reload the tabs on these event codes
        when (event?.eventCode) {
            1048705,
            1048582,
            1048657 -> {
                viewModel.requestSleepTabs()
            }
        }
    }

    override fun createViewModel(): SleepViewModel = ViewModelProvider(this).get(SleepViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_sleep_tab

    /**
     * An index of -1 selects the first unselected tab whose tag equals content; any other index
     * selects the tab at that index if it exists and is not already selected.
     */
    fun selectTab(index: Int, content: String = "") {
        if (index == -1) {
            for (i in 0..binding.tabLayout.tabCount) {
                val tabAt: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
                if (tabAt?.tag == content && tabAt?.isSelected == false) {
                    tabAt.select()
                    break
                }
            }
        } else {
            val tab = binding.tabLayout.getTabAt(index)
            if (tab != null && !tab.isSelected) {
                tab.select()
            }
        }
    }
}
