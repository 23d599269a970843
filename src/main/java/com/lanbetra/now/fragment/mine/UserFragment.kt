/*
 * Runs the signed-in user's "mine" screen. It binds the profile, ad slots, study plan courses and
 * the customer service unread count into a data-bound layout, and routes taps to login flows or
 * other screens. initViews must run before observeData and the handlers, because it assigns
 * binding and every observer uses it. Data arrives as LiveData from the UserViewModel shared with
 * the activity and from three view models scoped to this fragment. A user result triggers badge,
 * VIP ad and course loads, held to once per cycle by three flags that pull-to-refresh and some bus
 * events set back to true.
 */
package com.lanbetra.now.fragment.mine

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader
import com.chuanglan.shanyan_sdk.a_2
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.commlibrary.utils.OpenUrlHelper
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.activity.activities.MyActiveActivity
import com.lanbetra.now.activity.agreedmed.AgreedUponInTheMeditationActivity
import com.lanbetra.now.activity.collect.CollectActivity
import com.lanbetra.now.activity.faq.FAQActivity
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.activity.member.OrderActivity
import com.lanbetra.now.activity.member.RechargeActivity
import com.lanbetra.now.activity.monitor.report.SleepMonitoringReportCourseActivity
import com.lanbetra.now.activity.mood.MoodActivity
import com.lanbetra.now.activity.practice.PracticeDataActivity
import com.lanbetra.now.activity.promotion.PromotionActivity
import com.lanbetra.now.activity.promotion.PromotionAddActivity
import com.lanbetra.now.activity.setting.FeedbackActivity
import com.lanbetra.now.activity.setting.SettingsActivity
import com.lanbetra.now.activity.studyplan.StudyPlanActivity
import com.lanbetra.now.activity.studyplan.StudyPlanMyGrowthLevelActivity
import com.lanbetra.now.activity.studyplan.StudyPlanQuestionActivity
import com.lanbetra.now.activity.studyplan.StudyPlanSelectActivity
import com.lanbetra.now.activity.studyplan.StudyPlanViewModel
import com.lanbetra.now.activity.testing.TestingActivity
import com.lanbetra.now.activity.user.BindingActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.activity.user.LoginViewModel
import com.lanbetra.now.activity.user.NoticeActivity
import com.lanbetra.now.activity.user.UserInfoActivity
import com.lanbetra.now.activity.wallet.WalletActivity
import com.lanbetra.now.adapter.StudyPlanCourseAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.StudyPlanCourse
import com.lanbetra.now.bean.User
import com.lanbetra.now.bean.VipAdImgEntity
import com.lanbetra.now.databinding.LayoutViewReplyCustomerServiceBinding
import com.lanbetra.now.databinding.UserFragmentBinding
import com.lanbetra.now.enums.BindingType
import com.lanbetra.now.enums.LoginType
import com.lanbetra.now.link.UrlConfig
import com.lanbetra.now.manager.ActionRepository
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.share.AuthCallback
import com.lanbetra.now.share.AuthorResult
import com.lanbetra.now.share.ThirdPartyLogin
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.util.AdResourceUtils
import com.lanbetra.now.util.ChannelUtil
import com.lanbetra.now.util.CustomerServiceHelper
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.LoginSdkHelper
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.custom.AdBottomView
import com.lanbetra.now.view.custom.AdFloatView
import com.lanbetra.now.view.dialog.PrivacyPolicyAgreeDialog
import com.lanbetra.now.view.dialog.StudyEnvelopeAlterDialog
import com.lanbetra.now.view.dialog.WechatFollowDialog
import com.lanbetra.now.viewmodel.AdViewModel
import com.lanbetra.now.viewmodel.UserViewModel
import com.jaychang.st.SimpleText
import com.qiyukf.unicorn.api.UnreadCountChangeListener
import com.qiyukf.unicorn.api.pop.Session
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import per.goweii.anylayer.b
import per.goweii.anylayer.dialog.DialogLayer

/**
 * Sets the page title that the Sensors Data analytics SDK reports for this fragment.
 */
@SensorsDataFragmentTitle(title = "我的页面")
class UserFragment : BaseMvvmFragment<UserViewModel>(false) {
    /**
     * Assigned in initViews. Every observer and click handler reads it, so none of them may run
     * before that call.
     */
    private lateinit var binding: UserFragmentBinding

    /**
     * These three are scoped to this fragment, unlike the UserViewModel from createViewModel,
     * which is shared with the host activity, so their state lasts only as long as the fragment.
     */
    private val adViewModel by viewModels<AdViewModel>()
    private val studyPlanViewModel by viewModels<StudyPlanViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()

    /**
     * Views inflated from ViewStubs on first use. They stay null until an ad of that kind arrives,
     * and are replaced when the fragment's view hierarchy is rebuilt.
     */
    private var bottomAdView: AdBottomView? = null

    private var floatAdView: AdFloatView? = null

    /**
     * Layer built for the latest customer service reply. The delayed job and onDestroyView both
     * read this same field.
     */
    private var replyLayer: DialogLayer? = null

    /**
     * Coroutine that, 3000 ms after a popup is built, acts on whatever replyLayer holds at that
     * moment. It is cancelled and replaced for each new popup, so a timer from an earlier popup
     * never reaches a newer one.
     */
    private var overlayJob: Job? = null

    /**
     * Created on first access in initViews and kept for the fragment's lifetime. Later course
     * results replace this adapter's data instead of building a new adapter.
     */
    private val studyPlanCourseAdapter by lazy { StudyPlanCourseAdapter() }

    /**
     * Flags read in onUserStateChanged that each limit one action to once per cycle: the letter
     * dialog check, the VIP ad request and the course load. Each starts true and is cleared after
     * its action runs, and pull-to-refresh sets all three back to true. Two bus events set only
     * loadStudyPlan back to true.
     */
    private var showAlertPending = true
    private var showStudyPlanPrompt = true
    private var loadStudyPlan = true

    /**
     * Kept in a field so that the same instance registered in initViews can be passed again with
     * false in onDestroyView.
     */
    private val unreadListener = UnreadCountChangeListener { i ->
        onServiceUnreadChanged(
            i
        )
    }

    /**
     * Does nothing while the stub has never been inflated, because bottomAdView is still null.
     */
    private fun hideBottomAd() {
        bottomAdView?.visibility = View.GONE
    }

    private fun hideFloatAd() {
        floatAdView?.visibility = View.GONE
    }

    private fun showBottomAd(bean: AdResourceBean) {
        // A ViewStub can be inflated only once, and it leaves the hierarchy afterwards. The
        // inflated view is therefore cached, and later calls reuse it instead of looking up the
        // stub again, while it belongs to the current view.
        if (bottomAdView == null || bottomAdView?.rootView != getRootView().rootView) {
            bottomAdView = getRootView().findViewById<ViewStub>(R.id.fragment_bottom_navigation_ad_bottom_view)
                ?.inflate() as AdBottomView
        }
        bottomAdView?.apply {
            visibility = View.VISIBLE
            // The data is set on every call, so a refresh that brings a new bean updates the
            // cached view in place.
            setAdBannerData(bean)
        }
    }

    /**
     * Follows the same caching rule as showBottomAd, for the floating ad stub. A cached view whose
     * root differs from the current root belongs to an old hierarchy, so the stub is inflated
     * again.
     */
    private fun showFloatAd(bean: AdResourceBean) {
        if (floatAdView == null || floatAdView?.rootView != getRootView().rootView) {
            floatAdView = getRootView().findViewById<ViewStub>(R.id.fragment_bottom_navigation_ad_float_view)
                ?.inflate() as AdFloatView
        }
        floatAdView?.apply {
            visibility = View.VISIBLE
            setAdBannerData(bean)
        }
    }

    /**
     * Uses the activity as the owner, so this fragment shares its UserViewModel, and with it
     * userInfoLive and smsResultLive, with anything else in that activity that requests it the
     * same way.
     */
    override fun createViewModel(): UserViewModel {
        return ViewModelProvider(requireActivity()).get(UserViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_user

    /**
     * Reads binding, so it depends on initViews having run first. It fills the share gift line
     * from a string resource formatted with three other strings plus the invite message from the
     * config. It then requests the mine ad group and loads the achievement image.
     */
    override fun setupShareGift() {
        viewModel.requestSmsCode()

        val tvShareGiftText = binding.levelText
        // Invite text from the remote config. The same value is passed into the formatted string
        // and again to the chain below, so both uses always match.
        val sxPrice = ConfigManager.getInstance().config.invite_code_msg

        val spanText =
            SimpleText.c(
                requireContext().getString(
                    R.string.string_user_now_share_gift,
                    requireContext().getString(R.string.recommend),
                    requireContext().getString(R.string.app_name),
                    requireContext()
                        .getString(R.string.to_friends), sxPrice
                )
            )
                .b(requireContext().getString(R.string.recommend))
                .apply {
                    i(R.color.color_323232)
                }
                .b(requireContext().getString(R.string.app_name))
                .apply {
                    i(R.color.color_user_tv_gift_app_name)
                }
                .b(requireContext().getString(R.string.to_friends))
                .apply {
                    i(R.color.color_323232)
                }
                .b(sxPrice).apply {
                    i(R.color.color_user_tv_gift_txt)
                }.g(10)

        tvShareGiftText.text = spanText
        adViewModel.loadMineAds()
        // Loads through the Glide WebP integration with the AUTO frame cache strategy, which only
        // matters if the resource is an animated WebP.
        Glide.with(requireContext())
            .load(R.mipmap.icon_user_collect)
            .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO)
            .into(binding.ivAchievement)
    }

    /**
     * Wires the binding, the privacy consent text, the login channel icons, the refresh listener,
     * the unread listener and the course list. This is the first place binding becomes usable.
     */
    override fun initViews() {
        loadingHelper = LoadingHelper(root)
        // The binding from the base class must be a UserFragmentBinding, or this cast throws
        // ClassCastException.
        binding = getDataBinding() as UserFragmentBinding
        // ClickHandler holds no state of its own, so giving the main layout and each included item
        // a separate instance behaves the same as sharing one.
        binding.setClickHandler(ClickHandler())
        binding.vipItem.setHandler(ClickHandler())
        binding.infoItem.setHandler(ClickHandler())
        // The lambdas passed below open WebViewActivity with the privacy URL and the user service
        // URL, each with an empty title and the text view's own context.
        val tvPrivacy = binding.infoItem.nameText
        val spanText = SimpleText.c(getString(R.string.string_agree_privacy_agreement))
            .b(getString(R.string.string_login_agree)).apply { i(R.color.color_BBBBBB) }
            .b(getString(R.string.string_privacy_agreement_text)).apply {
                i(R.color.main_color)

            }.f(tvPrivacy) { _, _, _ ->
                WebViewActivity.launch(tvPrivacy.context, UrlConfig.privacyUrl, "")
            }
            .b(getString(R.string.string_agree_and_text)).apply { i(R.color.color_BBBBBB) }
            .b(getString(R.string.string_user_agreement_text)).apply {
                i(R.color.main_color)
            }.f(tvPrivacy) { _, _, _ ->
                WebViewActivity.launch(tvPrivacy.context, UrlConfig.userServiceUrl, "")
            }
        tvPrivacy.text = spanText
        // Runs when the view is created, so the icon for the stored login channel is set before
        // any login event. Event 1048657 runs it again later.
        updateLoginTypeIcons()

        // Pull-to-refresh reloads the user and the mine ads, and sets all three flags back to
        // true. The next user result can then check the letter dialog, request the VIP ad and
        // reload courses again. onUserStateChanged and onStudyPlanChanged stop the refresh
        // indicator.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshUser()
            showAlertPending = true
            showStudyPlanPrompt = true
            loadStudyPlan = true
            adViewModel.loadMineAds()
        }
        // Registered here and removed in onDestroyView with the same instance, so the listener
        // lives exactly as long as the view.
        CustomerServiceHelper.addUnreadListener(unreadListener)
        // On the Xiaomi channel the order text is hidden with INVISIBLE, which keeps its space in
        // the layout so nearby views do not shift.
        if (ChannelUtil.isXiaomi()) {
            binding.orderText.visibility = View.INVISIBLE
        }
        binding.statsItem.recyclerView.apply {
            // Four of the six spacing arguments are 10dp converted to pixels; the other two are 0.
            addItemDecoration(
                GridSpacingItemDecoration(
                    DisplayUtils.dpToPx(10f),
                    DisplayUtils.dpToPx(10f),
                    DisplayUtils.dpToPx(10f),
                    0,
                    DisplayUtils.dpToPx(10f),
                    0
                )
            )
            adapter = studyPlanCourseAdapter
            // Horizontal and not reversed, so course cards scroll sideways in the adapter's order.
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        }

    }

    /**
     * Reloads the user on every resume, so onUserStateChanged runs again. The flags keep that
     * rerun from repeating the dialog check, the VIP ad request and the course load.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        viewModel.refreshUser()
    }

    /**
     * Every observer uses viewLifecycleOwner, so it detaches when the view is destroyed and is
     * attached again with the next view. LiveData then redelivers its latest value to the new
     * observer.
     */
    override fun observeData() {

        with(viewModel) {
            // These two LiveData belong to the activity-scoped view model. A value posted while
            // this view is inactive is delivered once it becomes active again.
            userInfoLive.observe(viewLifecycleOwner, ::onUserStateChanged)
            smsResultLive.observe(viewLifecycleOwner, ::onNicknameChanged)
        }

        with(adViewModel) {
            // Wrapped in an explicit Observer<Int>, so the reference to onNoticeCountChanged(Int?)
            // is used as the observer type.
            getBadgeCount().observe(
                viewLifecycleOwner,
                androidx.lifecycle.Observer<Int>(::onNoticeCountChanged)
            )

            // The ad group observer is attached only once the fragment's lifecycle reaches
            // RESUMED. A value the LiveData already holds is delivered at that point. getMineGroup
            // is called once here, so the LiveData it returns at that moment is the one observed.
            lifecycleScope.launchWhenResumed {
                getMineGroup().observe(viewLifecycleOwner) { res ->
                    if (res.isSuccess()) {
                        // Each slot of a successful group is optional. A missing bottom or
                        // floating ad hides the view an earlier result may have shown, so stale
                        // ads do not stay visible.
                        res.data?.run {
                            alert?.let { AdResourceUtils.showAlertAd(requireActivity(), it) }
                            center_ad?.let {
                                binding.setShowVip(true)
                                binding.setAdResource(it)
                            } ?: kotlin.run { binding.setShowVip(false) }
                            // The same Unit rule applies here: hideBottomAd and hideFloatAd run
                            // only when their slot is null.
                            bottom_ad?.let { showBottomAd(it) } ?: hideBottomAd()
                            floating_ad?.let { showFloatAd(it) } ?: hideFloatAd()
                        }

                    }
                }
            }

            vipAd.observe(viewLifecycleOwner, ::onVipAdChanged)
        }

        with(studyPlanViewModel) {
            courseData.observe(
                viewLifecycleOwner, ::onStudyPlanChanged
            )
        }

        with(loginViewModel) {
            userResult.observe(
                viewLifecycleOwner, ::onLoginResult
            )
        }
    }

    /**
     * Handles both outcomes of a user load. On success, the letter dialog check, the VIP ad
     * request and the course load each run at most once per cycle. On failure or a null result,
     * the view switches to its logged-out state and the VIP ad is requested once per cycle.
     */
    private fun onUserStateChanged(res: Resource<User?>?) {
        // Stops the refresh indicator whatever the outcome, so a failed refresh does not leave it
        // running.
        binding.swipeRefreshLayout.finishRefresh()
        if (res != null && res.isSuccess()) {
            binding.setShowAd(true)
            val user = res.data
            binding.setUser(user)
            // The badge count is reloaded on every successful result and no flag limits it, so
            // each resume refreshes it too.
            adViewModel.loadBadgeCount()
            user?.let { u ->
                if (showAlertPending) {
                    if (!u.isAlert_letter) {
                        StudyEnvelopeAlterDialog(u.alert_letter_level)
                            .show(childFragmentManager, StudyEnvelopeAlterDialog::class.java.canonicalName)
                    }
                    // The flag clears even when no dialog was shown. Example: with isAlert_letter
                    // false and level 2, the dialog opens with 2. The next resume finds the flag
                    // false and shows nothing until another pull-to-refresh.
                    showAlertPending = false
                }

                // Requires a false study plan and a true alert letter. The dialog branch above
                // runs only when isAlert_letter is false, so a single result never both shows the
                // dialog and requests this ad.
                if (showStudyPlanPrompt && !u.isStudy_plan && u.isAlert_letter) {
                    adViewModel.loadVipAd(0)
                    showStudyPlanPrompt = false
                }
            }

            // Runs on any successful result, even when the user data is null. onStudyPlanChanged
            // then chooses between the course view and the logged-out view.
            if (loadStudyPlan) {
                studyPlanViewModel.loadCourse()
                loadStudyPlan = false
            }
        } else {
            binding.setShowAd(false)
            binding.setNickname(ConfigManager.getInstance().config.not_login_msg)
            // onNoticeCountChanged feeds the badge count into this same setter. Resetting it to 0
            // here clears a count left over from a previous login.
            binding.setCoinCount(0)
            binding.vipItem.avatarImage.setImageResource(R.mipmap.icon_default_user_img)
            showLoggedOutView()
            // A logged-out user gets the VIP ad request without the study plan condition, still
            // only once per cycle.
            if (showStudyPlanPrompt) {
                adViewModel.loadVipAd(0)
                showStudyPlanPrompt = false
            }
        }
    }

    private fun onNicknameChanged(res: Resource<String>) {
        // Failed results and null data leave the displayed nickname unchanged. The text view is
        // written directly rather than through a binding variable.
        if (res.isSuccess()) {
            val nick = res.data
            nick?.let {
                binding.nickname.text = it
            }
        }
    }

    private fun onNoticeCountChanged(integer: Int?) {
        // A null count is passed to the binding as is. The logged-out branch passes 0 to the same
        // setter.
        binding.setCoinCount(integer)
    }

    private fun onVipAdChanged(res: Resource<VipAdImgEntity>) {
        // res.data can be null, including for failed results, and is passed to bind as is.
        binding.vipAdImg.bind(res.data)
    }

    /**
     * A successful result shows the logged-in course view even when data is null, and a failure
     * shows the logged-out view. With data, the adapter list is replaced only when recommend_list
     * is present, so a null list keeps the previous cards. The rate is formatted into the text
     * either way.
     */
    private fun onStudyPlanChanged(res: Resource<StudyPlanCourse>) {
        binding.swipeRefreshLayout.finishRefresh()
        if (res.isSuccess()) {
            showLoggedInView()
            val dayCourse = res.data
            dayCourse?.let {
                binding.statsItem.run {
                    it.recommend_list?.let { data ->
                        studyPlanCourseAdapter.setNewData(data)
                    }
                    fansText.text = getString(R.string.string_actice_rate, it.rate)
                }
                // Requests the VIP ad on every successful course result that has data.
                // showStudyPlanPrompt does not limit this request.
                adViewModel.loadVipAd(0)
            }
        } else {
            showLoggedOutView()
        }
    }

    /**
     * Receives the result of registerUser from the third-party flow. The tip dialog is dismissed
     * for both outcomes. A user with a bound mobile continues to MainActivity, and one without is
     * sent to BindingActivity. A failure shows the result's message as a toast. A success with
     * null data does nothing more.
     */
    private fun onLoginResult(res: Resource<User>) {
        a_2.b().k(false)
        DialogUtils.dismissTipDialog()
        if (res.isSuccess()) {
            val user = res.data
            user?.let { me ->
                if (me.isBinding_mobile) {
                    // When MainActivity is already on the stack, no new one is launched and only
                    // the login SDK is released. Otherwise MainActivity starts with argument 3.
                    if (ActivityStack.getInstance().hasActivityOfClass(MainActivity::class.java)) {
                        LoginSdkHelper.getInstance().releaseSdk()
                    } else {
                        MainActivity.launch(requireActivity(), 3)
                    }
                } else {
                    BindingActivity.start(requireActivity(), BindingType.BINDING.value)
                }
            }
        } else {
            ToastUtil.showToast(res.message)
        }
    }

    // Pops up the latest customer service reply once, unless the service chat screen is in front.
    private fun onServiceUnreadChanged(i: Int) {
        // Only positive counts are written. A count of 0 leaves the previous value in place, and
        // enterCustomerService resets it to 0 when the chat opens.
        if (i >= 1) {
            binding.setFansCount(i)
        }
        val list = CustomerServiceHelper.getSessionList()

        if (!list.isNullOrEmpty()) {
            // Only the first session in the list is checked.
            val session: Session? = list[0]
            val activity = ActivityStack.getInstance().getCurrentActivity()
            // The saved time marks a session as seen: one whose time equals the stored value was
            // already shown. The current activity's toString is matched against the chat
            // activity's class name to skip the popup while chat is in front. Empty content or a
            // null current activity also skips it.
            if (session != null && !TextUtils.isEmpty(session.content)
                && PrefsManager.getInstance()
                    .getLong("sp_key_customer_service_message", 0) != session.time
                && (activity != null && !activity.toString().contains(
                    "com.qiyukf.unicorn.ui.activity.ServiceMessageActivity"
                ))
            ) {
                // Saved before the popup is built, so a repeated unread callback for the same
                // session does not show it a second time.
                PrefsManager.getInstance().putLong("sp_key_customer_service_message", session.time)
                showCustomerServiceReply(session.content)
            }
        }
    }

    /**
     * Builds the popup on the activity currently in front, taken from ActivityStack, rather than
     * on this fragment's own activity.
     */
    private fun showCustomerServiceReply(s: String) {
        replyLayer?.m(false)
        val container = LinearLayoutCompat(requireContext()).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
        }
        val inflater = layoutInflater
        val v: LayoutViewReplyCustomerServiceBinding =
            DataBindingUtil.inflate(inflater, R.layout.layout_view_reply_customer_service, container, true)
        replyLayer = b.a(ActivityStack.getInstance().getCurrentActivity())
            .apply {
                per.goweii.anylayer.ktx.a.b(
                    this,
                    v.cardView
                )
                per.goweii.anylayer.ktx.a.c(this, 1)
                y0(true)
                per.goweii.anylayer.ktx.a.a(
                    this, DialogLayer.AnimStyle.TOP
                )
            }
        v.tvName.text = s
        // Opens the chat with the reply dialog string as the page label instead of the default
        // mine page label used by the menu entry.
        v.cardView.setOnClickListener {
            enterCustomerService(getString(R.string.string_reply_dialog))
        }
        replyLayer?.V()

        overlayJob?.cancel()
        // lifecycleScope belongs to the fragment, not its view, which is why onDestroyView cancels
        // this job separately.
        overlayJob = lifecycleScope.launch {
            delay(3000)
            replyLayer?.l()
        }
    }

    /**
     * Hides the three texts with INVISIBLE so they keep their layout space, shows the placeholder
     * avatar and removes the course list with GONE. showLoggedInView reverses each of these five
     * settings.
     */
    private fun showLoggedOutView() {
        binding.statsItem.run {
            followText.visibility = View.INVISIBLE
            fansText.visibility = View.INVISIBLE
            likeText.visibility = View.INVISIBLE
            avatarImage.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    private fun showLoggedInView() {
        binding.statsItem.run {
            avatarImage.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            followText.visibility = View.VISIBLE
            fansText.visibility = View.VISIBLE
            likeText.visibility = View.VISIBLE
        }
    }

    /**
     * Sets all five icons to INVISIBLE, then shows at most one, chosen by the saved login channel.
     * Phone and one-key share levelIcon. A stored QQ value, for example, shows only shareIcon. A
     * value that matches no branch, including the -1 returned for a missing key, leaves all five
     * hidden.
     */
    private fun updateLoginTypeIcons() {
        binding.infoItem.run {
            shareIcon.visibility = View.INVISIBLE
            editIcon.visibility = View.INVISIBLE
            levelIcon.visibility = View.INVISIBLE
            vipIcon.visibility = View.INVISIBLE
            settingsIcon.visibility = View.INVISIBLE
        }

        val loginType = PrefsManager.getInstance().getInt("login_channel_type", -1)

        binding.infoItem.apply {
            when (loginType) {
                LoginType.HUAWEI.value -> vipIcon.visibility = View.VISIBLE
                LoginType.XIAOMI.value -> settingsIcon.visibility =
                    View.VISIBLE
                LoginType.QQ.value -> shareIcon.visibility = View.VISIBLE
                LoginType.WECHAT.value -> editIcon.visibility = View.VISIBLE
                LoginType.PHONE.value, LoginType.ONE_KEY.value -> levelIcon.visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * The loading dialog appears before authorization starts. onCancel, onFailure and
     * onLoginResult each call dismissTipDialog. The mine page label and the channel name are saved
     * for the login right after the authorization call.
     */
    private fun startThirdPartyLogin(type: Int, page: String) {
        DialogUtils.showDefaultLoading()
        authorizeThirdParty(type)
        LoginHelper.getInstance().saveLogin(getString(R.string.string_mine_page), page)
    }

    /**
     * Login proceeds only once the consent checkbox is ticked. Agreeing in the dialog ticks it, so
     * the next attempt skips the dialog. Only onAgree is handled, so no other outcome of the
     * dialog starts a login.
     */
    private fun loginWithPrivacyCheck(type: Int, page: String) {
        if (binding.infoItem.checkBox.isChecked) {
            startThirdPartyLogin(type, page)
        } else {
            PrivacyPolicyAgreeDialog(requireActivity()).apply {
                show()
                setClickListener(object : PrivacyPolicyAgreeDialog.AgreeListener {
                    override fun onAgree() {
                        binding.infoItem.checkBox.isChecked = true
                        startThirdPartyLogin(type, page)
                    }
                })
            }

        }
    }

    /**
     * On success the authorization fields go to registerUser with null as the third argument, and
     * the result reaches onLoginResult through userResult. Cancel and failure only dismiss the
     * dialog and show no message.
     */
    private fun authorizeThirdParty(loginType: Int) {
        ThirdPartyLogin.login(loginType, object : AuthCallback {
            override fun onCancel() {
                DialogUtils.dismissTipDialog()
            }

            override fun onSuccess(authorResult: AuthorResult) {
                val openId = authorResult.openId
                val userIcon = authorResult.headImageUrl
                val sex = authorResult.gender
                val name = authorResult.nickname
                loginViewModel.registerUser(loginType, openId, null, userIcon, sex, name, authorResult.unionid)
            }

            override fun onFailure(s: String?) {
                DialogUtils.dismissTipDialog()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10000 + 44 is the request code used when NoticeActivity is started from ClickHandler.
        // Returning from it reloads the badge count whatever the result code is.
        if (requestCode == 10000 + 44) {
            adViewModel.loadBadgeCount()
        }
    }

    /**
     * Cleans up before calling super. Passing false with the same listener field undoes the
     * registration made in initViews. Cancelling overlayJob stops any pending popup timer.
     */
    override fun onDestroyView() {
        replyLayer?.m(false)
        overlayJob?.cancel()
        CustomerServiceHelper.addUnreadListener(unreadListener, false)
        super.onDestroyView()

    }

    override fun onEventMainThread(baseEvent: BaseEvent?) {
        super.onEventMainThread(baseEvent)
        // Each code selects what to reload. Two codes reload the VIP ad and the mine ads. One
        // reloads the mine ads, refreshes the login icons and clears the consent checkbox. Two
        // more reload the user. A null event or any other code does nothing beyond super.
        when (baseEvent?.eventCode) {
            1048613, 1048582 -> {
                adViewModel.loadVipAd(0)
                adViewModel.loadMineAds()
            }
            1048657 -> {
                adViewModel.loadMineAds()
                updateLoginTypeIcons()
                binding.infoItem.checkBox.isChecked = false
            }
            1048688, 1048609 -> {
                viewModel.refreshUser()
                // Sets only the course load flag back to true; onUserStateChanged performs the
                // load on its next successful result. The other two flags stay as they are, so the
                // dialog check and the VIP ad prompt do not repeat.
                loadStudyPlan = true
            }
        }
    }


    /**
     * Public, with the mine page label as the default. setFansCount holds the unread count written
     * in onServiceUnreadChanged, so opening the chat resets it to 0.
     */
    fun enterCustomerService(page: String = getString(R.string.string_mine_page)) {
        binding.setFansCount(0)
        CustomerServiceHelper.startChat(requireContext(), page)
    }

    /**
     * Dispatches bound clicks by view id. Many entries check isLogin and start login otherwise. A
     * tracked entry logs its click whether or not the user was logged in. Ids not listed are
     * ignored.
     */
    inner class ClickHandler {

        fun onClick(view: View) {
            // Read once per click for branches that need the user's fields. Those branches treat a
            // null user as logged out.
            val me = UserManager.getInstance().user
            when (view.id) {
                R.id.imgWeChatLoginBtn -> {
                    loginWithPrivacyCheck(LoginType.WECHAT.value, "Wechat")
                }
                R.id.imgQQLoginBtn -> {
                    loginWithPrivacyCheck(LoginType.QQ.value, "QQ")
                }
                R.id.imgXiaoMiLoginBtn -> {
                    loginWithPrivacyCheck(LoginType.XIAOMI.value, "小米")
                }
                R.id.imgHuaWeiLoginBtn -> {
                    loginWithPrivacyCheck(LoginType.HUAWEI.value, "华为")
                }
                R.id.imgPhoneLoginBtn -> {
                    LoginHelper.getInstance().startLogin(requireActivity())
                }
                R.id.user_order_rrl -> {
                    if (UserManager.getInstance().isLogin()) {
                        startActivity(Intent(requireActivity(), OrderActivity::class.java))
                    } else {
                        LoginHelper.getInstance().startLogin(requireActivity())
                    }
                    BuriedPointTracker.trackClick("我的购买")
                }
                R.id.user_coupons_count_txt -> {
                    if (UserManager.getInstance().isLogin()) {
                        startActivity(Intent(requireActivity(), PromotionActivity::class.java))
                    } else {
                        LoginHelper.getInstance().startLogin(
                            requireActivity()
                        )
                    }
                    BuriedPointTracker.trackClick("优惠券")
                }
                R.id.user_diary -> {
                    MoodActivity.start(requireContext())
                    BuriedPointTracker.trackClick("心情记录")
                }
                R.id.user_listen_process -> {
                    if (UserManager.getInstance().isLogin()) {
                        PracticeDataActivity.start(requireActivity())
                    } else {
                        LoginHelper.getInstance().startLogin(
                            requireActivity()
                        )
                    }
                    BuriedPointTracker.trackClick("练习历程")
                }
                R.id.user_sleep_process -> {
                    if (UserManager.getInstance().isLogin()) {
                        SleepMonitoringReportCourseActivity.start(requireActivity())
                    } else {
                        LoginHelper.getInstance().startLogin(
                            requireActivity()
                        )
                    }
                    BuriedPointTracker.trackClick("睡眠历程")
                }
                R.id.user_like_txt -> {
                    CollectActivity.start(requireActivity())
                }
                R.id.user_notice_view -> {
                    // Started for a result with request code 10000 + 44, so onActivityResult
                    // reloads the badge count on return.
                    startActivityForResult(Intent(requireContext(), NoticeActivity::class.java), 10000 + 44)
                    BuriedPointTracker.trackClick("我的消息")
                }
                R.id.user_company_enjoy_rrl -> {

                    WebViewActivity.launch(activity, UrlConfig.getPartnerIndexUrl(), "")
                    BuriedPointTracker.trackClick("企业专享")
                }
                R.id.user_join_us_rrl -> {
                    WebViewActivity.launch(requireActivity(), UrlConfig.getRecruitUrl(), "")
                    BuriedPointTracker.trackClick("加入我们")
                }
                R.id.user_join_meditation -> {
                    AgreedUponInTheMeditationActivity.start(requireActivity())
                    BuriedPointTracker.trackClick("约定冥想")
                }
                R.id.llContainer -> {
                    if (me != null) {
                        // A logged-in user without a study plan gets no navigation here, only the
                        // click tracking below.
                        if (me.isStudy_plan) {
                            StudyPlanActivity.start(requireActivity(), 21)
                        }
                    } else {
                        LoginHelper.getInstance().startLogin(requireActivity())
                    }
                    BuriedPointTracker.trackClick("进入练习计划")
                }
                R.id.user_vip_next_txt -> {
                    startActivity(Intent(activity, UserInfoActivity::class.java))
                    BuriedPointTracker.trackClick("编辑资料")
                }
                R.id.study_empty_title -> {
                    // run ends with true, so the Elvis branch starts login only when me is null.
                    // An alert_letter_level of 1 opens the question screen; any other level opens
                    // the select screen.
                    me?.run {
                        if (alert_letter_level == 1) {
                            StudyPlanQuestionActivity.launch(requireActivity())
                        } else {
                            StudyPlanSelectActivity.launch(requireActivity())
                        }
                        true
                    } ?: LoginHelper.getInstance().startLogin(requireActivity())
                    BuriedPointTracker.trackClick("设置练习计划")
                }
                R.id.user_account_rrl -> {
                    if (UserManager.getInstance().isLogin()) {
                        startActivity(Intent(activity, RechargeActivity::class.java))
                    } else {
                        LoginHelper.getInstance().startLogin(activity)
                    }
                    BuriedPointTracker.trackClick("我的账户")
                }
                R.id.user_gif_rrl -> {
                    if (UserManager.getInstance().isLogin()) {
                        // The invite page URL comes from the user object rather than from
                        // UrlConfig.
                        WebViewActivity.launch(activity, me?.invit_polite_url, null)
                    } else {
                        LoginHelper.getInstance().startLogin(activity)
                    }
                    BuriedPointTracker.trackClick("邀请有礼")
                }
                R.id.user_wallet_txt -> {
                    if (!UserManager.getInstance().isLogin()) {
                        LoginHelper.getInstance().startLogin(activity)
                    } else {
                        WalletActivity.start(requireActivity())
                    }
                    BuriedPointTracker.trackClick("我的钱包")
                }
                R.id.user_pater_rrl -> {
                    WebViewActivity.launch(activity, UrlConfig.getPartnerUrl(), null)
                    BuriedPointTracker.trackClick("城市加盟")
                }
                R.id.user_level_view -> {
                    StudyPlanMyGrowthLevelActivity.launch(requireActivity())
                    BuriedPointTracker.trackClick("用户等级")
                }
                R.id.user_code_txt -> {
                    if (UserManager.getInstance().isLogin()) {
                        startActivity(Intent(requireActivity(), PromotionAddActivity::class.java))
                    } else {
                        LoginHelper.getInstance().startLogin(requireActivity())
                    }
                    BuriedPointTracker.trackClick("兑换码")
                }
                R.id.llPsychologicalEvaluation -> {
                    TestingActivity.start(requireContext())
                    BuriedPointTracker.trackClick(getString(R.string.string_psychological_evaluation_txt))
                }
                R.id.user_focus_wei_bo_rrl -> {
                    // Records the follow action before opening. OpenUrlHelper receives both an app
                    // scheme link and a web link for the same profile.
                    ActionRepository.getInstance().submitSuggestion("focus_wb", null)
                    OpenUrlHelper.openUrl(
                        requireActivity(), "sinaweibo://userinfo?uid=1234567890",
                        "https://weibo.com/u/1234567890"
                    )
                    BuriedPointTracker.trackClick("关注ExampleApp官方微博")
                }
                R.id.user_focus_we_chat_rrl -> {
                    ActionRepository.getInstance().submitSuggestion("focus_wx", null)
                    WechatFollowDialog().show(
                        requireActivity(),
                        getString(R.string.string_string_focus_on_wechat_official_account),
                        resources.getString(R.string.public_now_information), "ExampleApp"
                    )
                    BuriedPointTracker.trackClick(getString(R.string.string_focus_on_now_wechat_official_account))
                }
                R.id.user_unicorn_service -> {
                    enterCustomerService()
                    BuriedPointTracker.trackClick("联系客服")
                }
                R.id.user_not_login_txt -> {
                    LoginHelper.getInstance().startLogin(activity)
                    BuriedPointTracker.trackClick("去登陆")
                }
                R.id.user_feedback_rrl -> {
                    startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
                    BuriedPointTracker.trackClick("意见反馈")
                }
                R.id.user_settings_rrl -> {
                    startActivity(Intent(activity, SettingsActivity::class.java))
                    BuriedPointTracker.trackClick("设置")
                }
                R.id.user_faq -> {
                    FAQActivity.launch(requireContext())
                    BuriedPointTracker.trackClick("常见问题")
                }
                R.id.user_joining -> {
                    MyActiveActivity.start(requireContext())
                    BuriedPointTracker.trackClick(getString(R.string.string_my_active_txt))
                    // This entry fires two trackers: the generic click, and myActivitiesClick with
                    // index 0 and the mine page label.
                    BuriedPointTracker.myActivitiesClick(0, getString(R.string.string_mine_page))
                }
            }
        }
    }
}
