/*
 * Hosts the home screen's two-page pager, recommend at index 0 and practice at index 1, with a
 * sliding tab bar kept in step with it, and lays ad and prompt UI from the activity-scoped
 * AdViewModel over it. initView chooses the starting tab and assigns binding, so setupTabs and
 * every ad handler rely on it having run first. setupTabs wires pager and tab bar so that either
 * one writes the selected index to prefs and to currentTab. loadAdData asks for plan-alert and
 * home-ad data, and observeData turns the resulting LiveData into alert dialogs, bottom, float and
 * timer ads, an auto-opened SKU page, or a timed tip popup kept in dialogLayer.
 */
package com.lanbetra.now.fragment.home

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.collect.CollectActivity
import com.lanbetra.now.activity.course.CourseListActivity
import com.lanbetra.now.activity.search.SearchActivity
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.AdResourceGroup
import com.lanbetra.now.bean.DailyPlanAlert
import com.lanbetra.now.databinding.FragmentHomeTabBinding
import com.lanbetra.now.enums.GuideType
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.repository.TopAlterRepository
import com.lanbetra.now.repository.FeedbackRepository
import com.lanbetra.now.util.AdResourceUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.AppLogger
import com.lanbetra.now.util.DateUtil
import com.lanbetra.now.util.GoodCommentHelper
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.tabs.TitledFragmentStatePagerAdapter
import com.lanbetra.now.view.custom.AdBottomView
import com.lanbetra.now.view.custom.AdFloatView
import com.lanbetra.now.view.dialog.DailyPlanPopupDialog
import com.lanbetra.now.view.dialog.AdAlertDialog
import com.lanbetra.now.viewmodel.AdViewModel
import com.lanbetra.now.viewmodel.UserViewModel
import com.lanbetra.now.ext.openAdSku
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import kotlinx.coroutines.delay
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.popup.PopupLayer

@SensorsDataFragmentTitle(title = "首页导航")
class HomeTabFragment : BaseMvvmFragment<UserViewModel>() {

    // 懒加载 Tab 标题列表，使用 getString 获取资源
    private val titles by lazy(LazyThreadSafetyMode.NONE) {
        // Order must match fragments: index 0 is recommend and 1 is practice, the same mapping the
        // analytics label in onPageSelected uses.
        listOf(getString(R.string.recommend), getString(R.string.string_practice_txt))
    }

    /**
     * Scoped to the host activity, so this fragment shares one AdViewModel instance with anything
     * else in that activity that asks for it.
     */
    private val adViewModel: AdViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity()).get(AdViewModel::class.java)
    }

    /**
     * Held lazily so that the adapter and direct calls reach the same instance.
     */
    private val recommendFragment by lazy(LazyThreadSafetyMode.NONE) {
        HomeRecommendFragment.newInstance()
    }

    /**
     * Same instance the adapter shows, which lets observeData push practice_top_ad straight into
     * the page.
     */
    private val practiceFragment by lazy(LazyThreadSafetyMode.NONE) {
        HomePracticeFragment.create()
    }

    /**
     * List position is the page index; selectTab and showTopTabNew hardcode 1 as the practice
     * page.
     */
    private val fragments by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf<Fragment>(
            recommendFragment,
            practiceFragment
        )
    }

    /**
     * Built on childFragmentManager, so the pages are nested inside this fragment.
     */
    private val pageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TitledFragmentStatePagerAdapter(
            childFragmentManager,
            fragments,
            titles
        )
    }

    /**
     * Activity-scoped, like adViewModel.
     */
    override fun createViewModel(): UserViewModel =
        ViewModelProvider(requireActivity()).get(UserViewModel::class.java)

    private lateinit var binding: FragmentHomeTabBinding
    /**
     * Applies to iconOne only while page 0 is selected; on any other page iconOne is shown
     * regardless.
     */
    private var tabBadgeVisible: Boolean = false

    /**
     * JvmName renames the property getter so it does not clash on the JVM with the explicit
     * getCurrentTab() function below.
     */
    @get:JvmName("currentTabValue") var currentTab: Int = 0
    /**
     * Set in initView, then read by selectInitialTab, handleAdGroup and showTopTabNew.
     */
    var initialTab: Int = 0
    /**
     * Null until the first showBottomAd inflates the ViewStub, and cleared again in onDestroyView.
     */
    private var adBottomView: AdBottomView? = null
    private var adFloatView: AdFloatView? = null

    override fun setupTabs() {
        // 设置Tab
        val viewPager = binding.viewPager
        // Both pages stay attached, so switching tabs never recreates either fragment.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = pageAdapter

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Persisted so the next initView reopens this tab unless isStartQuestion forces
                // index 1.
                PrefsManager.getInstance().putInt("sp_key_home_tab_is_record", position)
                setCurrentTabIndex(position)
                // 同步更新SlidingTabLayout选中态
                binding.tabLayout.setCurrentTab(position)
                // Example: selecting position 1 sets title 0 to 18sp and title 1 to 24sp.
                val count = pageAdapter.count
                for (i in 0 until count) {
                    val isSelected = i == position
                    // 选中24sp，未选中18sp
                    binding.tabLayout.getTitleView(i).setTextSize(if (isSelected) 24f else 18f)
                }
                // Reports the tab switch, with label recommend for position 0 and practice for any
                // other position.
                BuriedPointTracker.menuClick(
                    getString(R.string.string_home_page),
                    getString(R.string.string_top_txt),
                    if (position == 0) getString(R.string.recommend) else getString(R.string.string_practice_txt)
                )
                // Example: with tabBadgeVisible false, returning to page 0 hides iconOne, while
                // page 1 shows it.
                if (position == 0) {
                    binding.iconOne.visibility = if (tabBadgeVisible) View.VISIBLE else View.GONE
                } else {
                    binding.iconOne.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        val slidingTabLayout = binding.tabLayout
        // Links the tab bar to the pager; the listener below also writes currentItem so a tap
        // moves the pager.
        slidingTabLayout.setViewPager(binding.viewPager)
        slidingTabLayout.setSnapOnTabClick(true)
        slidingTabLayout.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Same pref key and currentTab update as onPageSelected; setting currentItem to a
                // new page then also triggers onPageSelected.
                PrefsManager.getInstance().putInt("sp_key_home_tab_is_record", position)
                setCurrentTabIndex(position)
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        // 默认设置第一个Tab字体为24sp
        val defaultTab = slidingTabLayout.getTitleView(0)
        // Needed because no page-change event fires when the pager stays on page 0, so
        // onPageSelected never sizes that title.
        defaultTab?.setTextSize(24f)

        // Runs after the listeners are attached, so a non-zero start index goes through
        // onPageSelected and gets title sizes, badge and pref.
        selectInitialTab()
    }

    fun setTabBadgeVisible(visible: Boolean) {
        tabBadgeVisible = visible
        // Example: visible is false but page 1 is current, so iconOne stays visible.
        binding.iconOne.visibility = if (tabBadgeVisible || binding.viewPager.currentItem != 0) View.VISIBLE else View.GONE
    }


    fun setCurrentTabIndex(currentTab: Int) {
        this.currentTab = currentTab
    }

    fun getCurrentTab(): Int {
        return currentTab
    }

    fun getInitialTabIndex(): Int {
        return initialTab
    }

    override fun initView() {
        // Example: isStartQuestion true gives 1 whatever is stored; otherwise the stored index is
        // used, or 0 when none has been saved.
        initialTab = if (ConfigManager.getInstance().config.isStartQuestion) {
            1
        } else {
            PrefsManager.getInstance()
                .getInt("sp_key_home_tab_is_record", 0)
        }
        // The base class owns mBinding; this cast requires getLayoutId to inflate
        // fragment_home_tab.
        binding = mBinding as FragmentHomeTabBinding
        ImmersionBar.setStatusBarView(this@HomeTabFragment, binding.divider)
        binding.iconOne.setOnClickListener {
            SearchActivity.launcher.start(requireActivity(), null, getString(R.string.string_home_page), 8)
        }

        // One-shot: the pager's top is only known after layout, and the listener removes itself so
        // onTopOffset is called once.
        binding.viewPager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val topOfViewLocation = binding.viewPager.top.toFloat()
                onTopOffset(topOfViewLocation)
                binding.viewPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // The like-guide badge shows while its pref is still at the default true and device_dialog
        // exists with home_collect equal to 0.
        if (PrefsManager.getInstance().getBoolean("sp_key_tab_like_guide", true)
            && ConfigManager.getInstance().getConfig().getDevice_dialog() != null
            && ConfigManager.getInstance().getConfig().getDevice_dialog().getHome_collect() == 0
        ) {
            binding.iconTwo.visibility = View.VISIBLE
        }
        // Same rule for the listen-guide badge, driven by home_listen.
        if (PrefsManager.getInstance().getBoolean("sp_key_tab_listen_guide", true)
            && ConfigManager.getInstance().getConfig().getDevice_dialog() != null
            && ConfigManager.getInstance().getConfig().getDevice_dialog().getHome_listen() == 0
        ) {
            binding.iconFour.visibility = View.VISIBLE
        }

        // Clearing the pref keeps the like-guide badge hidden on every later initView, and the
        // rating is recorded before leaving.
        binding.iconThree.setOnClickListener {
            FeedbackRepository().submitRating(GuideType.HOME_TAB_LIKE_GUIDE.value)
            PrefsManager.getInstance().putBoolean("sp_key_tab_like_guide", false)
            binding.iconTwo.visibility = View.GONE
            CollectActivity.launcher.start(requireActivity())
        }
        // Mirrors the like-guide handler for the listen guide, then opens the course list.
        binding.iconFive.setOnClickListener {
            FeedbackRepository().submitRating(GuideType.HOME_TAB_LISTEN_GUIDE.value)
            PrefsManager.getInstance().putBoolean("sp_key_tab_listen_guide", false)
            binding.iconFour.visibility = View.GONE
            CourseListActivity.start(requireActivity(), 0, null, 0, 0)
        }
    }

    /**
     * The current tab tip popup; showTopTabNew replaces it, and onPause and onResume act on it.
     */
    private var dialogLayer: DialogLayer? = null

    override fun loadAdData() {
        super.loadAdData()
        // Results arrive through planAlertLive and the home and page groups observed in
        // observeData.
        adViewModel.loadPlanAlert()
        adViewModel.loadHomeAds()
    }

    override fun observeData() {
        // The block starts only once the fragment is resumed; every observer is tied to
        // viewLifecycleOwner and is dropped with the view.
        lifecycleScope.launchWhenResumed {
            // The home group drives only the bottom timer ad here.
            adViewModel.getHomeGroup().observe(viewLifecycleOwner) { resource: Resource<AdResourceGroup> ->
                resource.data?.bottom_alert?.let { showBottomTimerAd(it) }
            }
            adViewModel.getPageGroup().observe(viewLifecycleOwner) { resource: Resource<AdResourceGroup>? ->
                val group = resource?.data
                // Nothing happens on failure or empty data, so ad slots keep whatever state they
                // had.
                if (resource?.isSuccess() == true && group != null) {
                    if (group.alert == null) {
                        handleAdGroup(group)
                    } else {
                        val alert = group.alert!!
                        // pop_type 1 shows only for an alert id TopAlterRepository reports as new,
                        // 2 at most once per date, and 3 every time; example: a type 2 alert
                        // already shown today falls through to handleAdGroup.
                        if (alert.pop_type == 1 && TopAlterRepository.isTopAlterIdNew(alert.id.toString())
                        ) {
                            AdResourceUtils.showAlertAd(requireActivity(), alert)
                        } else if (alert.pop_type == 2
                            && TopAlterRepository.isAdNotShown(alert.id, DateUtil.getDateYMD())
                        ) {
                            AdResourceUtils.showAlertAd(requireActivity(), alert)
                        } else if (alert.pop_type == 3) {
                            AdResourceUtils.showAlertAd(
                                requireActivity(),
                                alert
                            )
                        } else {
                            handleAdGroup(group)
                        }
                    }

                    // Each slot is shown or hidden on every successful response, so an ad dropped
                    // from the data disappears on reload.
                    if (group.bottom_ad == null) {
                        hideBottomAd()
                    } else {
                        showBottomAd(group.bottom_ad!!)
                    }
                    if (group.floating_ad == null) {
                        hideFloatAd()
                    } else {
                        showFloatAd(group.floating_ad!!)
                    }
                    if (group.bottom_alert == null) {
                        hideAdBottomTimer()
                    } else {
                        showBottomTimerAd(group.bottom_alert!!)
                    }
                    // The SKU page is never auto-opened while isStartQuestion is set.
                    if (group.auto_open_sku_page != null && !ConfigManager.getInstance().config.isStartQuestion) {
                        requireActivity().openAdSku(group.auto_open_sku_page!!)
                    }
                    if (group.practice_top_ad != null) {
                        practiceFragment.showAdResource(group.practice_top_ad!!)
                    }
                }
            }
            // An alert is shown first; if popups are present, the daily plan layout is attached to
            // the root view and the handler returns without the tab tip. Failure, null data or no
            // popups all fall through to showTopTabNew.
            adViewModel.planAlertLive.observe(viewLifecycleOwner) { resource: Resource<DailyPlanAlert> ->
                if (resource.isSuccess() && resource.data != null) {
                    resource.data?.alert?.let {
                        AdAlertDialog(activity).show(it)
                    }
                    val popups = resource.data?.popups
                    if (popups != null) {
                        val contentView = LayoutInflater.from(requireContext()).inflate(
                            R.layout.dialog_daily_plan, getRootView() as ViewGroup, true
                        )
                        DailyPlanPopupDialog.showIfNeeded(
                            requireActivity(),
                            contentView.findViewById<View>(R.id.daily_root_view),
                            popups
                        )
                        return@observe
                    }
                }
                showTopTabNew()
            }

            // Any event on this key shows the tab tip again, subject to showTopTabNew's own
            // checks.
            LiveEventBus.get<Any>("subscribe_tab_course_new").observe(viewLifecycleOwner) {
                showTopTabNew()
            }
        }
    }

    private fun handleAdGroup(group: AdResourceGroup) {
        // 1. 有 auto_open_sku_page 时不再弹其他弹窗
        if (group.auto_open_sku_page != null) {
            return
        }

        // 2. 检查是否要弹「好评弹窗」（guide_user_comment != 0）
        val user = UserManager.getInstance().user
        // Any non-zero guide_user_comment triggers the good-comment dialog, even when step 3 then
        // stops.
        if (user != null && user.guide_user_comment != 0) {
            GoodCommentHelper.showGoodCommentDialog(requireActivity())
        }

        // 3. 仅在页面 RESUMED、初始为练习 Tab 且为新用户时继续
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED
            || initialTab != 1
            || !ConfigManager.getInstance().config.isIs_new_user) {
            return
        }

        // 4. 检查是否完成每日目标
        if( PrefsManager.getInstance().getBoolean("sp_key_daily_goal_complete_bool", false)){
            // The flag is cleared before the dialog is shown, so one completion yields one dialog.
            PrefsManager.getInstance().putBoolean("sp_key_daily_goal_complete_bool", false)
            val goalDialog = DailyGoalCompleteDialog()
            goalDialog.showDialog(requireActivity().supportFragmentManager)
        }
    }

    private fun showBottomTimerAd(bean: AdResourceBean) {
        binding.bottomTimer.visibility = View.VISIBLE
        // The timer view is reused; repeated calls only rebind the new bean.
        binding.bottomTimer.bindAd(bean)
    }

    private fun hideAdBottomTimer() {
        binding.bottomTimer.visibility = View.GONE
    }

    private fun showBottomAd(adBannerBean: AdResourceBean) {
        if (adBottomView == null) {
            // A ViewStub leaves the hierarchy once inflated, so the inflated view must be kept
            // here; a later lookup of the stub id would find nothing.
            adBottomView =
                getRootView()
                    .findViewById<ViewStub>(R.id.fragment_bottom_navigation_ad_bottom_view)
                    ?.inflate() as AdBottomView
        }
        if (adBottomView != null) {
            adBottomView!!.visibility = View.VISIBLE
            adBottomView!!.setAdBannerData(adBannerBean)
        }
    }

    private fun hideBottomAd() {
        // If the bottom ad was never shown, there is no view yet and nothing to hide.
        if (adBottomView != null) {
            adBottomView!!.visibility = View.GONE
        }
    }

    private fun showFloatAd(adBannerBean: AdResourceBean) {
        if (adFloatView == null) {
            // Same one-time stub inflation as showBottomAd, for the float ad.
            adFloatView =
                getRootView()
                    .findViewById<ViewStub>(R.id.fragment_bottom_navigation_ad_float_view)
                    ?.inflate() as AdFloatView
        }
        if (adFloatView != null) {
            adFloatView!!.visibility = View.VISIBLE
            adFloatView!!.setAdBannerData(adBannerBean)
        }
    }

    private fun hideFloatAd() {
        if (adFloatView != null) {
            adFloatView!!.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad views belong to this view; a recreated view inflates its own stubs again.
        adBottomView = null
        adFloatView = null
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // Null events are ignored; only this event code reloads the home ads.
        if (event != null) {
            val code = event.eventCode
            if (1048721 == code) {
                //重新获取资源位广告
                adViewModel.loadHomeAds()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Acts only when showTopTabNew has created a tip popup.
        dialogLayer?.let {
            if (it.B()) {
                it.m(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialogLayer?.let {
            if (!it.B()) {
                it.W(false)
            }
        }

        //弹窗逻辑
        if (PrefsManager.getInstance().getBoolean("sp_key_daily_goal_complete_bool", false)){
            //当日任务完成
            adViewModel.loadHomeAds()
        }
    }




    private fun selectInitialTab() {
        // selectTab's default index is 1, the practice page, matching the value initView gives
        // initialTab in this case.
        if (ConfigManager.getInstance().config.isStartQuestion) {
            selectTab()
        } else {
            selectTab(initialTab)
        }
    }

    private fun selectTab(index: Int = 1) {
        // Changing currentItem fires onPageSelected, which also persists the index; currentTab is
        // set here as well.
        binding.viewPager.currentItem = index
        binding.tabLayout.setCurrentTab(index)
        currentTab = index
        if(index == 1){
            binding.iconOne.visibility = View.VISIBLE
        }
    }

    private fun showTopTabNew() {
        lifecycleScope.launchWhenResumed {
            try {
                // The tip goes on the tab the user did not start on; example: initialTab 0 puts it
                // on tab 1 with the practice icon URL.
                val index = if (initialTab == 0) 1 else 0
                val url =
                    if (index == 0)
                        ConfigManager.getInstance().config.getHome_recommend_icon()
                    else
                        ConfigManager.getInstance().config.getHome_practice_icon()
                // No configured icon means no tip.
                if(TextUtils.isEmpty(url)){
                    return@launchWhenResumed
                }
                // Without a title view to anchor to, nothing is shown.
                val anchorView = binding.tabLayout.getTitleView(index)?:return@launchWhenResumed

                val layoutView = View.inflate(requireActivity(), R.layout.layout_tab_vip_tip, null)
                GlideImageHelper.loadUrl(requireContext(), url, layoutView.findViewById<ImageView>(R.id.vip_tip_view))


                // 关闭之前的 popup
                dialogLayer?.m(false)
                dialogLayer = null

                dialogLayer = per.goweii.anylayer.b.b(anchorView).apply {
                    Y0(PopupLayer.Align.Direction.VERTICAL,PopupLayer.Align.Horizontal.TO_RIGHT, PopupLayer.Align.Vertical.ABOVE, true)
                    f1(-20f)
                    h1(15f)
                    z0(layoutView)
                    U0(false)
                    V0(false)
                    E0(Gravity.BOTTOM or Gravity.START)
                    x0(DialogLayer.AnimStyle.ZOOM)
                }

                dialogLayer?.let {
                    if (!it.B()) {
                        // 显示
                        it.V()
                    }
                }


                // After five seconds the tip is closed only if it is still the current one, so a
                // newer tip shown meanwhile is left alone.
                val shownLayer = dialogLayer
                delay(5000)
                if (dialogLayer === shownLayer) {
                    dialogLayer?.m(false)
                    dialogLayer = null
                }
            } catch (e: Throwable) {
                // Any error while building or showing the tip is logged, not rethrown, so it never
                // reaches the coroutine's caller.
                AppLogger.logErrorWithTag("tag", "========" + e.message + "====")
            }
       }
    }

    override fun getLayoutId(): Int {
        // initView casts mBinding to FragmentHomeTabBinding, so this layout must match that
        // binding.
        return R.layout.fragment_home_tab
    }

    companion object {
        fun onTopOffset(pager:Float) {
            logTopOffset(pager)
        }

        fun logTopOffset(topOfViewLocation: Float) {

        }
    }
}
