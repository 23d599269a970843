/*
 * Shows the recommendation tab for one meditation type as a RecyclerView built from a
 * ConcatAdapter, with pull-to-refresh and bottom, floating and alert ads. The MedType given to
 * newInstance lives in the fragment arguments, and its show_template decides the layout: only
 * template 0 attaches the banner, daily, snap and spacer sections and loads ads and daily
 * mindfulness. Loading starts in onLazyLoad and runs again on pull-to-refresh, on retry from the
 * offline empty view and on two event codes. Results arrive through LiveData observed in
 * observeViewModel, and each stream feeds one section.
 */
package com.lanbetra.now.fragment.meditation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.adapter.MedBannerAdapter
import com.lanbetra.now.adapter.MedDailyAdapter
import com.lanbetra.now.adapter.MeditationSnapAdapter
import com.lanbetra.now.adapter.home.HomeBottomSpaceAdapter
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.DayMindfulness
import com.lanbetra.now.bean.MedType
import com.lanbetra.now.databinding.LayoutCommentFragmentBottomAdBinding
import com.lanbetra.now.ext.bindFloatViewAnim
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.util.AdResourceUtils
import com.lanbetra.now.util.NetworkUtils
import com.lanbetra.now.view.EmptyViewHelper
import com.lanbetra.now.view.custom.AdBottomView
import com.lanbetra.now.view.custom.AdFloatView
import com.lanbetra.now.viewmodel.AdViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@SensorsDataFragmentTitle(title = "冥想推荐")
class MeditationItemRecommendFragment : BaseMvvmFragment<MeditationViewModel>() {
    private lateinit var mBind: LayoutCommentFragmentBottomAdBinding
    /**
     * Stored by ArgumentDelegate in the fragment arguments under the key "medType", so it comes
     * back with the arguments when the system recreates the fragment.
     */
    private var medType by ArgumentDelegate()
    private val concatAdapter by lazy { ConcatAdapter() }
    private val mSnapAdapter by lazy { MeditationSnapAdapter() }
    private val medBannerAdapter by lazy { MedBannerAdapter() }
    private val medDailyAdapter by lazy { MedDailyAdapter(1) }
    private val mBottomSpaceAdapter by lazy { HomeBottomSpaceAdapter() }
    private var adBottomView: AdBottomView? = null
    private var adFloatView: AdFloatView? = null
    private val adViewModel: AdViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(medType: MedType): MeditationItemRecommendFragment {
            val fragment = MeditationItemRecommendFragment()
            // Set right after construction so that initView and reloadData can read it later.
            fragment.medType = medType
            return fragment
        }
    }

    override fun initView() {
        mBind = getBinding()

        // For any other show_template the ConcatAdapter gets no sections.
        medType.also {
            if (it.show_template == 0) {
                medDailyAdapter.setPageName(getString(R.string.string_meditation_recommendation_txt))
                // Sections render in the order added: banner, daily card, snapped items, then the
                // bottom spacer.
                concatAdapter.addAdapter(medBannerAdapter)
                concatAdapter.addAdapter(medDailyAdapter)
                concatAdapter.addAdapter(mSnapAdapter)
                concatAdapter.addAdapter(mBottomSpaceAdapter)
            }
        }
        mBind.recyclerView.adapter = concatAdapter

        mBind.refreshLayout.setOnRefreshListener { reloadData(false) }
    }


    override fun onLazyLoad() {
        super.onLazyLoad()
        reloadData(true)
    }

    /**
     * Ads and daily mindfulness are requested only for template 0, but the type data is requested
     * for every template, and its observer is what ends the refresh spinner. isRefresh is true
     * only for the first load from onLazyLoad, and it is passed on to loadMainAds and
     * requestMedType.
     */
    private fun reloadData(isRefresh: Boolean) {
        medType.also {
            if (it.show_template == 0) {
                adViewModel.loadMainAds(isRefresh)
                adViewModel.loadMeditationAds()
                getViewModel().requestMindfulness()
            }
            getViewModel().requestMedType(it.getId(), isRefresh)
        }
    }

    override fun initListeners() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeViewModel() {
        // 观察底部和浮动广告
        adViewModel.getMeditationGroup().observe(viewLifecycleOwner) { resource ->
            if (resource.isSuccess) {
                resource.data?.let { group ->
                    // 处理底部广告
                    group.bottom_ad?.let { bottomAd ->
                        showBottomAd(bottomAd)
                        // The spacer row exists only while a bottom ad is shown: 1 here, and 0
                        // when the group has no bottom ad or the ad's close button is tapped.
                        mBottomSpaceAdapter.itemCount = 1
                    } ?: run {
                        hideBottomAd()
                        mBottomSpaceAdapter.itemCount = 0
                    }

                    // 处理浮动广告
                    group.floating_ad?.let { floatAd ->
                        showFloatAd(floatAd)
                    } ?: run {
                        hideFloatAd()
                    }

                    // 处理弹窗广告
                    group.alert?.let { alertAd ->
                        AdResourceUtils.showAlertAd(requireActivity(), alertAd)
                    }
                }
            }
        }

        adViewModel.getMainList().observe(viewLifecycleOwner) { resource ->
            if (resource.isSuccess && medType.show_template == 0) {
                // The banner adapter takes a list of pages, and the whole ad list becomes its
                // single entry, so ads a, b and c arrive as [[a, b, c]].
                val list = ArrayList<List<AdResourceBean>>()
                resource.data?.let {
                    list.add(it)
                    medBannerAdapter.setNewData(list)
                }
            }
        }

        getViewModel().mindfulness.observe(viewLifecycleOwner) { resource ->
            if (resource.isSuccess && medType.show_template == 0) {
                // Wraps the single day's entry in a one-item list for the adapter; null data
                // leaves the card unchanged.
                val list = ArrayList<DayMindfulness>()
                resource.data?.let {
                    list.add(it)
                    medDailyAdapter.setNewData(list)
                }
            }
        }

        getViewModel().medTypeData.observe(viewLifecycleOwner) { resource ->
            mBind.refreshLayout.finishRefresh()
            if (resource.isSuccess) {
                resource.data?.apply {
                    mSnapAdapter.setNewData(show_list)
                }
            } else {
                // The retry empty view is set only when offline, so a failure with the network up
                // leaves the current items in place.
                if (!NetworkUtils.isNetworkAvailable()) {
                    mSnapAdapter.emptyView =
                        EmptyViewHelper.createEmptyView(requireActivity()) {
                            reloadData(false)
                        }
                    mSnapAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // Both codes trigger a non-refresh reload, and any other event, or a null one, is ignored.
        when (event?.eventCode) {
            1048657,
            1048582 -> {
                reloadData(false)
            }

            else -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_comment_fragment_bottom_ad
    }

    override fun createViewModel(): MeditationViewModel {
        return ViewModelProvider(this).get(MeditationViewModel::class.java)
    }

    // 显示底部广告
    private fun showBottomAd(bottomAd: AdResourceBean) {
        // Inflating a ViewStub replaces it in the hierarchy, so a second findViewById would find
        // no stub; the inflated view is cached and reused while this view exists.
        if (adBottomView == null) {
            adBottomView =
                getRootView().findViewById<ViewStub>(R.id.fragment_bottom_navigation_ad_bottom_view)
                    ?.inflate() as AdBottomView
        }
        adBottomView?.apply {
            visibility = View.VISIBLE
            setAdBannerData(bottomAd)
            // Registered again on each show, so closing whichever ad is current removes the
            // spacer.
            setCloseClickListener { mBottomSpaceAdapter.itemCount = 0 }
        }
    }

    // 隐藏底部广告
    private fun hideBottomAd() {
        adBottomView?.visibility = View.GONE
    }

    // 显示悬浮广告
    private fun showFloatAd(floatAd: AdResourceBean) {
        if (adFloatView == null) {
            adFloatView =
                getRootView().findViewById<ViewStub>(R.id.fragment_bottom_navigation_ad_float_view)
                    ?.inflate() as AdFloatView
        }
        adFloatView?.apply {
            visibility = View.VISIBLE
            setAdBannerData(floatAd)
            // Binds the float view's animation to the RecyclerView; this runs again on each
            // emission that carries a float ad.
            bindFloatViewAnim(mBind.recyclerView, this)

        }

    }

    // 隐藏悬浮广告
    private fun hideFloatAd() {
        adFloatView?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad views belong to this view; a recreated view inflates its own stubs again.
        adBottomView = null
        adFloatView = null
    }

    /**
     * Keeps a MedType in the fragment's arguments under the property's name and creates the Bundle
     * when none is set. bundleOf accepts only types a Bundle supports, so MedType has to be
     * Parcelable or Serializable.
     */
    private class ArgumentDelegate : ReadWriteProperty<Fragment, MedType> {
        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): MedType {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            return thisRef.requireArguments()[property.name] as MedType
        }

        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: MedType
        ) {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            val args = thisRef.requireArguments()
            // putAll with a one-entry bundle adds or overwrites only this key and keeps any other
            // arguments.
            args.putAll(bundleOf(property.name to value))
        }
    }
}
