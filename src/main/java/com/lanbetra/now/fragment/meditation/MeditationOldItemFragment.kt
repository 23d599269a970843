/*
 * Shows one meditation category as a pull-to-refresh recycler list whose sections depend on
 * medType.show_template. With template 0 the list stacks banner, daily, snap and bottom-space
 * sections, and the screen also requests ad groups, banners and the day's mindfulness item. Any
 * other value shows a header and the snap section. loadData starts requests on AdViewModel and
 * MeditationViewModel, and observeData sends each LiveData result to the matching adapter and
 * shows or hides the bottom and floating ad views. Refresh, the network error view and some events
 * all reload through loadData(false).
 */
package com.lanbetra.now.fragment.meditation

import android.view.View
import android.view.ViewStub
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.mvvm.BaseVMFragment
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.adapter.MedBannerAdapter
import com.lanbetra.now.adapter.MedDailyAdapter
import com.lanbetra.now.adapter.MedHeaderAdapter
import com.lanbetra.now.adapter.SnapAdapter
import com.lanbetra.now.adapter.home.BottomSpaceAdapter
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.DayMindfulness
import com.lanbetra.now.bean.MedType
import com.lanbetra.now.bean.MedTypeData
import com.lanbetra.now.util.NetworkUtil
import com.lanbetra.now.view.EmptyViews
import com.lanbetra.now.view.custom.AdBottomView
import com.lanbetra.now.view.custom.AdFloatView
import com.lanbetra.now.view.dialog.AdAlertDialog
import com.lanbetra.now.viewmodel.AdViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.ArrayList

class MeditationOldItemFragment : BaseVMFragment<MeditationViewModel>(false) {
    /**
     * Set through newInstance, which also keeps it in the fragment arguments; initViews reads it back
     * in a fragment rebuilt by the system. While it is null, loadData loads nothing and initViews
     * attaches no section adapters.
     */
    private var medType: MedType? = null
    private var bottomAdView: AdBottomView? = null
    private var floatAdView: AdFloatView? = null
    /**
     * Scoped to this fragment with viewModels(). It is separate from the MeditationViewModel that
     * createViewModel builds, so ad requests and category requests report through different
     * LiveData.
     */
    private val adViewModel: AdViewModel by viewModels()

    companion object {

        @JvmStatic
        fun newInstance(medType: MedType): MeditationOldItemFragment {
            return MeditationOldItemFragment().apply {
                this.medType = medType
                arguments = bundleOf("medType" to medType)
            }
        }
    }

    /**
     * The order of the addAdapter calls in initViews sets the order of the sections on screen, top
     * to bottom.
     */
    private val concatAdapter: ConcatAdapter by lazy { ConcatAdapter() }
    private val snapAdapter: SnapAdapter by lazy { SnapAdapter() }

    private val medBannerAdapter: MedBannerAdapter by lazy { MedBannerAdapter() }
    private val medDailyAdapter: MedDailyAdapter by lazy { MedDailyAdapter(1) }
    private val medHeaderAdapter: MedHeaderAdapter by lazy { MedHeaderAdapter() }
    private val bottomSpaceAdapter: BottomSpaceAdapter by lazy { BottomSpaceAdapter() }

    /**
     * Does nothing while medType is null. Category data is requested for every template, but ads,
     * banners and the daily item only for template 0. For example, show_template 1 issues only
     * loadMedTypeData(id, showLoading). showLoading reaches only loadAdGroup and loadMedTypeData.
     */
    private fun loadData(showLoading: Boolean) {
        medType?.let { medType ->
            if (medType.show_template == 0) {
                adViewModel.loadAdGroup(showLoading)
                adViewModel.loadBanners()
                getViewModel().loadDayMindfulness()
            }
            getViewModel().loadMedTypeData(medType.id, showLoading)
        }
    }


    /**
     * GONE removes the view from layout entirely. The safe call makes this a no-op if the stub was
     * never inflated.
     */
    private fun hideBottomAdView() {
        bottomAdView?.visibility = View.GONE
    }

    private fun hideFloatAdView() {
        floatAdView?.visibility = View.GONE
    }

    /**
     * A ViewStub can be inflated only once and then leaves the hierarchy, so the inflated view is
     * kept in the field and the stub lookup runs again only when the view was rebuilt.
     */
    private fun showBottomAdView(adResourceData: AdResourceBean?) {
        // If the saved view's root differs from the current root, it belongs to an earlier view
        // hierarchy, so the stub is looked up and inflated again in the current one.
        if (bottomAdView == null || bottomAdView?.rootView != rootView.rootView) {
            val stub = rootView.findViewById<ViewStub?>(R.id.fragment_bottom_navigation_ad_bottom_view)
            bottomAdView = stub?.inflate() as AdBottomView
        }
        bottomAdView?.let {
            it.visibility = View.VISIBLE
            it.setAdBannerData(adResourceData)
            // Closing the ad sets the space count to 0, so the list stops reserving room for an ad
            // that is no longer visible.
            it.setCloseClickListener(object : AdBottomView.CloseClickListener {
                override fun onClose() {
                    bottomSpaceAdapter.setSpaceCount(0)
                }
            })
        }
    }

    /**
     * Follows the same inflate-once pattern as showBottomAdView, but the floating ad gets no close
     * listener and no list spacing.
     */
    private fun showFloatAdView(adResourceData: AdResourceBean?) {
        if (floatAdView == null || floatAdView?.rootView != rootView.rootView) {
            val stub = rootView.findViewById<ViewStub?>(R.id.fragment_bottom_navigation_ad_float_view)
            floatAdView = stub?.inflate() as AdFloatView
        }
        floatAdView?.let {
            it.visibility = View.VISIBLE
            it.setAdBannerData(adResourceData)
        }
    }

    override fun createViewModel(): MeditationViewModel {
        // NewInstanceFactory builds the model through its no-argument constructor, scoped to this
        // fragment.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MeditationViewModel::class.java)
    }

    override fun initData() {}
    override fun initViews() {
        // The `as MedType?` cast leaves the field null when the argument is missing, and then no
        // sections are attached below.
        if (medType == null) medType = arguments?.getSerializable("medType") as MedType?
        snapAdapter.setPageType("MEDITATION")
        // The else branch covers every non-zero show_template, not just 1.
        medType?.let { medType ->
            if (medType.show_template == 0) {
                medDailyAdapter.setSource("discov")
                medDailyAdapter.setTitle("会员每天听")
                concatAdapter.addAdapter(medBannerAdapter)
                concatAdapter.addAdapter(medDailyAdapter)
                concatAdapter.addAdapter(snapAdapter)
                concatAdapter.addAdapter(bottomSpaceAdapter)
            } else {
                concatAdapter.addAdapter(medHeaderAdapter)
                concatAdapter.addAdapter(snapAdapter)
            }
        }
        val recyclerView = requireView().findViewById<BetterGesturesRecyclerView>(R.id.recycler_view)
        recyclerView.adapter=concatAdapter
        val swipeRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.swipe_layout)
        // A pull refresh reloads without the loading indicator. The refresh spinner is stopped in
        // the medTypeData observer.
        swipeRefreshLayout.setOnRefreshListener { loadData(false) }
    }

    override fun loadInitialData() {
        super.loadInitialData()
        // super runs first, then the first load shows the loading indicator.
        loadData(true)
    }

    override fun observeData() {
        adViewModel.run {
            // On success, a present bottom ad is shown and one spacer row is kept so it does not
            // cover the last items; a missing ad is hidden and the spacer removed. A failed result
            // leaves both ad views as they were.
            adGroupData.observe(this@MeditationOldItemFragment, Observer {
                if (it.isSuccess) {
                    val data = it.data
                    data?.apply {
                        bottom_ad?.let {
                            showBottomAdView(bottom_ad)
                            bottomSpaceAdapter.setSpaceCount(1)
                        } ?: run {
                            hideBottomAdView()
                            bottomSpaceAdapter.setSpaceCount(0)
                        }

                        floating_ad?.let {
                            showFloatAdView(floating_ad)
                        } ?: run {
                            hideFloatAdView()
                        }

                        // A new dialog is shown each time a successful result carries an alert.
                        alert?.let {
                            AdAlertDialog(requireActivity()).showAd(alert)
                        }
                    }
                }
            })
            bannerData.observe(this@MeditationOldItemFragment, {
                if (it.isSuccess) {
                    if (medType?.show_template == 0) {
                        // The adapter gets a one-element list whose single item is the whole
                        // banner list. For example, 3 banners become one row holding all 3.
                        val banners = mutableListOf<List<AdResourceBean>>()
                        it.data?.let { data ->
                            banners.add(data)
                            medBannerAdapter.setNewData(banners)
                        }
                    }
                }
            })
        }

        getViewModel().run {


            dayMindfulnessData.observe(this@MeditationOldItemFragment, {
                if (it.isSuccess) {
                    if (medType?.show_template == 0) {
                        // As with banners, the single daily item is wrapped in a one-element list
                        // for the adapter.
                        val mindfulnes = mutableListOf<DayMindfulness>()
                        it.data?.let { data ->
                            mindfulnes.add(data)
                            medDailyAdapter.setNewData(mindfulnes)
                        }
                    }
                }
            })

            medTypeData.observe(this@MeditationOldItemFragment, {
                // finishRefresh runs before the success check, so the spinner stops on failure as
                // well as on success.
                val swipeRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.swipe_layout)
                swipeRefreshLayout.finishRefresh()
                if (it.isSuccess) {
                    it.data?.let { data ->
                        if (medType?.show_template == 1) {
                            val data1 = ArrayList<MedTypeData>().apply {
                                add(data)
                            }
                            medHeaderAdapter.setNewData(data1)
                        }
                        snapAdapter.setNewData(data.show_list)
                    }
                } else { //  on error
                    // The network error view is set only when no network is available. Other
                    // failures leave the list unchanged. Its retry action reloads without the
                    // loading indicator.
                    if (!NetworkUtil.isNetworkAvailable()) {
                        snapAdapter.setEmptyView(EmptyViews.createNetworkErrorView(requireActivity()) { loadData(false) })
                        snapAdapter.notifyDataSetChanged()
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_comment_fragment_bottom_ad
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // A null event or a null eventCode gives a null code, which matches neither value, so no
        // reload happens.
        val code = event?.eventCode?.toInt()
        // these event codes trigger a reload
        if (code == 1048657 || code == 1048582) {
            loadData(false)
        }
    }
}
