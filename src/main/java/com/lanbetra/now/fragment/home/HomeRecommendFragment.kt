/*
 * Builds the home "recommend" page from two lists inside an app bar and coordinator layout. One is
 * a ConcatAdapter feed of hot search, top banner, function categories, courses, middle ad and
 * recommendations. The other is a course list whose sections match the TabLayout tabs. initData
 * starts loads on the home, ad, search and payment view models, and startObserve pushes each
 * successful Resource into its adapter. The tabs and the course list follow each other: scrolling
 * the list selects the tab of the first visible item, and picking a tab scrolls the list unless
 * the user is scrolling it. The parent fragment must be a HomeTabFragment: it supplies the tab
 * badge, currentTab and initialTab.
 */
package com.lanbetra.now.fragment.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.category.AppBarState
import com.lanbetra.now.activity.category.AppBarStateChangeListener
import com.lanbetra.now.activity.search.SearchViewModel
import com.lanbetra.now.adapter.FoundSearchAdapter
import com.lanbetra.now.adapter.HomeMiddleAdAdapter
import com.lanbetra.now.adapter.MedBannerAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.home.HomeCourseTabAdapter
import com.lanbetra.now.adapter.home.HomeRecommendAdapterB
import com.lanbetra.now.adapter.home.HomeRecommendCourseAdapter
import com.lanbetra.now.adapter.home.HomeRecommendFunctionAdapter
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.HomeCategory
import com.lanbetra.now.bean.HomeCourse
import com.lanbetra.now.bean.HomeRecommend
import com.lanbetra.now.bean.HotSearch
import com.lanbetra.now.bean.SleepTab
import com.lanbetra.now.databinding.FragmentHomeRecommendBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.repository.NoticeRepository
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.view.CustomBehavior
import com.lanbetra.now.viewmodel.AdViewModel
import com.lanbetra.now.viewmodel.HomeViewModel
import com.lanbetra.now.viewmodel.PaymentViewModel
import com.lanbetra.now.viewmodel.UserViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The primary view model is UserViewModel, taken from the activity in createViewModel, so it is
 * shared with other fragments of the same activity.
 */
@SensorsDataFragmentTitle(title = "首页推荐")
class HomeRecommendFragment : BaseMvvmFragment<UserViewModel>() {

    /**
     * True while the course RecyclerView's scroll state is not idle. While true, list scrolling
     * drives tab selection, and onTabSelected skips its own scroll so the list is not pulled back
     * to the top of the chosen section.
     */
    private var isScrolling = false

    private lateinit var mBind: FragmentHomeRecommendBinding
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Scoped to the activity rather than this fragment, so its home, sideslip and loading LiveData
     * are shared with anything else in the same activity.
     */
    private val adViewModel: AdViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AdViewModel::class.java)
    }
    private val searchViewModel: SearchViewModel by viewModels()
    private val paymentViewModel: PaymentViewModel by viewModels()
    private val medBannerAdapter: MedBannerAdapter by lazy {
        MedBannerAdapter()
    }

    private val mFunctionCategoryAdapter: HomeRecommendFunctionAdapter by lazy {
        HomeRecommendFunctionAdapter()
    }

    /**
     * Holds at most the first 9 categories from homeCategoryJson. It is cleared and refilled on
     * each success and handed to the adapter wrapped as a single row.
     */
    private val mCategoryData: MutableList<HomeCategory> by lazy {
        mutableListOf()
    }

    /**
     * Holds at most the first 8 courses from homeCourseJson, refilled in place like mCategoryData.
     */
    private val mCourseData: MutableList<HomeCourse> by lazy {
        mutableListOf()
    }

    /**
     * Either empty or one row holding all sideslip ads. It is passed to homeMiddleAdAdapter.
     */
    private val bannerList: MutableList<List<AdResourceBean>> by lazy { mutableListOf() }

    /**
     * Passed to HomeRecommendAdapterB's constructor. The daoliuJson observer refills this list in
     * place and calls notifyDataSetChanged instead of giving the adapter a new list.
     */
    private val mHomeRecommendData: MutableList<HomeRecommend> by lazy {
        mutableListOf()
    }

    private val mCourseCategoryAdapter: HomeRecommendCourseAdapter by lazy {
        HomeRecommendCourseAdapter()
    }

    private val mRecommendAdapter: HomeRecommendAdapterB by lazy {
        HomeRecommendAdapterB(mHomeRecommendData)
    }

    private val homeMiddleAdAdapter: HomeMiddleAdAdapter by lazy {
        HomeMiddleAdAdapter()
    }

    private val mHomeSearchAdapter: FoundSearchAdapter by lazy {
        FoundSearchAdapter(1)
    }


    /**
     * The argument order sets the top-to-bottom order of sections in gestureList: search, top
     * banner, function categories, courses, middle ad, recommendations.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            mHomeSearchAdapter,
            medBannerAdapter, mFunctionCategoryAdapter,
            mCourseCategoryAdapter, homeMiddleAdAdapter, mRecommendAdapter
        )
    }

    /**
     * Either empty or a single row with every home ad, so the banner adapter gets zero or one
     * item.
     */
    private val mTopBannerList = mutableListOf<List<AdResourceBean>>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_recommend
    }

    override fun createViewModel(): UserViewModel {
        return ViewModelProvider(requireActivity()).get(UserViewModel::class.java)
    }


    /**
     * Starts every first load at once. Results arrive through the observers set up in
     * startObserve. The event with code 1048582 runs this again in full.
     */
    override fun initData() {
        getViewModel().refreshUser()
        homeViewModel.loadCategories()
        homeViewModel.loadCourses()
        homeViewModel.loadLives()
        homeViewModel.loadSleepTabs()
        adViewModel.loadHome(true)
        updateAdOnHomeTab()
        searchViewModel.loadHotSearch(8)
        // Runs only while the fragment is resumed. About two seconds after resuming, the category
        // row scrolls to its end, and two seconds later it scrolls back to its start.
        lifecycleScope.launchWhenResumed {
            delay(2000)
            mFunctionCategoryAdapter.scrollToEnd()
            delay(2000)
            mFunctionCategoryAdapter.scrollToStart()
        }
        paymentViewModel.loadMember(0, 0)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun startObserve() {

        // distinctUntilChanged rebuilds the tabs only when the emitted Resource differs from the
        // last one.
        homeViewModel.sleepTabsLive
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { resource -> populateTabs(resource) }
        // These observers are registered only once the fragment first reaches the resumed state.
        // All of them are bound to viewLifecycleOwner.
        lifecycleScope.launchWhenResumed {
            adViewModel.getHomeList()
                .observe(viewLifecycleOwner) { resource ->
                    if (resource.isSuccess()) {
                        resource.data?.also {
                            val cardList = mutableListOf<AdResourceBean>()
                            // Cleared before the empty check, so an empty success removes the
                            // banner row: the adapter then gets an empty list. A non-empty result
                            // becomes a single row with every ad.
                            mTopBannerList.clear()
                            if (it.isNotEmpty()) {
                                cardList.addAll(it)
                                mTopBannerList.add(cardList)
                            }
                            medBannerAdapter.setNewData(mTopBannerList)
                        }
                    }
                }
            // Any emission ends the pull-to-refresh animation, whatever its value;
            // homeViewModel.loadingLive does the same below.
            adViewModel.getLoading().observe(viewLifecycleOwner) {
                mBind.refreshLayout.finishRefresh()
            }

            adViewModel.getSideslipList().observe(viewLifecycleOwner) { resource ->
                if (resource.isSuccess()) {
                    val cardList = mutableListOf<AdResourceBean>()
                    resource.data?.also {
                        bannerList.clear()
                        if (it.isNotEmpty()) {
                            cardList.addAll(it)
                            bannerList.add(cardList)
                        }
                        homeMiddleAdAdapter.setNewData(bannerList)
                    }
                }
            }

            homeViewModel.loadingLive.observe(viewLifecycleOwner) {
                mBind.refreshLayout.finishRefresh()
            }
            // Only successful results with non-null data replace the recommendation list. Failures
            // leave the last shown data in place.
            homeViewModel.daoliuJson
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) { resource ->
                    if (resource.isSuccess()) {
                        resource.data?.also {
                            mHomeRecommendData.clear()
                            mHomeRecommendData.addAll(it)
                            mRecommendAdapter.notifyDataSetChanged()
                        }
                    }
                }
            homeViewModel.homeCategoryJson
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) { resource ->
                    if (resource.isSuccess()) {
                        // For example, 12 categories are cut to the first 9. Because subList is
                        // only a view of data, its items are copied into mCategoryData before the
                        // adapter gets them as one row.
                        resource.data?.also { data ->
                            // 取前9条数据
                            val firstCategories = if (data.size > 9) {
                                data.subList(0, 9)
                            } else {
                                data
                            }
                            mCategoryData.clear()
                            mCategoryData.addAll(firstCategories)
                            mFunctionCategoryAdapter.setNewData(listOf(mCategoryData))
                        }
                    }
                }

            homeViewModel.homeCourseJson
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) { resource ->
                    if (resource.isSuccess()) {
                        // Same pattern as the categories with a limit of 8: 12 courses become
                        // items 0 to 7, while 5 courses are kept as they are.
                        resource.data?.also { data ->
                            val firstCourses = if (data.size > 8) {
                                data.subList(0, 8)
                            } else {
                                data
                            }
                            mCourseData.clear()
                            mCourseData.addAll(firstCourses)
                            mCourseCategoryAdapter.setNewData(listOf(mCourseData))
                        }
                    }
                }
            searchViewModel.getHotSearch().observe(viewLifecycleOwner) { res ->
                val searchdata = mutableListOf<List<HotSearch>>()
                // When there is no data, for example on failure, a single built-in HotSearch entry
                // is shown so the search row is never empty.
                val historyData = res.data ?: listOf(HotSearch(0, "睡眠", ""))
                searchdata.add(historyData)
                mHomeSearchAdapter.setNewData(searchdata)
            }
        }
        // Registered outside the resumed block, so it is active as soon as the view exists. The
        // payload must be a Pair of two Ints.
        LiveEventBus
            .get<Any>("close_bottom_ad_event")
            .observe(viewLifecycleOwner) { event: Any? ->
                val resource = event as Pair<Int, Int>
                // Waits 100 ms and then reloads the page group named by the pair's two values.
                lifecycleScope.launch {
                    delay(100)
                    adViewModel.loadPageGroup(resource.first, resource.second)
                }
            }

    }

    /**
     * Reruns the loads behind pull-to-refresh. It passes false to three home loaders, unlike
     * initData, and skips the user, search and payment loads.
     */
    private fun refreshData() {
        adViewModel.loadHome()
        updateAdOnHomeTab()
        homeViewModel.apply {
            loadCategories(false)
            loadCourses(false)
            loadLives(false)
            loadSleepTabs()
        }

    }

    override fun initView() {
        mBind = getDataBinding() as FragmentHomeRecommendBinding
        mLinearLayoutManager = LinearLayoutManager(requireActivity())

        mBind.apply {
            refreshLayout.setOnRefreshListener { onRefresh() }
            gestureList.setAdapter(concatAdapter)
            // The cast throws unless the parent fragment is a HomeTabFragment.
            val tabFragment = parentFragment as HomeTabFragment
            var offset = 0
            appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(
                    layout: AppBarLayout?,
                    state: AppBarState,
                    i: Int
                ) {
                    // The listener's i is the app bar offset, zero or negative; its absolute value
                    // is tracked. For example, i = -1500 shows the tab badge (over 380) but leaves
                    // the back button as it was, because the button changes only above 2000 or
                    // below 1000.
                    offset = Math.abs(i)
                    if (offset > 380) {
                        tabFragment.setTabBadgeVisible(true)
                    }
                    if (offset > 2000) {
                        backButton.setVisibility(View.VISIBLE)
                    } else if (offset < 1000) {
                        backButton.setVisibility(View.GONE)
                    }
                    // Fully expanded: the badge and back button are hidden only when the parent's
                    // current tab is the first one.
                    if (i == 0) {
                        offset = 0
                        val f = parentFragment as HomeTabFragment
                        if (f.currentTab == 0) {
                            tabFragment.setTabBadgeVisible(false)
                            backButton.setVisibility(View.GONE)
                        }
                    }

                }
            })
            backButton.setOnClickListener { view ->
                onBackToTopClick(this, tabFragment, view)
            }

            recyclerView.setAdapter(homeCourseTabAdapter)
            // When the coordinator intercepts a touch, any app bar fling still running is stopped,
            // so the touch takes over at once.
            coordinator.setOnInterceptTouchListener { resetAppBarBehavior(this) }
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab?) {

                    // Re-setting the same custom view after changing the title style makes the tab
                    // use its restyled view.
                    tab?.customView?.findViewById<TextView>(R.id.tab_title)?.setTextAppearance(R.style.Widget_App_Text_Gray_MediumContent)
                    tab?.setCustomView(tab.customView)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                // Tab index equals course item index, because populateTabs builds the tabs and the
                // adapter data from the same list.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val index = tab!!.position
                    // Moves section index to the top of the list. It is skipped during user
                    // scrolls, since then the selection came from onScrolled.
                    if (!isScrolling) mLinearLayoutManager.scrollToPositionWithOffset(index, 0)
                    tab.customView?.findViewById<TextView?>(R.id.tab_title)
                        ?.setTextAppearance(R.style.Widget_App_Text_Black_FirstTitle)
                    tab.setCustomView(tab.customView)
                    // May hide the badge and record that the notice was shown; see updateTabBadge.
                    updateTabBadge(tab, homeCourseTabAdapter.getItem(index))
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }
            })
            recyclerView.apply {
                setHasFixedSize(true)
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
                layoutManager = mLinearLayoutManager
                // The last argument is larger than the other spacings, at dpToPx(60f) against
                // dpToPx(15f) for the rest.
                addItemDecoration(
                    GridSpacingItemDecoration(
                        DisplayUtils.dpToPx(15f),
                        DisplayUtils.dpToPx(15f),
                        DisplayUtils.dpToPx(15f),
                        DisplayUtils.dpToPx(15f),
                        DisplayUtils.dpToPx(15f),
                        DisplayUtils.dpToPx(5f * 12)
                    )
                )
                adapter = homeCourseTabAdapter

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val firstVisibleItemPosition =
                            mLinearLayoutManager.findFirstVisibleItemPosition()
                        if (isScrolling) {
                            // Keeps the tab bar on the section at the top of the list. An index of
                            // -1 from an empty list selects nothing here, because selectTab then
                            // looks for a tag equal to the empty string.
                            selectTab(firstVisibleItemPosition)
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                    }
                })
            }
        }
    }

    private fun onRefresh() {
        refreshData()
    }

    /**
     * These are declared after initView but created with the fragment. mLinearLayoutManager is
     * created in initView for each new view because it needs requireActivity().
     */
    private var homeCourseTabAdapter = HomeCourseTabAdapter()
    private lateinit var mLinearLayoutManager: LinearLayoutManager

    /**
     * The tip dialog is dismissed even when loading failed. Every tab is rebuilt from scratch, so
     * tab positions always match the adapter data passed at the end.
     */
    private fun populateTabs(resource: Resource<List<SleepTab>>) {
        DialogUtils.dismissTipDialog()
        if (!resource.isSuccess()) {
            return
        }
        resource.data?.also { data ->
            mBind.tabs.removeAllTabs()
            data.forEach {
                val view = LayoutInflater.from(context).inflate(R.layout.layout_badged_recommend_tab, null, false)
                val title: TextView = view.findViewById<TextView>(R.id.tab_title)
                val badge: ImageView = view.findViewById<ImageView>(R.id.badge)
                val tab = mBind.tabs.newTab()
                title.text = it.category_name
                // The tag is category_type, which selectTab(-1, content) uses to find a tab by
                // content.
                tab.tag = it.category_type
                tab.customView = view
                mBind.tabs.addTab(tab)
                // The badge shows notice_bubble through Glide when NoticeRepository says the
                // notice should show. Otherwise it stays INVISIBLE, so it still takes up layout
                // space.
                if (NoticeRepository.shouldShowNotice(it)) {
                    badge.visibility = View.VISIBLE
                    GlideImageHelper.loadUrl(context, it.notice_bubble, badge)
                } else {
                    badge.visibility = View.INVISIBLE
                }
            }
            homeCourseTabAdapter.setNewData(data)
        }
    }

    /**
     * Acts only on a non-null tab whose notice should show and whose notice_frequency is 0. It
     * then hides the badge and records the notice as shown, so later checks through
     * NoticeRepository can see it.
     */
    private fun updateTabBadge(tab: TabLayout.Tab, sleepTab: SleepTab?) {
        if (sleepTab != null) {
            if (NoticeRepository.shouldShowNotice(sleepTab)) {
                if (sleepTab.notice_frequency == 0) {
                    val badge: ImageView? = tab.customView?.findViewById<ImageView>(R.id.badge)
                    badge?.visibility = View.INVISIBLE
                    NoticeRepository.recordNoticeShown(sleepTab)
                }
            }
        }
    }

    /**
     * Dispatches bus events by numeric code. Unmatched codes, and a null event, do nothing beyond
     * the superclass handling.
     */
    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)

        when (event?.eventCode) {
            1048706 -> {
                homeViewModel.loadCategories()
            }

            1048690 -> {
                adViewModel.loadHomeAds()
            }

            1048675 -> {
                updateAdOnHomeTab()
                adViewModel.loadHome()
                adViewModel.loadHomeAds()
            }

            // The event's result must be a Number; it is passed on as a Long along with 4.
            1048692 -> {
                adViewModel.loadHomeAds(4, (event!!.result as Number).toLong())
            }

            1048582 -> {
                initData()
                adViewModel.loadHomeAds()
            }

            1048613, 1048595 -> {
                getViewModel().refreshUser()
            }

            1048691 -> {
                homeViewModel.loadLives(false)
            }

            1048657 -> {
                getViewModel().updateUserInfo()
            }

            // Runs only for a logged-in user, and waits 100 ms before reloading the tab ads, the
            // home list and the home ads.
            1048593 -> {
                adViewModel
                if (UserManager.getInstance().isLogin()) {
                    lifecycleScope.launch {
                        delay(100)
                        updateAdOnHomeTab()
                        adViewModel.loadHome()
                        adViewModel.loadHomeAds()
                    }
                }
            }

            1048696 -> {
                updateAdOnHomeTab()
            }

            1048609 -> {
                getViewModel().clearUserInfo()
            }
        }
    }

    /**
     * Main ads load only when the parent HomeTabFragment's initialTab is 0.
     */
    private fun updateAdOnHomeTab() {
        if ((parentFragment as HomeTabFragment).initialTab == 0) {
            // 刷新首页广告
            adViewModel.loadMainAds(false)
        }
    }


    /**
     * Releases the middle ad binder's timers when EmptyUtils finds the binder non-empty.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EmptyUtils.isNotEmpty(homeMiddleAdAdapter.homeMiddleChildAdBinder)) {
            homeMiddleAdAdapter.homeMiddleChildAdBinder.releaseTimers()
        }

    }

    /**
     * With a non-negative position, it selects that tab if it exists and isn't already selected.
     * With -1, it selects the first tab whose tag equals content.
     */
    fun selectTab(tabPosition: Int, content: String = "") {
        if (tabPosition == -1) {
            val childCount = mBind.tabs.tabCount
            for (i in 0..childCount) {
                val firstTab = mBind.tabs.getTabAt(i)
                if (firstTab?.tag == content && firstTab.isSelected.not()) {
                    firstTab.select()
                    break
                }
            }
        } else {
            val tab = mBind.tabs.getTabAt(tabPosition)
            if (tab != null && tab.isSelected.not()) {
                tab.select()
            }
        }
    }

    /**
     * Sets the app bar's CustomBehavior offset to 0 to jump back to the top, hides the badge and
     * back button, and then reports the click to Sensors analytics. The app bar's behavior must be
     * a CustomBehavior or the cast throws.
     */
    private fun onBackToTopClick(
        binding: FragmentHomeRecommendBinding,
        tabFragment: HomeTabFragment,
        view: View?
    ) {
        ((binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as CustomBehavior)
            .setTopAndBottomOffset(0)
        tabFragment.setTabBadgeVisible(false)
        mBind.backButton.visibility = View.GONE
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun resetAppBarBehavior(binding: FragmentHomeRecommendBinding) {
        ((binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as CustomBehavior).stopFling()
    }

    companion object {

        /**
         * Takes no arguments. Data is loaded through the view models after the view is created,
         * not passed in.
         */
        fun newInstance(): HomeRecommendFragment {
            return HomeRecommendFragment()
        }
    }
}
