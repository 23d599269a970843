/*
 * Shows the home practice screen as one RecyclerView that stacks three adapters: a top ad image,
 * the recommended plan content and a bottom spacer. Data comes from the activity-scoped
 * HomeViewModel. Pull-to-refresh, lazy load, resume, tab changes and several bus events all call
 * refreshRecommend. The result returns through recommendRefreshLive and rebinds the content
 * adapter. Every call passes whether the parent HomeTabFragment has initialTab equal to 1, so this
 * fragment must sit inside a HomeTabFragment or the cast throws.
 */
package com.lanbetra.now.fragment.home

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.ConcatAdapter
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.activity.practicetime.VipPlanDialogActivity
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.home.HomeBottomSpaceAdapter
import com.lanbetra.now.adapter.home.HomePracticeContentRvAdapter
import com.lanbetra.now.adapter.home.HomeTopResAdapter
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.HomeRecommend
import com.lanbetra.now.databinding.FragmentHomeVipBinding
import com.lanbetra.now.ext.DimensionExt
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.view.dialog.HomePracticeVipPlanListAlterDialog
import com.lanbetra.now.viewmodel.HomeViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle

@SensorsDataFragmentTitle(title = "首页练习")
class HomePracticeFragment : BaseMvvmFragment<HomeViewModel>() {
    companion object {
        fun create(): HomePracticeFragment {
            val fragment = HomePracticeFragment()
            return fragment
        }
    }

    private lateinit var mBind: FragmentHomeVipBinding

    // 广告图
    private val homeTopResAdapter: HomeTopResAdapter by lazy(LazyThreadSafetyMode.NONE) { HomeTopResAdapter() }

    // 首页内容，点击计划时弹出会员计划列表
    private val homePracticeContentRvAdapter: HomePracticeContentRvAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Clicking a plan opens the plan list dialog, and the second callback argument is ignored.
        // The view model loads that plan's tab only when the dialog reports isAuth true. The cast
        // throws if the host is not an AppCompatActivity.
        HomePracticeContentRvAdapter(requireActivity().supportFragmentManager) { planId, _ ->
            activity?.let {
                HomePracticeVipPlanListAlterDialog(it as AppCompatActivity) { isAuth ->
                    if (isAuth) {
                        viewModel.loadTab(planId)
                    }
                }.show()
            }
        }
    }

    // 底部占位
    private val bottomSpaceAdapter: HomeBottomSpaceAdapter by lazy(LazyThreadSafetyMode.NONE) { HomeBottomSpaceAdapter() }

    /**
     * The argument order is the display order: ad items, then content, then the spacer.
     */
    private val concatAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ConcatAdapter(
            homeTopResAdapter,
            homePracticeContentRvAdapter,
            bottomSpaceAdapter
        )
    }

    /**
     * Keeps the last non-empty recommend list so that event 1048720 can rebind it without a new
     * request.
     */
    private val rvListData: MutableList<HomeRecommend> by lazy(LazyThreadSafetyMode.NONE) { mutableListOf() }

    override fun getLayoutId(): Int = R.layout.fragment_home_vip

    /**
     * The activity is the owner, so any fragment of the same activity that asks this way gets the
     * same view model instance.
     */
    override fun createViewModel(): HomeViewModel =
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)

    override fun initView() {
        // Both the observers and the event handler read mBind, so it must be set before either
        // runs.
        mBind = createBinding() as FragmentHomeVipBinding
        // 下拉刷新
        mBind.refreshLayout.setOnRefreshListener { refreshVipState() }
        mBind.recyclerView.adapter = concatAdapter
        // Every spacing argument is zero except the last, which is 10 converted by
        // DimensionExt.toPx.
        mBind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                0,
                0,
                0,
                0,
                0,
                DimensionExt.toPx(10)
            )
        )
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        refreshVipState()
    }

    override fun observeViewModel() {
        // The spacer gets its single row before any data arrives, so the list keeps one
        // bottom-space row.
        bottomSpaceAdapter.setItemCount(1)
        viewModel.run {
            loadingLive.observe(viewLifecycleOwner) {
                mBind.refreshLayout.finishRefresh()
            }

            // distinctUntilChanged drops a result equal to the previous one, so repeated refreshes
            // that return the same value do not rebind. A failure, a null list or an empty list
            // leaves the current rows in place.
            recommendRefreshLive.distinctUntilChanged().observe(viewLifecycleOwner) {
                if (it.isSuccess()) {
                    val key = it.data as List<HomeRecommend>?
                    if (!key.isNullOrEmpty()) {
                        rvListData.clear()
                        rvListData.addAll(key)
                        homePracticeContentRvAdapter.planLoadPending = true
                        homePracticeContentRvAdapter.setNewData(key)
                    }
                }
            }

            // Any change to tabs triggers a new recommend request that uses the same initialTab
            // rule.
            tabs.observe(viewLifecycleOwner) {
                viewModel.refreshRecommend((parentFragment as HomeTabFragment).initialTab == 1)
            }
        }
    }

    /**
     * 刷新推荐列表
     */
    private fun refreshVipState() {
        viewModel.refreshRecommend((parentFragment as HomeTabFragment).initialTab == 1)
    }

    fun showAdResource(entity: AdResourceBean) {
        homeTopResAdapter.setNewData(mutableListOf(entity))
    }

    override fun onResume() {
        super.onResume()
        // Every resume asks for the list again, and only a changed result redraws it.
        viewModel.refreshRecommend((parentFragment as HomeTabFragment).initialTab == 1)
        // Shimmer restarts only when no plan reload is pending; only a new result sets the flag to
        // true, just before it rebinds the list.
        if (!homePracticeContentRvAdapter.planLoadPending){
            // Both the membership adapter and its fragment list may be null. Only entries that are
            // HomePracticeVipPlanFragment get startShimmer.
            homePracticeContentRvAdapter.getMembershipProgramAdapter()?.fragmentLists?.forEach {
                if (it is HomePracticeVipPlanFragment){
                  it.startShimmer()
                }
            }
        }
    }

    override fun showVipPlanDialog() {
        val value = activity
        // A null activity, another host type, or forceLoginValue equal to "Login" does nothing
        // here.
        val isYes = value != null && value is MainActivity && value.forceLoginValue != "Login"

        if (isYes) {
            VipPlanDialogActivity.launcher.start(requireActivity())
        }
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        when (event?.eventCode) {
            1048582,
            1048657,
            1048613 -> {
                refreshVipState()
                val activity = activity
                // This is the reverse check. When the value equals "Login", it is cleared before
                // launching, so one flag opens the dialog once and later events only refresh.
                val isYes = activity != null && activity is MainActivity && activity.forceLoginValue == "Login"
                if (isYes) {
                    // 清空
                    (activity as MainActivity).forceLoginValue = ""
                    VipPlanDialogActivity.launcher.start(requireActivity())
                }
            }

            // These codes only re-request the list, with no dialog check.
            1048609,
            1048694,
            1048708,
            1048696 -> {
                viewModel.refreshRecommend((parentFragment as HomeTabFragment).initialTab == 1)
            }

            1048710 -> {
                // Nothing happens if the membership adapter is null.
                homePracticeContentRvAdapter.getMembershipProgramAdapter()?.showNext()
            }
            1048720 -> {
                // Unlike the live-data path, this rebinds the cached list without setting
                // planLoadPending.
                homePracticeContentRvAdapter.setNewData(rvListData)
            }
        }
    }
}
