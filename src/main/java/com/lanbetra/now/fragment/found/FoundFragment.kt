/*
 * Builds the discovery screen as one RecyclerView whose ConcatAdapter stacks hot-search chips, an
 * ad banner, snap content and a bottom spacer row. loadData starts the ad, content and hot-search
 * requests. observeLiveData sends each result to its adapter, or to ad views inflated from
 * ViewStubs on first use. Pull-to-refresh reloads content and ads but not hot searches. The spacer
 * row exists only while a bottom ad is shown and has not been closed.
 */
package com.lanbetra.now.fragment.found

import android.view.View
import android.view.ViewStub
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.ConcatAdapter
import com.lanbetra.now.R
import com.lanbetra.now.activity.search.SearchViewModel
import com.lanbetra.now.adapter.FoundSearchAdapter
import com.lanbetra.now.adapter.MedBannerAdapter
import com.lanbetra.now.adapter.SnapFoundAdapter
import com.lanbetra.now.adapter.home.HomeBottomSpaceAdapter
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.HotSearch
import com.lanbetra.now.databinding.LayoutFoundFragmentBinding
import com.lanbetra.now.ext.bindFloatViewAnim
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.viewmodel.AdViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle

/**
 * 发现页
 */
@SensorsDataFragmentTitle(title = "探索页")
class FoundFragment : BaseMvvmFragment<FoundViewModel>() {
    /**
     * Assigned in initView; any access before that throws because the property is lateinit.
     */
    private lateinit var binding: LayoutFoundFragmentBinding
    private val adViewModel: AdViewModel by viewModels()

    private val searchViewModel by viewModels<SearchViewModel>()
    private val foundSearchAdapter by lazy { FoundSearchAdapter(2) }
    private val medBannerAdapter by lazy { MedBannerAdapter() }
    private val foundSnapAdapter by lazy { SnapFoundAdapter() }
    private val bottomSpaceAdapter by lazy { HomeBottomSpaceAdapter() }
    /**
     * Adapter order fixes the section order from top to bottom: hot search, banner, snap content,
     * spacer.
     */
    private val concatAdapter by lazy { ConcatAdapter(foundSearchAdapter, medBannerAdapter, foundSnapAdapter, bottomSpaceAdapter) }

    /**
     * Null until the first bottom ad arrives, then inflated from its ViewStub and reused.
     */
    private var bottomAdView: com.lanbetra.now.view.custom.AdBottomView? = null
    private var floatAdView: com.lanbetra.now.view.custom.AdFloatView? = null

    override fun initEvent() {
    }

    override fun initView() {
        binding = inflateBinding() as LayoutFoundFragmentBinding
        binding.recyclerView.adapter = concatAdapter

        // Passes false to both loaders, unlike loadData, which passes true; hot searches are not
        // reloaded here.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh(false)
            adViewModel.loadDiscoverAds(false)
        }
    }

    override fun loadData() {
        super.loadData()
        // The loading view stays until refreshState emits, which is observed below.
        loadingHelper.showLoadingView()
        // 加载广告数据
        adViewModel.loadDiscoverAds(true)
        adViewModel.loadDiscover()
        viewModel.refresh(true)
        searchViewModel.loadHotSearch(12)
    }

    override fun observeLiveData() {
        // The adapter takes a list of rows, so the fetched list becomes a single row; null data
        // falls back to one fixed placeholder entry with id 0.
        searchViewModel.getHotSearch().observe(viewLifecycleOwner) { resource ->
            val hotSearches = mutableListOf<List<HotSearch>>()
            resource.data?.let { hotSearches.add(it) } ?: run { hotSearches.add(listOf(HotSearch(0, "睡眠", ""))) }
            foundSearchAdapter.setNewData(hotSearches)
        }
        
        // distinctUntilChanged drops an emission equal to the previous one, so the same result
        // does not reset the adapter; failed results leave the old data in place.
        viewModel.foundData.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                foundSnapAdapter.setNewData(it.data)
            }
        }
        // Any emission, true or false, ends the pull-refresh animation and swaps the loading view
        // for content.
        viewModel.refreshState.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            loadingHelper.showContentView()
        }
        // Bottom, floating and alert slots are handled separately; a missing bottom or floating ad
        // hides its view, while a missing alert does nothing.
        adViewModel.getDiscoverGroup().observe(viewLifecycleOwner) { resource ->
            if (resource.isSuccess) {
                resource.data?.let { group ->
                    val bottomAd = group.bottom_ad
                    if (bottomAd != null) {
                        showBottomAd(bottomAd)
                        // One spacer row while the bottom ad is visible, zero otherwise.
                        bottomSpaceAdapter.setItemCount(1)
                    } else {
                        hideBottomAd()
                        bottomSpaceAdapter.setItemCount(0)
                    }

                    val floatingAd = group.floating_ad
                    if (floatingAd != null) {
                        showFloatAd(floatingAd)
                    } else {
                        hideFloatAd()
                    }

                    val alertAd = group.alert
                    if (alertAd != null) {
                        com.lanbetra.now.util.AdResourceUtils.showAlertAd(requireActivity(), alertAd)
                    }
                }
            }
        }

        adViewModel.getDiscoverList().observe(viewLifecycleOwner) { resource ->
            if (resource.isSuccess) {
                // Null data leaves the banner adapter unchanged.
                resource.data?.let { list ->
                    val recommendBeans = ArrayList<MutableList<AdResourceBean>>()
                    val children = ArrayList<AdResourceBean>()
                    // The whole list becomes one banner row; an empty list yields no rows, so the
                    // banner section disappears.
                    if (list.isNotEmpty()) {
                        children.addAll(list)
                        recommendBeans.add(children)
                    }
                    medBannerAdapter.setNewData(recommendBeans)
                }
            }
        }
    }

    private fun showBottomAd(bean: AdResourceBean) {
        // Inflates again when no view is cached or the cached one sits under a different root than
        // the current fragment view, as happens after the view is recreated.
        if (bottomAdView == null || bottomAdView?.rootView != getRootView().rootView) {
            val stub = getRootView().findViewById<ViewStub>(R.id.fragment_bottom_navigation_ad_bottom_view)
            bottomAdView = stub?.inflate() as com.lanbetra.now.view.custom.AdBottomView
        }
        bottomAdView?.apply {
            visibility = View.VISIBLE
            setAdBannerData(bean)
            // Closing the ad only drops the spacer row here.
            setCloseClickListener {
                bottomSpaceAdapter.setItemCount(0)
            }
        }
    }

    private fun hideBottomAd() {
        bottomAdView?.visibility = View.GONE
    }

    private fun showFloatAd(bean: AdResourceBean) {
        if (floatAdView == null || floatAdView?.rootView != getRootView().rootView) {
            val stub = getRootView().findViewById<ViewStub>(R.id.fragment_bottom_navigation_ad_float_view)
            floatAdView = stub?.inflate() as com.lanbetra.now.view.custom.AdFloatView
        }
        floatAdView?.apply {
            visibility = View.VISIBLE
            setAdBannerData(bean)
            // Runs on every show, so each emission with a floating ad binds the animation again.
            bindFloatViewAnim(binding.recyclerView, this)
        }
    }

    private fun hideFloatAd() {
        floatAdView?.visibility = View.GONE
    }

    override fun getLayoutId(): Int = R.layout.layout_found_fragment

    /**
     * NewInstanceFactory needs FoundViewModel to have a no-argument constructor; the instance is
     * scoped to this fragment.
     */
    override fun createViewModel(): FoundViewModel =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(FoundViewModel::class.java)
}
