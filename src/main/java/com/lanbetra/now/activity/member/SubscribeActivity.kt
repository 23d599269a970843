/*
 * Runs the membership purchase screen: the launchers put the course id, page origin and SKU group
 * into the Intent, and readIntentExtras reads them back into fields. loadData asks the view models
 * for member and float-ad data, and observeData sends the member result through bindMemberData.
 * bindMemberData fills both plan adapters and calls switchSkuGroup, which picks the visible group
 * and passes that group's selected plan to bindSubscribe. bindSubscribe redraws the tips, the
 * description WebView, the pay-way picker, the card banner and the pay buttons. initView must
 * create mBind before any member data or onResume touches the binding, and skuGroup decides which
 * adapter purchaseSelected charges.
 */
package com.lanbetra.now.activity.member

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.OpenUrlHelper
import com.lanbetra.now.R
import com.lanbetra.now.activity.ShareActivity
import com.lanbetra.now.activity.category.AppBarState
import com.lanbetra.now.activity.category.AppBarStateChangeListener
import com.lanbetra.now.activity.category.Collapsed
import com.lanbetra.now.activity.category.Expanded
import com.lanbetra.now.activity.category.Idle
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.adapter.SubscribeAdapter
import com.lanbetra.now.adapter.VipCardBannerAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.MemberBean
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.bean.VipCardItemEntity
import com.lanbetra.now.databinding.ActivitySubscribeNewBinding
import com.lanbetra.now.enums.PayWay
import com.lanbetra.now.ext.PrivacyTextExt
import com.lanbetra.now.link.UrlConfig
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.payment.PayCenter
import com.lanbetra.now.util.AdResourceUtils
import com.lanbetra.now.util.AppLogger
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.DeviceInfo
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.viewmodel.AdViewModel
import com.lanbetra.now.viewmodel.PaymentViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class SubscribeActivity : BaseVMActivity<PaymentViewModel>() {

    /**
     * Every launcher below ends in startWithOrigin, so callers get the same routing whichever name
     * they use.
     */
    companion object SubscribeLauncher {

        @JvmStatic
        fun startWithOrigin(context: Context, courseID: Int = 0, pageOrigin: Int = 0, skuGroup: Int = 1) {
            // A non-empty A/B subscribe URL sends the user to that page through BannerRouter with
            // route type "sign" instead of this activity, and then the course id, origin and group
            // are not passed on.
            if (!TextUtils.isEmpty(ConfigManager.getInstance().config.ab_test_subscribe_url)) {
                BannerRouter.goNextBannerOrWebView(
                    context,
                    CommonRouteEntity(
                        "sign",
                        ConfigManager.getInstance().config.ab_test_subscribe_url,
                        ""
                    )
                )
            } else {
                // The extra keys written here must match those read in readIntentExtras; skuGroup
                // defaults to 1, the "now" group.
                val intent = Intent(context, SubscribeActivity::class.java)
                intent.putExtra("course_id", courseID)
                intent.putExtra("page_origin", pageOrigin)
                intent.putExtra("sku_group", skuGroup)
                context.startActivity(intent)
            }
        }

        /**
         * Returns the companion object itself.
         */
        val launcher get() = this

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, courseID: Int = 0, pageOrigin: Int = 0, skuGroup: Int = 1) {
            startWithOrigin(context, courseID, pageOrigin, skuGroup)
        }

        @JvmStatic
        @JvmOverloads
        fun openSubscribeActivity(context: Context?, courseID: Int = 0) = startWithOrigin(context!!, courseID)

        fun openSubscribePage(context: Context, courseID: Int, pageOrigin: Int) = startWithOrigin(context, courseID, pageOrigin)

        @JvmStatic
        fun startWithCourse(context: Context, courseID: Int) {
            startWithOrigin(context, courseID, 0, 1)
        }

        // Callers name the page origin pageId, source, type, sourcePosition or subFrom, and the sku group pageType.
        fun launch(context: Context, courseID: Int = 0, pageId: Int = 0, skuGroup: Int = 1, source: Int = pageId, type: Int = source,
                   sourcePosition: Int = type, subFrom: Int = sourcePosition, pageType: Int = skuGroup) =
            startWithOrigin(context, courseID, subFrom, pageType)
    }

    /**
     * These three defaults hold until readIntentExtras overwrites them from the Intent; skuGroup
     * later follows every switchSkuGroup call.
     */
    private var courseId = 0
    private var pageOrigin = 0
    private var skuGroup = 1


    //订阅组群
    private val subNowGroup = 1
    /**
     * Group 2 shows the bundle list (subUnitAdapter, union_list); group 1 shows subNowAdapter with
     * product_list.
     */
    private val subGatherGroup = 2

    private val subNowAdapter: SubscribeAdapter by lazy { SubscribeAdapter() }
    private val subUnitAdapter: SubscribeAdapter by lazy { SubscribeAdapter() }
    private lateinit var mBind: ActivitySubscribeNewBinding
    private val adViewModel: AdViewModel by viewModels()
    private lateinit var mBanner: Banner<VipCardItemEntity, VipCardBannerAdapter>

    /**
     * Holds the card backgrounds in the same order as the banner's card list, so a banner position
     * can index it directly.
     */
    private val bannerUrls: MutableList<String> by lazy(LazyThreadSafetyMode.NONE) { mutableListOf() }
    /**
     * True after each group switch, so the next bindSubscribe fills the card banner again; it
     * becomes false only once a non-empty card list has been shown.
     */
    private var cardsPending = true
    /**
     * Once the bundle group has been shown, the red-hot image stays hidden even after switching
     * back to group 1.
     */
    private var gatherShown = false


    override fun getLayoutId(): Int {
        return R.layout.activity_subscribe_new
    }

    private fun reportPageTitle() {
        // Precedence is ad counter, then course id, then page origin; e.g. counter 0, courseId 12,
        // pageOrigin 3 reports the course-page title, while origin 0 or above 23 falls to the
        // mine-page title.
        val pageTitle = if (AdResourceUtils.getAdCounter() != 0) {
            getString(R.string.string_advertising_resources)
        } else if (courseId != 0) {
            getString(R.string.string_course_page)
        } else {
            when (pageOrigin) {
                1 -> getString(R.string.string_homepage_member)
                2 -> getString(R.string.string_decompress_video)
                3 -> getString(R.string.string_study_plan)
                4 -> getString(R.string.string_challenge_round)
                5 -> getString(R.string.string_sleep_monitoring_bottom_bar)
                6 -> getString(R.string.string_set_alarm_clock_txt)
                7 -> getString(R.string.breath_title)
                8 -> getString(R.string.yoga_course)
                9 -> getString(R.string.teacher_course)
                10 -> getString(R.string.string_course_details)
                11 -> getString(R.string.string_homepage_exercise_txt)
                12 -> getString(R.string.string_new_course_playing_completion_page_txt)
                13 -> getString(R.string.practice_course)
                14 -> getString(R.string.string_timbre_of_wooden_fish)
                15 -> getString(R.string.string_wooden_fish_picture)
                16 -> getString(R.string.string_top_banner_training_camp)
                17 -> getString(R.string.string_top_banner_read)
                18 -> getString(R.string.string_top_banner_now_sports)
                19 -> getString(R.string.string_top_banner_yoga)
                20 -> getString(R.string.string_top_banner_expand_and_advance)
                21 -> getString(R.string.string_operation_camp_details_txt)
                22 -> getString(R.string.string_free_practice)
                23 -> getString(R.string.string_mindful_dry_goods_txt)
                else -> getString(R.string.string_mine_page)
            }
        }
        // The resolved title goes to the analytics tracker as the subscribe-center page view.
        BuriedPointTracker.subscribeCenterShow(pageTitle)
    }

    /**
     * A null member leaves the whole screen unchanged; a non-null one replaces both adapters' plan
     * lists before any group is chosen.
     */
    private fun bindMemberData(member: MemberBean?) {
        if (member != null) {
            subNowAdapter.setSubscribes(member.product_list)
            subUnitAdapter.setSubscribes(member.union_list)
            GlideImageHelper.loadUrl(this@SubscribeActivity, member.super_member_redhot, mBind.redHotImage)


            // Binds the requested group first; the user branches below then switch again, and for
            // a VIP that moves skuGroup to 2.
            switchSkuGroup(skuGroup)

            val user = UserManager.getInstance().currentUser
            if (user != null) {

                mBind.setVip(true)
                mBind.setUser(user)
                // VIPs lose the group-1 tab and list and are forced onto the bundle group, so
                // purchaseSelected will read subUnitAdapter for them.
                if (UserManager.getInstance().isVip) {

                    mBind.subNowTxt.visibility = View.GONE
                    mBind.subNowRecycler.visibility = View.INVISIBLE

                    switchSkuGroup(subGatherGroup)

                } else {
                    mBind.subNowTxt.visibility = View.VISIBLE
                    mBind.subNowRecycler.visibility = View.VISIBLE

                    switchSkuGroup(skuGroup)
                }


            } else {
                mBind.setVip(false)
                mBind.setPrice(ConfigManager.getInstance().config.not_login_msg)
                switchSkuGroup(skuGroup)
            }


        }
    }

    /**
     * Called on group switches and on every plan tap; a null plan changes nothing.
     */
    private fun bindSubscribe(subscribe: Subscribe?) {
        if (subscribe == null)
            return

        // SKU的提示消息
        if (!TextUtils.isEmpty(subscribe.sku_tips)) {
            mBind.skuTipsView.visibility = View.VISIBLE
            mBind.skuTipsView.text = subscribe.sku_tips
        } else {
            mBind.skuTipsView.visibility = View.GONE
        }

        // An empty description URL leaves whatever page the WebView already holds.
        if (!TextUtils.isEmpty(subscribe.description_url)) {
            mBind.descWebView.loadUrl(subscribe.description_url)
            JSHookAop.loadUrl(mBind.descWebView, subscribe.description_url)
        }

        // ZX marks a plan whose pay way the user picks, so the picker is shown and preset to the
        // plan's default; payWithSubscribe reads the picker back.
        if (subscribe.pay_type == PayWay.ZX.value()) {
            mBind.payWayView.visibility = View.VISIBLE
            mBind.payWayView.payWay = subscribe.default_pay_way
        } else {
            mBind.payWayView.visibility = View.GONE
        }

        // The banner is rebuilt only after a group switch or when the plan sets card_toggle, so
        // tapping plans in one group keeps the current cards.
        if (cardsPending || subscribe.card_toggle) {
            val list = subscribe.card_list
            if (!list.isNullOrEmpty()) {
                bannerUrls.clear()
                // map is used only for its side effects: each card gets the plan's
                // membership_time_profit and its bg_img is added in order, so bannerUrls[i]
                // belongs to list[i].
                list.map {
                    it.membership_time_profit = subscribe.membership_time_profit
                    bannerUrls.add(it.bg_img)
                }
                mBanner.setDatas(list)
                // Shows the first card's background at once; later cards get theirs from the
                // banner's onPageSelected listener.
                bannerUrls.firstOrNull()?.let {
                    GlideImageHelper.loadUrl(this@SubscribeActivity, it, mBind.cardBgImage)
                }
                // This runs only for a non-empty list, so an empty card list keeps cardsPending
                // true and the next plan tries again.
                cardsPending = false
            }
        }
        mBind.payButtonTop.text = subscribe.pay_button_title
        mBind.payButtonBottom.text = subscribe.pay_button_title
    }

    private fun switchSkuGroup(group: Int) {
        // Marks the cards stale first, so the bindSubscribe call at the end of this method
        // rebuilds the banner for the new group.
        cardsPending = true
        skuGroup = group

        // A group value other than 1 or 2 only updates skuGroup and cardsPending and changes no
        // views.
        if (group == subNowGroup) {
            if (!gatherShown) {

                mBind.redHotImage.visibility = View.VISIBLE
            }
            mBind.subNowRecycler.visibility = View.VISIBLE
            mBind.subUnitRecycler.visibility = View.INVISIBLE

            mBind.subNowTxt.apply {
                textSize = 16f
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                P(true)
            }

            mBind.subGatherTxt.apply {
                textSize = 14f
                P(false)
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            // With no selection in this adapter, the plan details from the previous group stay on
            // screen.
            if (EmptyUtils.isNotEmpty(subNowAdapter.selectedSubscribe))
                bindSubscribe(subNowAdapter.selectedSubscribe)
        } else if (group == subGatherGroup) {
            gatherShown = true
            mBind.redHotImage.visibility = View.GONE
            mBind.subNowRecycler.visibility = View.INVISIBLE
            mBind.subUnitRecycler.visibility = View.VISIBLE
            mBind.subNowTxt.apply {
                textSize = 14f
                P(false)
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            mBind.subGatherTxt.apply {
                textSize = 16f
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                P(true)
            }
            // Same rule for the bundle group: details are redrawn only when a bundle plan is
            // selected.
            if (EmptyUtils.isNotEmpty(subUnitAdapter.selectedSubscribe))
                bindSubscribe(subUnitAdapter.selectedSubscribe)
        }
    }

    private fun purchaseSelected() {
        // Any skuGroup other than 1 is charged from the bundle adapter; with nothing selected a
        // toast asks the user to choose a plan type.
        if (skuGroup == subNowGroup) {
            val subscribe = subNowAdapter.selectedSubscribe
            if (subscribe != null) {
                payWithSubscribe(subscribe)
            } else {
                ToastUtil.show("请选择一种订阅类型")
            }
        } else {
            val subscribe = subUnitAdapter.selectedSubscribe
            if (subscribe != null) {
                payWithSubscribe(subscribe)
            } else {
                ToastUtil.show("请选择一种订阅类型")
            }
        }
    }

    private fun payWithSubscribe(selected: Subscribe?) {
        if (selected == null)
            return
        // The course id and page origin are written before clone(), so the copy sent to PayCenter
        // carries them.
        selected.params.setCourse_id(courseId)
        selected.setPageOrigin(pageOrigin)
        val vipSubscribe = selected.clone()
        // For a ZX plan the copy takes the way chosen in the picker; otherwise it keeps the plan's
        // own pay type.
        if (selected.pay_type == PayWay.ZX.value()) {
            // 由用户选择支付方式
            vipSubscribe.pay_type = mBind.payWayView.payWay
        } else {
            vipSubscribe.pay_type = selected.pay_type
        }
        PayCenter.getInstance().pay(this, vipSubscribe)
    }

    private inner class CustomWebViewClient : WebViewClient() {
        /**
         * Codes -8, -6 and -2 are WebViewClient's timeout, connect and host-lookup errors; these
         * swap in the timeout page, and other codes are only logged.
         */
        override fun onReceivedError(
            view: WebView,
            errorCode: Int, description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            AppLogger.logErrorWithTag("tag", "=========onReceivedError=======$errorCode")
            //判断链接地址无网络或其他情况下
            if (errorCode == -8 || errorCode == -6 || errorCode == -2) {
                //加载网络超时的页面
                val loadUrl = UrlConfig.getTimeoutUrl()
                view.loadUrl(loadUrl)
                JSHookAop.loadUrl(view, loadUrl)

            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)
            val statusCode = errorResponse.statusCode
            AppLogger.logErrorWithTag("tag", "=========statusCode=======$statusCode")
            // Only an HTTP 500 on the main frame swaps in the timeout page; failing subresources
            // and other statuses are only logged.
            if (500 == statusCode && request.isForMainFrame) {
                //服务器异常
                val loadUrl = UrlConfig.getTimeoutUrl()
                view.loadUrl(loadUrl)
                JSHookAop.loadUrl(view, loadUrl)

            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // 证书校验失败时不继续加载
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(view: WebView, temUrl: String): Boolean {
            if (temUrl.startsWith("weixin://")) {
                //拉起微信
                OpenUrlHelper.openWeChat(this@SubscribeActivity)
            } else if (temUrl.startsWith("tel:")) {
                //拨打电话
                OpenUrlHelper.callPhone(this@SubscribeActivity, temUrl)
            } else if (!temUrl.startsWith("http")) {
                //其他协议交给外部应用处理
                OpenUrlHelper.openScheme(this@SubscribeActivity, temUrl)
            } else if (Uri.parse(temUrl).host != Uri.parse(view.url ?: "").host) {
                //其他站点交给外部应用打开
                OpenUrlHelper.openScheme(this@SubscribeActivity, temUrl)
            } else {
                view.loadUrl(temUrl)
                JSHookAop.loadUrl(view, temUrl)
            }
            return true
        }
    }

    /**
     * Pages reach these methods as window.android; calls come in off the UI thread, so view and
     * navigation work is posted to it.
     */
    internal inner class JsBridge {
        @JavascriptInterface
        fun htmlCallBack(tag: String, next: String) {
            // An empty tag is ignored, so the page cannot start a route without a type.
            if (TextUtils.isEmpty(tag)) {
                return
            }
            runOnUiThread {
                BannerRouter.goNextBannerOrWebView(
                    this@SubscribeActivity,
                    CommonRouteEntity(tag, next, 0, 0)
                )
            }
        }

        @JavascriptInterface
        fun htmlCallBackUserLogined() {
            // A logged-in user's id is sent back to the page through its userIsLogin function;
            // otherwise the login flow starts instead.
            if (UserManager.getInstance().isLoggedIn) {
                mBind.descWebView.post {
                    val loadUrl = "javascript:userIsLogin('" + UserManager.getInstance().userId + "')"
                    mBind.descWebView.loadUrl(loadUrl)
                    JSHookAop.loadUrl(mBind.descWebView, loadUrl)
                }
            } else {
                runOnUiThread { LoginHelper.getInstance().startLogin(this@SubscribeActivity) }
            }
        }

        @JavascriptInterface
        fun doLogin() {
            runOnUiThread { LoginHelper.getInstance().startLogin(this@SubscribeActivity) }
        }

        @JavascriptInterface
        fun htmlCallShareUrl(title: String?, shareUrl: String?, img: String?, description: String?) {
            ShareActivity.startWithText(this@SubscribeActivity, img, title, shareUrl, description)
        }

        @JavascriptInterface
        fun stopPage() {
            // stopPage goes through onBackPressed, so it behaves like the back button, while
            // closePage finishes the activity directly.
            runOnUiThread { onBackPressed() }
        }

        @JavascriptInterface
        fun closePage() {
            runOnUiThread { finish() }
        }

        @JavascriptInterface
        fun refreshData() {
            runOnUiThread {
                // Reloads only the description page; member data is not fetched again.
                mBind.descWebView.reload()
            }
        }
    }

    /**
     * The layout calls onClick through the handler set in initView; both tab ids switch groups and
     * both buy ids start a purchase.
     */
    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.sub_now_txt -> {
                    switchSkuGroup(subNowGroup)
                }

                R.id.sub_gather_txt -> {
                    switchSkuGroup(subGatherGroup)
                }

                R.id.buy_sub_top_txt, R.id.buy_sub_txt -> {
                    purchaseSelected()
                }
            }
        }
    }

    private fun initToolbar() {
        // The banner is looked up by id and not through the binding, so it must exist in this
        // layout before the setup below.
        mBanner = findViewById(R.id.banner)
        ImmersionBar.with(this)
            .titleBar(mBind.toolbar)
            .statusBarDarkFont(true)
            .init()
        // Clearing the toolbar's own title leaves toolbarTitle as the only visible title.
        mBind.toolbar.title = null
        mBind.toolbarTitle.text = getString(R.string.string_vip_center_txt)
        mBind.toolbar.setNavigationOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mBind.appBar.addOnOffsetChangedListener(ToolbarOffsetListener(mBind, this))

        mBanner.isAutoLoop(true)
        mBanner.addBannerLifecycleObserver(this)
        mBanner.setIndicator(mBind.bannerIndicator, false)
        // The banner starts with an empty adapter; cards come later from bindSubscribe through
        // setDatas.
        mBanner.setAdapter(VipCardBannerAdapter(ArrayList()), true)
        // 切换卡片时同步背景图
        mBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Indexing by position relies on bannerUrls being in the same order as the
                // banner's card list.
                if (EmptyUtils.isNotEmpty(bannerUrls)) {
                    GlideImageHelper.loadUrl(this@SubscribeActivity, bannerUrls[position], mBind.cardBgImage)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // Runs before the binding exists and needs only courseId, pageOrigin and the ad counter,
        // so the extras must already be read.
        reportPageTitle()
        mBind = createBinding()
        mBind.setHandler(ClickHandler())
        initToolbar()

        // Sets an initial login state before member data arrives; bindMemberData applies it again
        // with the VIP check.
        val user = UserManager.getInstance().currentUser
        if (user != null) {
            mBind.setVip(true)
            mBind.setUser(user)
        } else {
            mBind.setVip(false)
            mBind.setPrice(ConfigManager.getInstance().config.not_login_msg)
        }

        mBind.subNowRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtils.dpToPx(12f),
                DisplayUtils.dpToPx(16f),
                DisplayUtils.dpToPx(13f),
                0,
                DisplayUtils.dpToPx(13f),
                0
            )
        )
        // Both plan lists scroll horizontally with the same spacing decoration.
        mBind.subNowRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBind.subNowRecycler.adapter = subNowAdapter

        mBind.subUnitRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtils.dpToPx(12f),
                DisplayUtils.dpToPx(16f),
                DisplayUtils.dpToPx(13f),
                0,
                DisplayUtils.dpToPx(13f),
                0
            )
        )
        mBind.subUnitRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBind.subUnitRecycler.adapter = subUnitAdapter
        PrivacyTextExt.linkifyProtocolText(mBind.subProtocolPrivacy)

        mBind.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val triggerPoint = mBind.cardBgImage.bottom + mBind.cardsSection.bottom
            val move = scrollY - oldScrollY
            // The trigger point is the sum of two view bottoms, e.g. 600 + 400 = 1000: scrolling
            // down past 1000 shows the top pay button and starts the shimmer, and scrolling up
            // below it hides both. Moves with no change leave them as they are.
            if (move > 0 && scrollY > triggerPoint) {
                mBind.payButtonTop.visibility = View.VISIBLE
                mBind.shimmerLayout.apply {
                    visibility = View.VISIBLE
                    startShimmer()
                }
            } else if (move < 0 && scrollY < triggerPoint) {
                mBind.payButtonTop.visibility = View.GONE
                mBind.shimmerLayout.apply {
                    visibility = View.GONE
                    stopShimmer()
                }
            }

        })
        //选择套餐

        subNowAdapter.setOnSubscribeSelectedListener { subscribe -> bindSubscribe(subscribe as Subscribe) }
        // A tap in either list redraws the plan details, whichever group is showing.
        subUnitAdapter.setOnSubscribeSelectedListener { subscribe -> bindSubscribe(subscribe as Subscribe) }

        val settings: WebSettings = mBind.descWebView.settings
        // The app name and version are appended directly to the default user agent, with no
        // separator.
        settings.userAgentString = settings.userAgentString + "NowMeditation/" + DeviceInfo.getVersionName()
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // The name "android" is the JavaScript object the description page calls.
        mBind.descWebView.addJavascriptInterface(JsBridge(), "android")
        mBind.descWebView.webViewClient = CustomWebViewClient()

    }

    override fun createViewModel(): PaymentViewModel {
        return ViewModelProvider(this).get(PaymentViewModel::class.java)
    }

    override fun observeData() {
        // distinctUntilChanged drops equal repeated emissions, and results that are not successful
        // are ignored, so the screen keeps its last member data.
        Transformations.distinctUntilChanged(viewModel.member).observe(this) { resource ->
            if (resource.isSuccess) {
                bindMemberData(resource.data)
            }
        }
        adViewModel.float.observe(this) { resource ->
            if (resource.isSuccess) {
                // Only successful float-ad results reach the ad view.
                mBind.adView.setAdBannerData(resource.data)
            }
        }
    }

    /**
     * Each value is read only when its extra is present; otherwise the field keeps its default.
     */
    override fun readIntentExtras(intentExtras: Intent?) {
        if (hasExtra(intentExtras, "course_id"))
            courseId = intentExtras!!.getIntExtra("course_id", 0)
        if (hasExtra(intentExtras, "page_origin"))
            pageOrigin = intentExtras!!.getIntExtra("page_origin", 0)
        if (hasExtra(intentExtras, "sku_group"))
            skuGroup = intentExtras!!.getIntExtra("sku_group", subNowGroup)
        // A new user always starts on the bundle group, whatever sku_group the Intent carried.
        if (UserManager.getInstance().isNewUser) {
            skuGroup = subGatherGroup
        }
    }

    override fun initData() {
    }

    override fun loadData() {
        // Member data is requested per page origin; the response arrives through the member
        // observer in observeData.
        viewModel.loadRenew(pageOrigin = pageOrigin)
        adViewModel.loadFloatAds()
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // A null event has a null eventCode and matches no branch; only these two codes trigger a
        // member reload.
        when (event?.eventCode) {
            1048582,
            1048613,
            -> {
                // 重新加载会员数据
                viewModel.loadRenew(pageOrigin = pageOrigin)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen posts a call to the page's reload_page function, so mBind must
        // already be created by initView.
        mBind.descWebView.post {
            val loadUrl = "javascript:reload_page()"
            mBind.descWebView.loadUrl(loadUrl)
            JSHookAop.loadUrl(mBind.descWebView, loadUrl)
        }

    }

    /**
     * Maps app-bar state to toolbar look: expanded gives a white scrim with dark icon and title,
     * collapsed gives a transparent scrim with white ones, and idle fades between them.
     */
    class ToolbarOffsetListener(private val binding: ActivitySubscribeNewBinding, private val activity: SubscribeActivity) : AppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarState, verticalOffset: Int) {
            if (state == Expanded) {
                // 展开状态
                binding.collapsingToolbar.contentScrim = ContextCompat.getDrawable(
                    activity,
                    R.color.white
                );
                binding.toolbar.alpha = 1f
                binding.toolbarTitle.alpha = 1f
                binding.toolbar.setNavigationIcon(R.mipmap.icon_back)
                binding.toolbarTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))

            } else if (state == Collapsed) {
                // 折叠状态
                binding.collapsingToolbar.contentScrim = ContextCompat.getDrawable(
                    activity,
                    R.color.transparent
                );
                binding.toolbar.alpha = 1f
                binding.toolbarTitle.alpha = 1f
                binding.toolbar.setNavigationIcon(R.mipmap.icon_back_white)
                binding.toolbarTitle.setTextColor(ContextCompat.getColor(activity, R.color.white))

            } else if (state == Idle) {
                // 中间状态
                binding.collapsingToolbar.contentScrim = ContextCompat.getDrawable(
                    activity,
                    R.color.transparent
                );
                val offset = Math.abs(verticalOffset)
                val scrollRange = appBarLayout?.totalScrollRange
                if (scrollRange != null) {
                    // Half the range is integer-divided before the float conversion; e.g. range
                    // 300 gives half 150, so offset 75 gives alpha 0.5 with white icons, offset
                    // 150 gives alpha 0, and offset 225 gives alpha 0.5 with dark icons.
                    val half = (scrollRange / 2).toFloat()
                    val offsetValue = offset.toFloat()
                    if (offsetValue <= half) {
                        binding.toolbar.setNavigationIcon(R.mipmap.icon_back_white)
                        binding.toolbarTitle.setTextColor(ContextCompat.getColor(activity, R.color.white))
                        val alpha = 1f - offsetValue / half
                        binding.toolbar.alpha = alpha
                        binding.toolbarTitle.alpha = alpha

                    } else {
                        binding.toolbar.setNavigationIcon(R.mipmap.icon_back)
                        binding.toolbarTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                        val alpha = (offsetValue - half) / half
                        binding.toolbar.alpha = alpha
                        binding.toolbarTitle.alpha = alpha
                    }
                }
            }
        }


    }
}
