/*
 * Builds a home screen list from three adapters chained in a ConcatAdapter: a user-info header,
 * VIP sections and a bottom spacer. The first load and pull-to-refresh both request home content
 * and ads, and LiveData observers copy each result into the fragment's own lists before notifying
 * the adapters. The VIP list and the daily mindfulness item load separately, so both observers
 * call updateDailyMindfulness, and the call that runs once both lists hold data puts the item into
 * the section tagged "daily". Ad results show or hide views inflated from ViewStubs on first use,
 * and set the spacer count so it appears only while the bottom ad is shown.
 */
package com.lanbetra.now.fragment.home

import android.view.View
import android.view.ViewStub
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import com.lanbetra.commlibrary.mvvm.BaseVMFragment
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.R
import com.lanbetra.now.activity.memberchallenge.MemberChallengeActivity
import com.lanbetra.now.activity.memberchallenge.MemberChallengeSkuDialog
import com.lanbetra.now.adapter.decoration.SpaceItemDecoration
import com.lanbetra.now.adapter.home.BottomSpaceAdapter
import com.lanbetra.now.adapter.home.HomeVipAdapter
import com.lanbetra.now.adapter.home.UserInfoAdapter
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.AdResourceGroup
import com.lanbetra.now.bean.DayMindfulness
import com.lanbetra.now.bean.HomeVip
import com.lanbetra.now.bean.User
import com.lanbetra.now.databinding.FragmentHomeVipBinding
import com.lanbetra.now.util.DensityUtil
import com.lanbetra.now.view.custom.AdBottomView
import com.lanbetra.now.view.custom.AdFloatView
import com.lanbetra.now.view.dialog.AdAlertDialog
import com.lanbetra.now.viewmodel.AdViewModel
import com.lanbetra.now.viewmodel.HomeViewModel
import com.lanbetra.now.viewmodel.UserViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_home_vip.*

class HomeVipFragment : BaseVMFragment<UserViewModel>() {

    companion object {
        fun newInstance() = HomeVipFragment()
    }

    // Stay null until an ad of that kind first arrives, when showBottomAd or showFloatAd inflates
    // them; cleared in onDestroyView so a new view hierarchy inflates its own.
    private var bottomAdView: AdBottomView? = null
    private var floatAdView: AdFloatView? = null

    private val homeViewModel by viewModels<HomeViewModel>()
    private val adViewModel by viewModels<AdViewModel>()
    private var binding: FragmentHomeVipBinding? = null

    // The fragment keeps these lists and observers clear and refill them in place; userInfoAdapter
    // is built with userData, so notifying it after a refill shows the new contents.
    private val userData by lazy { mutableListOf<User>() }
    private val dayMindfulnessData by lazy { mutableListOf<DayMindfulness>() }
    private val vipData by lazy { mutableListOf<HomeVip>() }

    private val userInfoAdapter by lazy { UserInfoAdapter(userData) }
    private val homeVipAdapter by lazy { HomeVipAdapter() }
    private val bottomSpaceAdapter by lazy { BottomSpaceAdapter() }
    // Adapter order sets on-screen order: the user header first, then the VIP sections, then the
    // spacer last.
    private val concatAdapter by lazy {
        ConcatAdapter(
            userInfoAdapter,
            homeVipAdapter,
            bottomSpaceAdapter
        )
    }

    // Passing requireActivity() scopes this view model to the hosting activity, so it outlives
    // this fragment's view and is shared with anything fetching UserViewModel from that activity
    // the same way.
    override fun createViewModel(): UserViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(UserViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_vip

    override fun initViews() {
        binding = mBinding as FragmentHomeVipBinding

        // A refresh reruns both loads; each content observer calls finishRefresh, so the indicator
        // stops at the first response rather than the last.
        binding?.smartRefresh?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                loadHome()
                loadAds()
            }
        })

        binding?.recyclerView?.apply {
            adapter = concatAdapter
            addItemDecoration(SpaceItemDecoration(0, 0, 0, 0, 0, DensityUtil.dp(10F)))
        }
    }

    override fun loadData() {
        super.loadData()

        loadHome()
        loadAds()
    }

    private fun loadAds() {
        adViewModel.loadAdResource()
    }

    // The two requests complete in no fixed order; updateDailyMindfulness is written to work
    // whichever result lands second.
    private fun loadHome() {
        homeViewModel?.loadHomeVip()
        homeViewModel?.loadDayMindfulness()
    }

    override fun observeData() {
        adViewModel?.adResourceData?.observe(viewLifecycleOwner, object : Observer<UiStatus<AdResourceGroup>> {
            override fun onChanged(it: UiStatus<AdResourceGroup>) {
                if (it.isSuccess) {
                    // A failed load or null data leaves the current ad views and spacer as they
                    // are.
                    it.data?.let { group ->

                        // the bottom space item is shown only while the bottom ad is visible
                        group.bottom_ad?.let { bottom ->
                            showBottomAd(bottom)
                            bottomSpaceAdapter.setCount(1)
                        } ?: run {
                            hideBottomAd()
                            bottomSpaceAdapter.setCount(0)
                        }

                        // A missing VIP ad passes null so the header drops any ad it showed
                        // before.
                        group.vip_ad?.let { vip ->
                            userInfoAdapter.setVipAd(vip)
                        } ?: run {
                            userInfoAdapter.setVipAd(null)
                        }

                        group.floating_ad?.let { ad ->
                            showFloatAd(ad)
                        } ?: run {
                            hideFloatAd()
                        }

                        // A new dialog is created on every successful result that carries an
                        // alert, so each refresh returning one shows it again.
                        group.alert?.let { alert ->

                            val dialog = AdAlertDialog(requireActivity())
                            dialog.showAd(alert)
                        }
                    }
                }
            }

        })

        homeViewModel.homeVipList
            .observe(viewLifecycleOwner, object : Observer<UiStatus<List<HomeVip>>> {
                override fun onChanged(it: UiStatus<List<HomeVip>>) {

                    smartRefresh.finishRefresh()

                    // On failure the old VIP list stays on screen; only the refresh indicator is
                    // stopped.
                    if (it.isSuccess) {
                        it.data?.let { data ->
                            vipData.clear()
                            vipData.addAll(data)
                            homeVipAdapter.setNewData(vipData)

                            updateDailyMindfulness()

                        }
                    }
                }

            })
        homeViewModel.dayMindfulness
            .observe(viewLifecycleOwner, object : Observer<UiStatus<DayMindfulness>> {
                override fun onChanged(it: UiStatus<DayMindfulness>) {

                    smartRefresh.finishRefresh()

                    if (it.isSuccess) {
                        it.data?.let { data ->
                            dayMindfulnessData.clear()
                            dayMindfulnessData.add(data)

                            updateDailyMindfulness()
                        }
                    }
                }
            })
        val userViewModel = mViewModel
        userViewModel.userInfo
            .observe(viewLifecycleOwner, object : Observer<UiStatus<User>> {
                override fun onChanged(it: UiStatus<User>) {

                    smartRefresh.finishRefresh()

                    if (it.isSuccess) {
                        it.data?.let { data ->
                            userData.clear()
                            userData.add(data)
                        }
                    } else {
                        // A failed user load empties the header; a success with null data keeps
                        // the old user, and the adapter is notified in every case.
                        userData.clear()
                    }

                    userInfoAdapter.notifyDataSetChanged()
                }

            })
    }

    override fun initListeners() {
        // A member's tap on a challenge opens the challenge list, where it is joined; a
        // non-member's tap offers the challenge's membership plans, as MemberChallengeActivity does.
        homeVipAdapter.setOnChallengeItemClickListener { _, _ ->
            MemberChallengeActivity.start(requireContext(), pageFromName = getString(R.string.string_homepage_member))
        }
        // The dialog is shown on the hosting activity, so the cast needs an AppCompatActivity
        // host.
        homeVipAdapter.setOnSubscribeClickListener { sku ->
            MemberChallengeSkuDialog(sku).display(requireActivity() as AppCompatActivity)
        }
    }

    private fun hideBottomAd() {
        bottomAdView?.let {
            it.visibility = View.GONE
        }
    }

    private fun hideFloatAd() {
        floatAdView?.let {
            it.visibility = View.GONE
        }
    }

    private fun showBottomAd(bean: AdResourceBean) {
        if (bottomAdView == null) {
            // The reference is cached because inflate replaces the stub in the hierarchy, so a
            // second lookup by the stub id finds nothing.
            bottomAdView =
                view?.findViewById<ViewStub>(R.id.fragment_bottom_navigation_ad_bottom_view)
                    ?.inflate() as AdBottomView
        }
        bottomAdView?.let {

            it.visibility = View.VISIBLE

            it.setAdBannerData(bean)

            // Closing the banner removes the spacer so the list no longer leaves room for it; the
            // listener is set again on each show.
            it.setCloseClickListener(object : AdBottomView.CloseClickListener {
                override fun onCloseClick() {

                    bottomSpaceAdapter.setCount(0)
                }

            })
        }
    }

    private fun showFloatAd(bean: AdResourceBean) {
        if (floatAdView == null) {
            floatAdView =
                view?.findViewById<ViewStub>(R.id.fragment_bottom_navigation_ad_float_view)
                    ?.inflate() as AdFloatView
        }
        floatAdView?.let {
            it.visibility = View.VISIBLE

            it.setAdBannerData(bean)
        }
    }

    // Drops references to views of the destroyed hierarchy; the lazily built adapters and data
    // lists live on with the fragment.
    override fun onDestroyView() {
        super.onDestroyView()
        bottomAdView = null
        floatAdView = null
        binding = null
    }

    // Merges only once both lists are non-empty. Example: the VIP list arrives with four sections,
    // the third tagged "daily", and mindfulness arrives later; the second call finds index 2,
    // swaps its dayMindfulnesses for the single item and notifies position 2 of homeVipAdapter.
    // Only the first "daily" section is updated, because of the return.
    private fun updateDailyMindfulness() {

        if (dayMindfulnessData.size <= 0) {
            return
        }

        if (vipData.size <= 0) {
            return
        }

        try {
            // update daily mindfulness
            vipData.forEachIndexed { position, homeVip ->
                if (homeVip.layout_tag == "daily") {
                    vipData[position].dayMindfulnesses.clear()
                    vipData[position].dayMindfulnesses.addAll(dayMindfulnessData)

                    homeVipAdapter.notifyItemChanged(position)

                    // Position 0 is the top of the combined list, that is, the user header.
                    recycler_view.smoothScrollToPosition(0)
                    return
                }
            }
        } catch (ignore: Throwable) {

        }
    }

}
