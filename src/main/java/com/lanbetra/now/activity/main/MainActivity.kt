/*
 * Runs the main screen: four tab pages in a ViewPager driven by a custom tab bar, plus the status
 * bar styling, tab notices, update prompt and member-challenge toast. Each page starts as a blank
 * placeholder fragment, and replacePlaceholder swaps in the real fragment for a slot when its tab
 * is selected. The tab bar data comes from MainModel. Its notice flags show red dots or bubbles,
 * and those are cleared on the first tap of that tab. currentTab is shared by every path:
 * readArguments, handleIntent, onNewIntent and the two tab listeners all write it, and
 * setupTabPages reads it to pick the first page.
 */
package com.lanbetra.now.activity.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.Gravity
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.MyApplication
import com.lanbetra.now.R
import com.lanbetra.now.activity.memberchallenge.MemberChallengeActivity
import com.lanbetra.now.activity.memberchallenge.MemberChallengeViewModel
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.bean.ChallengeToastEntity
import com.lanbetra.now.bean.TabBean
import com.lanbetra.now.databinding.LayoutViewMainMeditationTipBinding
import com.lanbetra.now.databinding.ActivityMainBinding
import com.lanbetra.now.enums.LoginStateType
import com.lanbetra.now.fragment.home.HomeTabFragment
import com.lanbetra.now.fragment.meditation.MeditationFragment
import com.lanbetra.now.fragment.mine.UserFragment
import com.lanbetra.now.fragment.sleep.SleepTabFragment
import com.lanbetra.now.hms.HmsManager
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.push.PushManager
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.manager.PlayLogRepository
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.player.PlayerManager
import com.lanbetra.now.repository.FeedbackRepository
import com.lanbetra.now.repository.NoticeRepository
import com.lanbetra.now.update.UpdateDialogFragment
import com.lanbetra.now.util.AttributionQuery
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.ChannelUtil
import com.lanbetra.now.util.CustomerServiceHelper
import com.lanbetra.now.util.DeviceInfo
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.util.tabs.BlankPlaceHolderFragment
import com.lanbetra.now.util.tabs.TitledFragmentStatePagerAdapter
import com.lanbetra.now.view.CustomTabLayout
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.floats.FloatLayer
import per.goweii.anylayer.ktx.align
import per.goweii.anylayer.ktx.animStyle
import per.goweii.anylayer.ktx.contentView
import per.goweii.anylayer.ktx.gravity
import per.goweii.anylayer.popup.PopupLayer
import java.lang.ref.WeakReference
import java.util.Collections
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * 主界面
 */
class MainActivity : BaseVMActivity<MainModel>() {

    lateinit var mainBind: ActivityMainBinding
    // Lists of the older tab fragments hand their touches here; this screen has no float play bar, so nothing is consumed.
    lateinit var mGestureDetector: GestureDetector
    /**
     * Index into fragmentTabs, mTitles and placeholderFragments, so it must stay within 0..3.
     */
    private var currentTab = 0
    private var floatLayer: FloatLayer? = null

    private lateinit var weakReference: WeakReference<MainActivity>

    /**
     * Becomes true once displayedFragments holds no BlankPlaceHolderFragment. After that,
     * replacePlaceholder returns at once and onTabSelect skips it.
     */
    private var fragmentsReady = false
    private var topPopupLayer: PopupLayer? = null
    private var overlayJob: Job? = null

    /**
     * Only handleIntent writes this. initView starts a forced login when it equals "Login", so it
     * must be set before initView runs.
     */
    var forceLoginValue = ""

    /**
     * Starts at -1 so the first back press is always far more than 3000 ms past it and only shows
     * the toast.
     */
    private var lastBackPressTime: Long = -1

    /**
     * The order must match fragmentTabs: index 1 is sleep and index 2 is meditation, which the
     * page styling and PAGE_SLEEP_INDEX rely on.
     */
    private val mTitles by lazy(LazyThreadSafetyMode.NONE) {
        listOf("首页", "睡眠","冥想", "我的")
    }
    private val homeFragment by lazy { HomeTabFragment() }
    private val meditationFragment by lazy { MeditationFragment() }
    private val sleepFragment by lazy { SleepTabFragment() }
    private val userFragment by lazy { UserFragment() }
    /**
     * Slot order must match mTitles and placeholderFragments, because replacePlaceholder swaps
     * placeholder k for fragmentTabs[k].
     */
    private val fragmentTabs by lazy(LazyThreadSafetyMode.NONE) {
        listOf(homeFragment, sleepFragment, meditationFragment, userFragment)
    }

    /**
     * Four distinct instances, one per slot. androidx Fragment equality is identity, so indexOf on
     * this list tells which slot a placeholder holds.
     */
    private val placeholderFragments = arrayListOf<Fragment>(
        BlankPlaceHolderFragment.newInstance(),
        BlankPlaceHolderFragment.newInstance(),
        BlankPlaceHolderFragment.newInstance(),
        BlankPlaceHolderFragment.newInstance()
    )

    /**
     * The same list object is handed to pageAdapter and then changed in place, so any change must
     * be followed by updateFragments.
     */
    private val displayedFragments = arrayListOf<Fragment>()

    private val pageAdapter by lazy {
        TitledFragmentStatePagerAdapter(supportFragmentManager, displayedFragments, mTitles)
    }

    /**
     * This getter and the two below read meditationFragment, so using them creates that fragment
     * if it does not exist yet.
     */
    val headerImage: AppCompatImageView? get() = meditationFragment.getSearchButton()

    val headerLayout: LinearLayoutCompat? get() = meditationFragment.getTopLayout()

    val tabLayout: SlidingTabLayout? get() = meditationFragment.getSlidingTabLayout()

    /**
     * Makes the meditation page use a white status bar on its first qualifying selection, then a
     * transparent one after that. Nothing in this file sets it back to true.
     */
    var statusBarWhite = true

    companion object {
        // Pending read point of the mine tab, -1 when none; tabs here take their dots from TabBean, so none is set.
        @JvmField var PAGE_MINE_READ_IDS = -1
        const val PAGE_SLEEP_INDEX = 1

        /**
         * Does nothing unless the top activity on ActivityStack is a MainActivity.
         */
        @JvmStatic
        fun setReadPointGone(pageIndex: Int) {
            (ActivityStack.getInstance().currentActivity as? MainActivity)?.mainBind?.tabLayout?.showRedDot(pageIndex, false)
        }

        fun start(context: Context, tab: Int, isForceLogin: String = "") = launch(context, tab, isForceLogin)

        @JvmStatic
        fun launch(context: Context, tab: Int, isForceLogin: String = "") {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("tab_position", tab)
            if (!TextUtils.isEmpty(isForceLogin)) {
                intent.putExtra("is_force_login", isForceLogin)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    private fun setupTabPages() {
        // A limit equal to the tab count keeps all four pages alive once created.
        mainBind.viewPager.offscreenPageLimit = fragmentTabs.size
        displayedFragments.apply {
            clear()
            addAll(placeholderFragments)
            // Only the starting tab gets its real fragment here. Example: with currentTab = 2 the
            // list becomes [P0, P1, meditationFragment, P3].
            Collections.replaceAll(this, placeholderFragments[currentTab], fragmentTabs[currentTab])
        }
        mainBind.viewPager.adapter = pageAdapter

        // Clearing first keeps a repeat call from stacking a second listener.
        mainBind.viewPager.clearOnPageChangeListeners()
        mainBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

            // Swiping only restyles the page here. It never calls replacePlaceholder; only
            // onTabSelect and onNewIntent do.
            override fun onPageSelected(i: Int) {
                currentTab = i
                mainBind.tabLayout.currentTab = i
                mainBind.viewTop.setBackgroundColor(
                    ContextCompat.getColor(
                        this@MainActivity,
                        if (1 == i) R.color.black100 else R.color.login_gray_color
                    )
                )
                mainBind.tabLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this@MainActivity,
                        if (1 == i) R.color.color_sleep_tab_bg else R.color.white
                    )
                )

                // The style is reset before each page applies its own, so flags such as a
                // transparent bar or fitsSystemWindows from the previous page do not carry over.
                ImmersionBar.with(this@MainActivity).reset().init()
                when (i) {
                    0 -> ImmersionBar.with(this@MainActivity)
                        .statusBarColor(R.color.white).statusBarDarkFont(true).init()
                    // The meditation page's style depends on its inner tab. Inner 0, or inner 1
                    // with an ad tab, is always white. Other inner tabs use statusBarWhite: the
                    // first time they are white and clear the flag, and every later time they are
                    // transparent with light font.
                    2 -> when (meditationFragment.getCurrentPosition()) {
                        1 -> if (meditationFragment.hasAdTab()) {
                            //有广告
                            ImmersionBar.with(this@MainActivity).statusBarColor(R.color.white)
                                .statusBarDarkFont(true).init()
                        } else {
                            if (statusBarWhite) {
                                ImmersionBar.with(this@MainActivity).statusBarColor(R.color.white)
                                    .statusBarDarkFont(true).init()
                                statusBarWhite = false
                            } else {
                                ImmersionBar.with(this@MainActivity).transparentStatusBar()
                                    .statusBarDarkFont(false).init()
                            }
                        }
                        0 -> ImmersionBar.with(this@MainActivity).statusBarColor(R.color.white)
                            .statusBarDarkFont(true).init()
                        else -> if (statusBarWhite) {
                            ImmersionBar.with(this@MainActivity).statusBarColor(R.color.white)
                                .statusBarDarkFont(true).init()
                            statusBarWhite = false
                        } else {
                            ImmersionBar.with(this@MainActivity).transparentStatusBar()
                                .statusBarDarkFont(false).init()
                        }
                    }
                    // The sleep page is always transparent with light font, matching the black100
                    // top view set above.
                    1 -> ImmersionBar.with(this@MainActivity).transparentStatusBar()
                        .statusBarDarkFont(false).init()
                    else -> ImmersionBar.with(this@MainActivity).statusBarColor(R.color.white)
                        .fitsSystemWindows(true).statusBarDarkFont(true).init()
                }
                // Reports one menu click per page index. Indices outside 0..3 report nothing.
                when (i) {
                    3 -> BuriedPointTracker.menuClick("我的", "底部", "")
                    2 -> BuriedPointTracker.menuClick("冥想", "底部", "推荐")
                    1 -> BuriedPointTracker.menuClick("睡眠", "底部", "")
                    0 -> BuriedPointTracker.menuClick("首页", "底部", "推荐")
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
        mainBind.tabLayout.setListener(object : CustomTabLayout.OnTabSelectListener {
            // The placeholder is swapped before currentItem changes, so the page that comes into
            // view is the real fragment.
            override fun onTabSelect(i: Int) {
                currentTab = i
                if (!fragmentsReady) {
                    replacePlaceholder(currentTab)
                }
                mainBind.viewPager.currentItem = i
                //隐藏红点和气泡
                try {
                    // Casting tabData[i] can fail on bad data or a bad index. Any failure is
                    // caught and printed, so switching tabs still works.
                    val tabBean = mainBind.tabLayout.tabData[i] as TabBean
                    // The dot and bubble are only hidden when the tab was flagged for a notice,
                    // and the shown notice is then recorded.
                    if (tabBean.isShowNotice) {
                        mainBind.tabLayout.showRedDot(i, false)
                        mainBind.tabLayout.showBubble(currentTab, false, tabBean.notice_bubble)
                        NoticeRepository.recordNoticeShown(tabBean)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            override fun onTabReselect(i: Int) {}
        })
        // Runs after the adapter is set, so currentItem can point at currentTab.
        selectPage(currentTab)
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        BuriedPointTracker.appEnterHome()
        //强制登录的情况下，未登录打开登录界面
        if (forceLoginValue == "Login") {
            if (!UserManager.getInstance().isLogin()) {
                val loginHelper = LoginHelper.getInstance()
                loginHelper.startLogin(ActivityStack.getInstance().currentActivity)
                loginHelper.setLoginState(LoginStateType.FORCED.value)
            }
        }

        PushManager.init()

        // The binding must be set before setupTabPages, which reads it.
        mainBind = getBinding()
        mGestureDetector = GestureDetector(this, GestureDetector.SimpleOnGestureListener())
        weakReference = WeakReference(this)
        if (ChannelUtil.isHuawei()) {
            HmsManager.getInstance().checkUpdate(weakReference.get())
        }
        // The pending push route is handled once and then cleared, so a later initView does not
        // route it again.
        val data = PushManager.pendingRoute
        if (data != null) {
            BannerRouter.goNextBannerOrWebView(this, data)
            PushManager.pendingRoute = null
        }

        // setupTabPages reads mainBind and currentTab, so both must be set by this point.
        setupTabPages()
        initOverlay()

        // The pref defaults to true and is set to false after the first attempt, whether or not an
        // attribution was found. The query therefore runs at most once per install on this
        // channel.
        if (ChannelUtil.isHuawei() && PrefsManager.getInstance()
                .getBoolean("sp_key_hua_wei_subcontracting_attribution", true)
        ) {
            val attribution = AttributionQuery.queryAttribution(
                this,
                DeviceInfo.getPackageName2()
            )
            if (null != attribution) {
                FeedbackRepository().submitResult(attribution)
            }
            PrefsManager.getInstance()
                .putBoolean("sp_key_hua_wei_subcontracting_attribution", false)
        }
    }

    override fun readArguments(bundle: Bundle?) {
        bundle?.apply {
            // Restores the tab saved by onSaveInstanceState. Without the key, the current value
            // stays.
            currentTab = getInt("home_show_current_fragment", currentTab)
        }
    }

    override fun createViewModel(): MainModel {
        return ViewModelProvider(this).get(MainModel::class.java)
    }

    override fun loadData() {
        // The update check and tab load always run. The challenge list is only requested for a
        // logged-in user.
        model.checkAppVersion()
        model.loadTabs()
        if (UserManager.getInstance().isLogin()) {
            memberChallengeViewModel.loadList() //拉取
        }
    }

    /**
     * Scoped to this activity, so its listResult outlives configuration changes like MainModel.
     */
    private val memberChallengeViewModel: MemberChallengeViewModel by viewModels()

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
    }

    override fun observeData() {
        // The version observer is only registered once the activity first resumes. The update
        // dialog appears only on success with a non-null update_apk_action.
        lifecycleScope.launchWhenResumed {
            model.versionLiveData.observe(this@MainActivity) {
                if (it.isSuccess) {
                    val version = it.data
                    if (version != null && version.update_apk_action != null) {
                        UpdateDialogFragment.newInstance(it.data)
                            .show(
                                supportFragmentManager,
                                UpdateDialogFragment::class.java.name
                            )
                    }
                }
            }
        }

        model.tabs.observe(this) {
            if (it.isSuccess) {
                // An unchecked cast of the result to ArrayList<TabBean>. Its index order is the
                // tab order used by showRedDot and showBubble.
                val tabBeans = it.data as ArrayList<TabBean>

                mainBind.tabLayout.setTabData(tabBeans)

                tabBeans.forEachIndexed { index, tabBean ->
                    if (NoticeRepository.shouldShowNotice(tabBean)) {
                        // Notice type 1 shows a red dot and type 2 shows a bubble with
                        // notice_bubble. Any other type shows nothing.
                        when (tabBean.notice_type) {
                            1 -> mainBind.tabLayout.showRedDot(index,
                                true)
                            2 -> mainBind.tabLayout.showBubble(index,
                                true,
                                tabBean.notice_bubble)
                        }
                    }
                }
            }
        }

        memberChallengeViewModel.listResult.observe(this) {
            if (it.isSuccess) {
                it.data?.apply {
                    if (EmptyUtils.isNotEmpty(toast)) {
                        // join is forced to 0 here, so showChallengeToast always makes this toast
                        // clickable to open the challenge screen.
                        this.toast.join = 0
                        showChallengeToast(this.toast)
                    }
                }
            }
        }
    }

    override fun handleIntent(intent: Intent?) {
        // An explicit tab_position wins. Otherwise the configured default tab is used, so the
        // value restored by readArguments can be overwritten.
        currentTab =
            if (hasIntentKey("tab_position")) intent?.getIntExtra("tab_position",
                0) ?: 0 else ConfigManager.getInstance().config.app_default_tab

        if (hasIntentKey("is_force_login")) {
            forceLoginValue = intent?.getStringExtra("is_force_login") ?: ""
        }

        intent?.apply {
            // The customer-service notification extra opens the chat. The activity intent is then
            // replaced with an empty one so a later handleIntent does not reopen it.
            if (hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
                if (EmptyUtils.isNotEmpty(userFragment)) {
                    userFragment.enterCustomerService(getString(R.string.string_reply_notification))
                } else {
                    CustomerServiceHelper.startChat(this@MainActivity,
                        getString(R.string.string_reply_notification))
                }
                setIntent(Intent())
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // hasIntentKey takes only a key, not this intent, so the activity intent is replaced
        // before handleIntent runs.
        setIntent(intent)
        handleIntent(intent)
        // The page is switched first and then filled, because selectPage alone would leave a
        // placeholder in a tab never visited before.
        selectPage(currentTab)
        replacePlaceholder(currentTab)
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the key readArguments reads back.
        outState.putInt("home_show_current_fragment", currentTab)
    }

    private fun replacePlaceholder(i: Int) {
        if (fragmentsReady) return
        // Example: with i = 3 and displayedFragments[3] = P3, the index is 3 and userFragment
        // replaces P3. If slot i already holds a real fragment, indexOf gives -1 and nothing
        // changes.
        val placeHolderIndex = placeholderFragments.indexOf(displayedFragments[i])
        if (placeHolderIndex <= -1) return
        if (Collections.replaceAll(
                displayedFragments,
                placeholderFragments[placeHolderIndex],
                fragmentTabs[placeHolderIndex]
            )
        ) {
            // The adapter shares displayedFragments, but it must still be told the list changed.
            pageAdapter.updateFragments(displayedFragments)
            // 是否还有占位Fragment
            val removedPlaceHolders = displayedFragments.none { it is BlankPlaceHolderFragment }
            // Once every slot is real, the placeholders are dropped and fragmentsReady stops all
            // later calls.
            if (removedPlaceHolders) {
                placeholderFragments.clear()
            }
            fragmentsReady = removedPlaceHolders
        }
    }

    private fun selectPage(i: Int) {
        mainBind.viewPager.currentItem = i
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts its own delayed upload. lifecycleScope cancels any that are still
        // waiting when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(3000)
            PlayLogRepository.getInstance().uploadFailedLogs()
        }
    }

    @SuppressLint("InflateParams")
    private fun initOverlay() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the page listener, which refers to this activity, and cancels the pending
        // toast-hide job.
        mainBind.viewPager.clearOnPageChangeListeners()
        floatLayer?.l()
        floatLayer = null
        topPopupLayer?.m(false)
        overlayJob?.cancel() //关闭掉
    }

    override fun onBackPressed() {
        // Two presses within 3000 ms leave. Example: a press at 10000 shows the toast and records
        // 10000. A press at 12000 (2000 ms later) leaves, while one at 14000 only shows the toast
        // again. While playing, leaving sends the user to the home screen so playback keeps going.
        // Otherwise it removes the "diary" pref and exits the app.
        if (System.currentTimeMillis() - lastBackPressTime < 3000) {
            if (PlayerManager.getInstance().isPlaying()) {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
            } else {
                PrefsManager.getInstance().remove("diary")
                MyApplication.getInstance().exitApp()
            }
        } else {
            if (PlayerManager.getInstance().isPlaying()) {
                ToastUtil.showShort(
                    resources.getString(
                        R.string.string_click_come_home
                    )
                )
            } else {
                ToastUtil.showShort(
                    resources.getString(
                        R.string.finish_massege
                    )
                )
            }
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    override fun onEventMainThread(data: BaseEvent?) {
        super.onEventMainThread(data)
        // One event code reloads the challenge list and another reloads the tabs. Other events
        // only reach the base class.
        if (data?.eventCode == 1048582) {
            memberChallengeViewModel.loadList()
        } else if (data?.eventCode == 1048613) {
            model.loadTabs()
        }
    }

    /**
     * Any earlier challenge popup is handled first, so at most one is kept in topPopupLayer.
     */
    private fun showChallengeToast(toastEntity: ChallengeToastEntity.ToastEntity) {
        topPopupLayer?.m(false)
        //View
        val toastBinding = DataBindingUtil.inflate<LayoutViewMainMeditationTipBinding>(
            layoutInflater,
            R.layout.layout_view_main_meditation_tip,
            ConstraintLayout(this).apply {
                layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT)
            },
            true
        )
        //Layer
        topPopupLayer = per.goweii.anylayer.b.b(mainBind.viewBottom)
            .align(PopupLayer.Align.Direction.VERTICAL,
                PopupLayer.Align.Horizontal.CENTER,
                PopupLayer.Align.Vertical.BELOW,
                true)
            .contentView(toastBinding.root)
            .gravity(Gravity.CENTER)
            .animStyle(DialogLayer.AnimStyle.TOP)

        toastBinding.setToast(toastEntity)

        // Only a join value of 0 gets a click handler that opens MemberChallengeActivity from the
        // home page. Any other value removes an earlier handler.
        if (toastEntity.join == 0) {
            toastBinding.root.setOnClickListener {
                MemberChallengeActivity.start(this,
                    pageFromName = getString(R.string.string_home_page))
            }
        } else {
            toastBinding.root.setOnClickListener(null)
        }
        // Applies the toast data to the views now instead of on the next frame, so the popup has
        // its content when shown.
        toastBinding.executePendingBindings()

        topPopupLayer?.V()

        //延迟消失
        overlayJob?.cancel()
        // The previous hide job is cancelled first, so each new toast gets its full 3000 ms.
        // Because the job is in lifecycleScope, it never runs after destroy.
        overlayJob = lifecycleScope.launch {
            delay(3000)
            topPopupLayer?.l()
        }
    }
}
