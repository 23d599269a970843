/*
 * Builds the home recommend page as a single RecyclerView whose ConcatAdapter stacks, in order,
 * the top banner, function area, middle ad, recommend sections, a no-data footer and a bottom
 * spacer. loadInitialData and reloadData send requests to HomeViewModel, AdViewModel and the
 * activity-scoped UserViewModel. observeData copies each result into the fragment's own lists and
 * notifies the matching adapter. The top banner, category and course results each set a flag and
 * call tryShowContent. Once all three have arrived, that attaches a one-time layout listener that
 * places an obscuration over the function area and loads page ads after it hides. Page ads drive
 * an alert dialog plus bottom and float views inflated from ViewStubs, while numeric event codes
 * reload parts of the page.
 */
package com.lanbetra.now.fragment.home

import android.graphics.RectF
import android.view.View
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.mvvm.BaseVMFragment
import com.lanbetra.now.R
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.activity.plan.QuestionnaireActivity
import com.lanbetra.now.adapter.CommonBottomNoDataAdapter
import com.lanbetra.now.adapter.HomeMiddleAdAdapter
import com.lanbetra.now.adapter.MedBannerAdapter
import com.lanbetra.now.adapter.home.BottomSpaceAdapter
import com.lanbetra.now.adapter.home.HomeFunctionAdapter
import com.lanbetra.now.adapter.home.HomeRecommendAdapter
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.HomeCategory
import com.lanbetra.now.bean.HomeCourse
import com.lanbetra.now.bean.HomeRecommend
import com.lanbetra.now.mgr.UserMgr
import com.lanbetra.now.util.DensityUtil
import com.lanbetra.now.util.EntityUtil
import com.lanbetra.now.util.HomeLayoutConfig
import com.lanbetra.now.util.ObscurationHelper
import com.lanbetra.now.util.SpHelper
import com.lanbetra.now.view.custom.AdBottomView
import com.lanbetra.now.view.custom.AdFloatView
import com.lanbetra.now.view.dialog.AdAlertDialog
import com.lanbetra.now.viewmodel.AdViewModel
import com.lanbetra.now.viewmodel.HomeViewModel
import com.lanbetra.now.viewmodel.UserViewModel
import com.youth.banner.Banner
import kotlinx.android.synthetic.main.fragment_home_recommend.*

/**
 * @Description: 首页  推荐
 */
class HomeFragment : BaseVMFragment<UserViewModel>(false) {

    // Set true after the first category or course result, whether it succeeded or not, and never
    // reset; together with adLoaded they gate tryShowContent.
    private var categoryLoaded = false
    private var courseLoaded = false

    // Set by the top banner observer on any result, so a failed banner request does not block the
    // obscuration gate.
    private var adLoaded = false

    // Inflated from ViewStubs on the first matching page ad and kept, so later ads reuse the same
    // view.
    private var bottomAdView: AdBottomView? = null
    private var floatAdView: AdFloatView? = null
    // Created on the first alert ad and stored; later alerts dismiss and reuse it instead of
    // building a new dialog.
    private var alertDialog: AdAlertDialog? = null

    // Captured when an exercise change is requested, so the getExerciseList observer can stop its
    // spin.
    private var refreshIcon: ImageView? = null

    private val homeViewModel: HomeViewModel by viewModels()
    private val adViewModel: AdViewModel by viewModels()
    private val homeEventViewModel: HomeEventViewModel by viewModels()

    // Lazy because requireContext only works once the fragment is attached.
    private val rotateAnim: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim)
    }

    private val medBannerAdapter: MedBannerAdapter by lazy {
        MedBannerAdapter()
    }
    // categoryData and courseData are handed by reference to HomeFunctionAdapter; observers clear
    // and refill them in place, so replacing the list objects would disconnect the adapter.
    private val categoryData: MutableList<HomeCategory> by lazy { ArrayList() }
    private val courseData: MutableList<HomeCourse> by lazy { ArrayList() }
    private val functionAdapter: HomeFunctionAdapter by lazy { HomeFunctionAdapter(categoryData, courseData) }

    private val recommendData: MutableList<HomeRecommend> by lazy { ArrayList() }
    // Filled from two sources, UserViewModel's exercise status and HomeViewModel's exercise list;
    // whichever result arrives last is what refreshExercise copies into the "exercise" section.
    private val exerciseData: MutableList<Course> by lazy { ArrayList() }
    private val recommendAdapter: HomeRecommendAdapter by lazy { HomeRecommendAdapter(recommendData) }

    // Holds at most one inner list; when the middle ad response is empty it stays empty and the
    // adapter receives an empty list.
    private val bannerList: MutableList<List<AdResourceBean>> by lazy { ArrayList() }
    private val commonBottomNoDataAdapter: CommonBottomNoDataAdapter by lazy { CommonBottomNoDataAdapter() }
    private val homeMiddleAdAdapter: HomeMiddleAdAdapter by lazy {
        HomeMiddleAdAdapter()
    }
    // Adapter order fixes list positions, and attachObscurationListener reads rows 0 to 2 by
    // position, so reordering these adapters moves the obscuration. bottomSpaceAdapter is declared
    // below but is lazy, so it exists by the time this is built.
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(medBannerAdapter, functionAdapter,homeMiddleAdAdapter,recommendAdapter,commonBottomNoDataAdapter,bottomSpaceAdapter)
    }

    private val bottomSpaceAdapter: BottomSpaceAdapter by lazy {
        BottomSpaceAdapter()
    }
    // Copied into the recommend section tagged "recently" by refreshRecent.
    private val recentData: MutableList<Course> by lazy { ArrayList() }

    // Either empty or holding one list; its emptiness decides which obscuration branch applies.
    private val topBannerList: MutableList<List<AdResourceBean>> by lazy { ArrayList() }
    // Cleared the first time tryShowContent passes, so the obscuration listener is attached at
    // most once per fragment instance, even across pull-to-refresh.
    private var initialLoadPending = true
    // Cleared by event code 1048657; after that a logged-out user status no longer opens the
    // questionnaire.
    private var userCheckEnabled = true

    // Read once when the fragment object is constructed, so a later change to the preference
    // applies only to new instances.
    private val showObscuration = SpHelper.getInstance().getBoolean("sp_key_home_show_obscuration", true)

    companion object {
        fun create(): HomeFragment {
            return HomeFragment()
        }
    }

    // Replaces the course_data of the first section tagged "exercise" with a copy of exerciseData
    // and notifies only that row. If no sections are loaded or none has the tag, nothing changes,
    // and anything thrown in the loop is swallowed.
    private fun refreshExercise() {
        if (recommendData.size > 0) {
            try {
                for ((index, data) in recommendData.withIndex()) {
                    if (data.layout_tag == "exercise") {
                        recommendData[index].course_data.clear()
                        recommendData[index].course_data.addAll(exerciseData)
                        recommendAdapter.notifyItemChanged(index)
                        break
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }

    // Same as refreshExercise, but for the "recently" section and recentData.
    private fun refreshRecent() {
        if (recommendData.size > 0) {
            try {
                for ((index, data) in recommendData.withIndex()) {
                    if (data.layout_tag == "recently") {
                        recommendData[index].course_data.clear()
                        recommendData[index].course_data.addAll(recentData)
                        recommendAdapter.notifyItemChanged(index)
                        break
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }

    // Does nothing if the bottom ad view was never inflated.
    private fun hideBottomAd() {
        bottomAdView?.visibility = View.GONE
    }

    private fun hideFloatAd() {
        floatAdView?.visibility = View.GONE
    }

    /**
     * 首页列表布局完成后，按功能区所在位置显示遮罩
     */
    private fun attachObscurationListener() {
        // The obscuration is tried only while the home page is the ViewPager's current item;
        // otherwise page ads load at once.
        val viewPager = (requireActivity() as MainActivity).mainBind.mainViewpager
        if (viewPager.currentItem == 0) {
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so it runs for exactly one layout pass.
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // With no category or course data there is no function area to highlight, so
                    // page ads load straight away.
                    if (categoryData.isEmpty() && courseData.isEmpty()) {
                        adViewModel.loadPageAds()
                        return
                    }
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstBanner = layoutManager.findViewByPosition(0)?.findViewById<Banner<*, *>>(R.id.banner)
                    val innerMed = layoutManager.findViewByPosition(0)?.findViewById<Group>(R.id.banner_group)
                    val innerFunc = layoutManager.findViewByPosition(1)?.findViewById<Group>(R.id.banner_group)
                    val innerRec = layoutManager.findViewByPosition(2)?.findViewById<Group>(R.id.banner_group)
                    // With a top banner at row 0, the highlighted rows are 1 and 2. Without a
                    // banner, the else branch uses rows 0 and 1. If neither condition holds, or a
                    // row view is missing, no obscuration is shown.
                    if (EntityUtil.isNotEmpty(firstBanner) && EntityUtil.isNotEmpty(topBannerList) && EntityUtil.isNotEmpty(innerFunc) && EntityUtil.isNotEmpty(innerRec)) {
                        firstBanner?.addBannerLifecycleObserver(viewLifecycleOwner)
                        val topView = layoutManager.findViewByPosition(1)
                        val endView = layoutManager.findViewByPosition(2)
                        if (topView != null && endView != null) {
                            // The rect spans 6dp in from each screen edge and runs from the top of
                            // the first row to the bottom of the second, shifted by the tab header
                            // height. For example, with dp2px(6)=18, a screen width of 1080, row
                            // tops/bottoms of 300/900 and a header of 200, the rect is (18, 500,
                            // 1062, 1100). Page ads load once the obscuration reports it is
                            // hidden.
                            ObscurationHelper.show(
                                this@HomeFragment,
                                RectF(
                                    DensityUtil.dp2px(6f).toFloat(),
                                    (topView.top + HomeTabFragment.heightContain.getTopHeight()).toFloat(),
                                    (DensityUtil.getScreenWidth(requireContext()).toFloat() - DensityUtil.dp2px(6f)),
                                    (endView.bottom + HomeTabFragment.heightContain.getTopHeight()).toFloat()
                                )
                            ) { visible -> if (!visible) adViewModel.loadPageAds() }
                        }
                    } else if (EntityUtil.isEmpty(firstBanner) &&
                        EntityUtil.isEmpty(topBannerList) &&
                        EntityUtil.isNotEmpty(innerMed) &&
                        EntityUtil.isNotEmpty(innerFunc)
                    ) {
                        val topView = layoutManager.findViewByPosition(0)
                        val endView = layoutManager.findViewByPosition(1)
                        if (topView != null && endView != null) {
                            ObscurationHelper.show(
                                this@HomeFragment,
                                RectF(
                                    DensityUtil.dp2px(6f).toFloat(),
                                    (topView.top + HomeTabFragment.heightContain.getTopHeight()).toFloat(),
                                    (DensityUtil.getScreenWidth(requireContext()).toFloat() - DensityUtil.dp2px(6f)),
                                    (endView.bottom + HomeTabFragment.heightContain.getTopHeight()).toFloat()
                                )
                            ) { visible -> if (!visible) adViewModel.loadPageAds() }
                        }
                    }
                }
            })
        } else {
            adViewModel.loadPageAds()
        }
    }

    /**
     * 广告与分类、课程数据都返回后，只注册一次遮罩监听
     */
    private fun tryShowContent() {
        // Observers call this on every result, including refreshes; initialLoadPending stops any
        // call after the first successful pass from attaching another listener.
        if (showObscuration && adLoaded && categoryLoaded && courseLoaded && initialLoadPending) {
            initialLoadPending = false
            attachObscurationListener()
        }
    }

    /**
     * 下拉刷新：重新请求广告与首页数据
     */
    private fun reloadData() {
        // Does not reset the loaded flags or initialLoadPending, so a refresh never re-runs the
        // obscuration. The refresh spinner stops at the first observer that calls finishRefresh.
        adViewModel.loadTopBanner()
        adViewModel.loadMiddleAd()
        homeViewModel.loadCategory(false)
        homeViewModel.loadCourse(false)
        // The first element of the params pair is cast to Number before toInt, so it converts
        // whichever numeric type it holds.
        homeViewModel.loadRecommend((HomeLayoutConfig.getRecommendParams().first as Number).toInt(), false)
    }

    private fun showBottomAd(item: AdResourceBean) {
        // A ViewStub replaces itself when inflated, so a second lookup would fail. The inflated
        // view is kept and reused while it belongs to the current view.
        if (bottomAdView == null || bottomAdView?.rootView != getRootView().rootView) {
            bottomAdView =
                getRootView().findViewById<ViewStub>(R.id.fragment_bottom_navigation_ad_bottom_view)
                    ?.inflate() as AdBottomView
        }
        // The spacer count is 1 while a bottom ad is shown (set in the page-ad observer); closing
        // the ad drops it to 0 so the list no longer reserves that row.
        bottomAdView?.run {
            visibility = View.VISIBLE
            setAdBannerData(item)
            setCloseClickListener(object : AdBottomView.CloseClickListener {
                override fun onClose() {
                    bottomSpaceAdapter.setSpaceCount(0)
                }

            })
        }
    }

    private fun showFloatAd(item: AdResourceBean) {
        // Same reuse rule as showBottomAd: the view is re-inflated when missing or when it belongs
        // to an earlier root view.
        if (floatAdView == null || floatAdView?.rootView != getRootView().rootView) {
            floatAdView =
                getRootView().findViewById<ViewStub>(R.id.fragment_bottom_navigation_ad_float_view)
                    ?.inflate() as AdFloatView
        }
        floatAdView?.run {
            visibility = View.VISIBLE
            setAdBannerData(item)
        }
    }

    private fun showQuestionnaire() {
        // The flag is cleared right after launching, so the questionnaire opens automatically only
        // once while that preference persists.
        val isFirst = SpHelper.getInstance().getBoolean("first_auto_open", true)
        if (isFirst) {
            QuestionnaireActivity.start(requireActivity(), 10035, false, null, false)
            SpHelper.getInstance().putBoolean("first_auto_open", false)
        }
    }

    // Also re-run by event code 1048582 once resumed. When the obscuration is disabled, page ads
    // load here; otherwise they wait for the obscuration path.
    override fun loadInitialData() {
        getViewModel().loadUserInfo()
        homeViewModel?.run {
            loadCategory()
            loadCourse()
            loadRecommend((HomeLayoutConfig.getRecommendParams().first as Number).toInt())
        }
        adViewModel?.run {
            loadTopBanner(true)
            loadMiddleAd()
            if (!showObscuration) {
                // 不显示遮罩时直接加载页面广告
                loadPageAds()
            }
        }
    }


    override fun initView() {
        // 下拉刷新
        smartRefresh.setOnRefreshListener { reloadData() }
        recyclerView.adapter = concatAdapter
        // Tapping change on the "exercise" section requests new exercises and spins that section's
        // refresh icon until the getExerciseList observer clears it.
        recommendAdapter.setOnChangeListener { tag ->
            when (tag) {
                "exercise" -> {
                    homeViewModel.changeExercise()
                    refreshIcon = recommendAdapter.getRefreshIcon()
                    refreshIcon?.startAnimation(rotateAnim)
                }
            }
        }
    }

    override fun observeData() {
        // Home event strings re-request category data or exercises; other values are ignored.
        homeEventViewModel.getEvent().observe(viewLifecycleOwner, Observer { it2 ->
            when (it2) {
                "home_category" -> homeViewModel.loadCategory()
                "home_exercise" -> getViewModel().loadExercise()
            }
        })
        getViewModel()?.run {
            getUserStatus().observe(
                viewLifecycleOwner, Observer {
                    // The emitted value is ignored; the questionnaire opens for a logged-in user
                    // who has not done it, or for a logged-out user while userCheckEnabled is
                    // true.
                    val isLogin = UserMgr.getInstance().getUser()
                    if (isLogin != null) {
                        if (!isLogin.isIs_question()) {
                            showQuestionnaire()
                        }
                    } else {
                        if (userCheckEnabled)
                            showQuestionnaire()
                    }
                }
            )
            getRecentStatus().observe(viewLifecycleOwner, Observer {
                smartRefresh.finishRefresh()
                if (it.isSuccess()) {
                    it.getData()?.let { list ->
                        recentData.clear()
                        recentData.addAll(list)
                        refreshRecent()
                    }
                } else {
                    // A failed result empties the "recently" section rather than leaving stale
                    // courses.
                    recentData.clear()
                    refreshRecent()
                }
            })
            getExerciseStatus().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                smartRefresh.finishRefresh()
                if (it.isSuccess()) {
                    // Only the second element of the pair is used as the exercise list.
                    it.getData()?.let { pair ->
                        exerciseData.clear()
                        exerciseData.addAll(pair.second)
                        refreshExercise()
                    }
                } else {
                    exerciseData.clear()
                    refreshExercise()
                }
            })
        }
        adViewModel?.run {
            // The observer is registered only after the fragment first resumes, and it is still
            // bound to viewLifecycleOwner.
            lifecycleScope.launchWhenResumed {
                getPageAds().observe(viewLifecycleOwner,
                    Observer {
                        if (it.isSuccess() && it.getData() != null) {
                            it.getData()!!.run {
                                alert?.let {
                                    alertDialog?.apply {
                                        dismissDialog()
                                        showAd(it)
                                    } ?: AdAlertDialog(requireActivity()).apply {
                                        alertDialog = this
                                        showAd(it)
                                    }
                                }
                                // A bottom ad is shown and one spacer row reserved; with no bottom
                                // ad the view is hidden and the spacer removed.
                                bottom_ad?.let {
                                    showBottomAd(it)
                                    bottomSpaceAdapter.setSpaceCount(1)
                                } ?: kotlin.run {
                                    hideBottomAd()
                                    bottomSpaceAdapter.setSpaceCount(0)
                                }
                                floating_ad?.let {
                                    showFloatAd(it)
                                } ?: hideFloatAd()
                            }
                        }
                    }
                )
            }
            // An empty successful response leaves topBannerList empty before it reaches the
            // adapter, which then selects the no-banner obscuration branch.
            getTopBanner().observe(viewLifecycleOwner, Observer {
                smartRefresh.finishRefresh()
                if (it.isSuccess()) {
                    it.getData()?.let {
                        val innerList = ArrayList<AdResourceBean>()
                        topBannerList.clear()
                        if (it.isNotEmpty()) {
                            innerList.addAll(it)
                            topBannerList.add(innerList)
                        }
                        medBannerAdapter.setNewData(topBannerList)
                    }
                }
                adLoaded = true
                tryShowContent()
            })
            // Unlike the other observers, this one neither finishes the refresh nor feeds
            // tryShowContent.
            getMiddleBanner().observe(viewLifecycleOwner, Observer {
                if (it.isSuccess()) {
                    val innerList = ArrayList<AdResourceBean>()
                    it.getData()?.let { list ->
                        bannerList.clear()
                        if (list.isNotEmpty()) {
                            innerList.addAll(list)
                            bannerList.add(innerList)
                        }
                        homeMiddleAdAdapter.setNewData(bannerList)
                    }
                }
            })
        }
        homeViewModel?.run {
            getExerciseList().observe(viewLifecycleOwner, Observer {
                smartRefresh.finishRefresh()
                // The icon animation stops on any result, successful or not.
                refreshIcon?.clearAnimation()
                if (it.isSuccess()) {
                    it.getData()?.let { list ->
                        exerciseData.clear()
                        exerciseData.addAll(list)
                        refreshExercise()
                    }
                }
            })
            // Replaces every section and redraws the whole recommend adapter; the new sections
            // keep the course_data sent in this response until the next exercise or recent result.
            // The footer receives one placeholder item.
            getRecommend().observe(viewLifecycleOwner, Observer {
                smartRefresh.finishRefresh()
                if (it.isSuccess()) {
                    it.getData()?.let { list ->
                        recommendData.clear()
                        recommendData.addAll(list)
                        recommendAdapter.notifyDataSetChanged()
                        commonBottomNoDataAdapter.setNewData(
                            arrayListOf("")
                        )
                    }
                }
            })
            getCategory().observe(viewLifecycleOwner, Observer {
                smartRefresh.finishRefresh()
                if (it.isSuccess()) {
                    it.getData()?.let { list ->
                        categoryData.clear()
                        categoryData.addAll(list)
                        // Position 0 is within HomeFunctionAdapter, not the whole list; the course
                        // observer below notifies position 1.
                        functionAdapter.notifyItemChanged(0)
                    }
                }
                categoryLoaded = true
                tryShowContent()
            })
            getCourse().observe(viewLifecycleOwner, Observer {
                smartRefresh.finishRefresh()
                if (it.isSuccess()) {
                    it.getData()?.let { list ->
                        courseData.clear()
                        courseData.addAll(list)
                        functionAdapter.notifyItemChanged(1)
                    }
                }
                courseLoaded = true
                tryShowContent()
            })
        }
    }

    override fun onEventMainThread(baseEvent: BaseEvent?) {
        super.onEventMainThread(baseEvent)
        // Each event code triggers only the reloads listed in its branch; codes not listed are
        // ignored here after the base handling.
        when (baseEvent?.eventCode) {
            1048675 -> {
                adViewModel.loadMiddleAd(false)
            }
            1048657 -> {
                userCheckEnabled = false
                getViewModel().resetUser()
            }
            1048582 -> {
                // The full initial load waits until the fragment is resumed.
                lifecycleScope.launchWhenResumed {
                    loadInitialData()
                }
            }
            1048613, 1048595 -> {
                getViewModel().loadUserInfo()
            }
            1048664 -> {
                getViewModel().loadExercise()
            }
            1048609 -> {
                getViewModel().loadRecent()
                getViewModel().refreshUserData()
            }
            // All three ad requests are repeated, and page ads load directly regardless of the
            // obscuration setting.
            1048593 -> {
                adViewModel?.run {
                    loadMiddleAd()
                    loadTopBanner()
                    loadPageAds()
                }
            }
        }
    }

    override fun createViewModel(): UserViewModel {
        // Scoped to the activity, so this UserViewModel is shared with anything else that requests
        // it from the same activity.
        return ViewModelProvider(requireActivity()).get(UserViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_recommend
    }

}
