/*
 * Drives the user-centre tab of MainActivity. It shows the current user and an ad, reloads the
 * user on pull-down, and turns taps on its rows into navigation. UserViewModel, taken from the
 * host activity's scope, loads the data. startObserve copies each result into the
 * FragmentUserBinding, toggles the non-VIP group and ends the pull-to-refresh. Taps reach
 * ClickProxy, which sends many rows to LoginCenter when nobody is logged in. The observers use
 * userBinding and the fragment view, both of which initView sets up.
 */
package com.lanbetra.now.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.commlibrary.utils.OpenUrlHelper
import com.lanbetra.now.R
import com.lanbetra.now.activity.CollectCourseActivity
import com.lanbetra.now.activity.FeedbackActivity
import com.lanbetra.now.activity.MainActivity
import com.lanbetra.now.activity.NoticeActivity
import com.lanbetra.now.activity.OrderActivity
import com.lanbetra.now.activity.PracticeProcessActivity
import com.lanbetra.now.activity.PromotionActivity
import com.lanbetra.now.activity.PromotionAddActivity
import com.lanbetra.now.activity.SettingsActivity
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.activity.member.RechargeActivity
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.activity.plan.PlanCertListActivity
import com.lanbetra.now.activity.user.LoginBindActivity
import com.lanbetra.now.activity.user.LoginCenter
import com.lanbetra.now.activity.user.UserInfoActivity
import com.lanbetra.now.constant.ConsClickOrigin
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.constant.ConsUrl
import com.lanbetra.now.databinding.FragmentUserBinding
import com.lanbetra.now.enums.ClickSubscribe
import com.lanbetra.now.model.StatisticalMgr
import com.lanbetra.now.model.UserMgr
import com.lanbetra.now.util.HmsAnalysisUtils
import com.lanbetra.now.view.dialog.FocusNowDialog
import kotlinx.android.synthetic.main.fragment_user.view.*
import unnamed.BaseVMFragment

class UserFragment : BaseVMFragment<UserViewModel>(true) {
    private lateinit var userBinding: FragmentUserBinding
    /**
     * Host activity, cast in initView; used for its gesture detector.
     */
    private lateinit var mActivity: MainActivity

    /**
     * Scoped to requireActivity(), so any caller that uses the same activity as owner gets the
     * same UserViewModel instance, and it outlives this fragment's view. NewInstanceFactory builds
     * it through its no-argument constructor.
     */
    override fun initVM(): UserViewModel {
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            UserViewModel::class.java
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_user
    }

    override fun initView() {
        // mBinding comes from the base class for the layout given by getLayoutResId and is cast to
        // its generated binding type.
        userBinding = mBinding as FragmentUserBinding
        // Because of this cast, the fragment works only when hosted by MainActivity; any other
        // host throws ClassCastException here.
        mActivity = activity as MainActivity
        // Gives the layout's bound click handlers their target object.
        userBinding.clickProxy = ClickProxy()
        // Only pull-down refresh is used; the page has no paging.
        view!!.smartRefresh.setEnableLoadMore(false)
        // A pull reloads the user. The spinner is stopped by the user observer in startObserve,
        // which runs on both success and failure.
        view!!.smartRefresh.setOnRefreshListener {
            mViewModel?.getUserInfo()
        }
        // Every touch on the scroll view is also fed to the host's gesture detector. The listener
        // returns the detector's result, so when that is true the event is consumed and the scroll
        // view does not handle it itself.
        view!!.scrollView.setOnTouchListener { _, event ->
            mActivity.mGestureDetector.onTouchEvent(event)
        }
    }

    override fun initData() {
        // Only the ad is requested here; its result reaches the userAd observer.
        mViewModel?.getUserAd_2()
    }

    /**
     * Each tap reads UserMgr's login state and user at that moment, so every branch acts on the
     * current session. Many rows share one rule: open the screen when logged in, otherwise hand
     * over to LoginCenter.loginControl.
     */
    inner class ClickProxy {
        fun onViewClicked(view: View) {
            val userMgr = UserMgr.getInstance()
            val user = userMgr.getUser()
            when (view.id) {
                R.id.user_order_rrl -> {
                    if (userMgr.isLogin()) {
                        startActivity(Intent(activity, OrderActivity::class.java))
                    } else {
                        LoginCenter.getInstance().loginControl(activity)
                    }
                }
                R.id.user_code_txt -> {
                    if (userMgr.isLogin()) {
                        startActivity(Intent(activity, PromotionAddActivity::class.java))
                    } else {
                        LoginCenter.getInstance().loginControl(activity)
                    }
                }
                R.id.user_account_rrl -> {
                    if (userMgr.isLogin()) {
                        // RechargeActivity receives the current coin count under the key
                        // USER_COIN_COUNT.
                        val intent = Intent(activity, RechargeActivity::class.java)
                        intent.putExtra("USER_COIN_COUNT", user.coin_count)
                        startActivity(intent)
                    } else {
                        LoginCenter.getInstance().loginControl(activity)
                    }
                }
                // The coupons row and its count text both lead to the same screen.
                R.id.user_coupons_rrl, R.id.user_coupons_count_txt -> {
                    if (userMgr.isLogin()) {
                        startActivity(Intent(activity, PromotionActivity::class.java))
                    } else {
                        LoginCenter.getInstance().loginControl(activity)
                    }
                }
                R.id.user_like_txt -> {
                    if (userMgr.isLogin()) {
                        startActivity(Intent(activity, CollectCourseActivity::class.java))
                    } else {
                        LoginCenter.getInstance().loginControl(activity)
                    }
                }
                R.id.user_certificate_rrl -> {
                    if (userMgr.isLogin()) {
                        startActivity(Intent(activity, PlanCertListActivity::class.java))
                    } else {
                        LoginCenter.getInstance().loginControl(activity)
                    }
                }
                // Opens without a login check.
                R.id.user_vip_next_txt -> {
                    startActivity(Intent(activity, UserInfoActivity::class.java))
                }
                R.id.user_gift_Box_Img -> {
                    // No login check is made; when there is no user object the tap does nothing.
                    user?.let {
                        WebViewActivity.openWebViewActivity(
                            requireActivity(),
                            false,
                            it.gift_address_url,
                            "",
                            ""
                        )
                    }
                }
                R.id.user_vip_info_view -> {
                    // A user who is logged out, or whose url is null or empty, gets the
                    // subscription flow with its analytics. Only a logged-in user with a non-empty
                    // url sees that page in the web view.
                    if (!userMgr.isLogin() || user?.url.isNullOrEmpty()) {
                        //首页个人中心跳转提示vip
                        HmsAnalysisUtils.clickCourseEnterSubscribe(
                            ClickSubscribe.SUBSCRIBE_USER.value(), 0
                        )
                        StatisticalMgr.getInstance()
                            .statisticalVipOrigin(ConsClickOrigin.VIP_PAGE_ORIGIN_USER_CENTER)
                        SubscribeActivity.openSubscribeActivity(activity)
                        // -1 means no read point is pending. Otherwise the pending id is recorded
                        // once and reset to -1, so later taps skip this block.
                        if (MainActivity.PAGE_MINE_READ_IDS != -1) {
                            //清除可读状态
                            StatisticalMgr.getInstance()
                                .addReadPointRecord(MainActivity.PAGE_MINE_READ_IDS)
                            MainActivity.setReadPointGone(MainActivity.PAGE_SLEEP_INDEX)
                            MainActivity.PAGE_MINE_READ_IDS = -1
                        }
                    } else {
                        WebViewActivity.openWebViewActivity(
                            activity, false, user.url, null, null
                        )
                    }
                }
                R.id.user_exercise_course_txt -> {
                    if (userMgr.isLogin()) {
                        startActivity(Intent(activity, PracticeProcessActivity::class.java))
                    } else {
                        LoginCenter.getInstance().loginControl(activity)
                    }
                }
                // Opens a fixed link from ConsUrl without a login check; the join-us row below
                // works the same way.
                R.id.user_company_enjoy_rrl -> {
                    WebViewActivity.openWebViewActivity(
                        activity, false, ConsUrl.getPartnerUrl(),
                        "", ""
                    )
                }
                R.id.user_join_us_rrl -> {
                    WebViewActivity.openWebViewActivity(
                        activity,
                        false,
                        ConsUrl.getJoinUrl(),
                        "",
                        ""
                    )
                }
                R.id.user_gif_rrl -> {
                    if (userMgr.isLogin()) {
                        WebViewActivity.openWebViewActivity(
                            activity,
                            false,
                            user.invit_polite_url,
                            "",
                            ""
                        )
                    } else {
                        LoginCenter.getInstance().loginControl(activity)
                    }
                }
                R.id.user_settings_rrl -> {
                    startActivity(Intent(activity, SettingsActivity::class.java))
                }
                R.id.user_feedback_rrl -> {
                    startActivity(Intent(activity, FeedbackActivity::class.java))
                }
                R.id.user_notice_rrl -> {
                    startActivity(Intent(activity, NoticeActivity::class.java))
                }
                R.id.user_focus_wei_bo_rrl -> {
                    // The tap is recorded under its statistics key before the profile is opened
                    // through OpenUrlHelper, which is given both an app link and a web link.
                    StatisticalMgr.getInstance().addFocusWxOrWbStatic("focus_wb", null)
                    OpenUrlHelper.openWeibo(
                        activity,
                        "sinaweibo://userinfo?uid=1000000000",
                        "https://weibo.com/u/1000000000"
                    )
                }
                R.id.user_focus_we_chat_rrl -> {
                    // The tap is recorded, then a dialog with a title and the text resource is
                    // shown inside the app.
                    StatisticalMgr.getInstance().addFocusWxOrWbStatic("focus_wx", null)
                    FocusNowDialog().showDialog(
                        activity,
                        "关注我们的微信公众号",
                        resources.getString(R.string.public_now_information),
                        "Now冥想"
                    )
                }
                R.id.user_not_login_txt -> {
                    //跳转登录
                    LoginCenter.getInstance().loginControl(activity)
                }
                R.id.user_bind_phone_txt -> {
                    // Besides the login state, the null check guarantees that the bind screen gets
                    // a user's name, nickname and avatar.
                    if (!userMgr.isLogin() || user == null) {
                        LoginCenter.getInstance().loginControl(activity) //跳转登录
                    } else {
                        // Only the exact string "yes" selects the change flow. Any other value,
                        // such as "no" or null, gives verify_phone_bind.
                        val bindingState = if ("yes" == user.binding) {
                            "verify_phone_change"
                        } else {
                            "verify_phone_bind"
                        }
                        LoginBindActivity.openPhoneBindActivity(
                            activity, ConsRequestCode.SEND_REQUEST_LOGIN_BIND, bindingState,
                            user.username, null, "", user.nickname, user.avatar
                        )
                    }
                }
            }
        }
    }

    override fun startObserve() {
        mViewModel?.let { vm ->
            vm.user.observe(this, {
                // Ends the refresh started in initView, whatever the outcome.
                view!!.smartRefresh?.finishRefresh()

                if (it.isSuccess()) {
                    userBinding.isLogin = true
                    userBinding.user = it.successData
                    // The non-VIP group is shown when the loaded user is null or not a VIP, and
                    // hidden only for a VIP.
                    if (it.successData == null || !it.successData!!.isVip()) {
                        view!!.userNoVipGroup.visibility = View.VISIBLE
                    } else {
                        view!!.userNoVipGroup.visibility = View.GONE
                    }
                } else {
                    // A failed load is treated as logged out: isLogin becomes false and the
                    // non-VIP group is shown.
                    userBinding.isLogin = false
                    view!!.userNoVipGroup.visibility = View.VISIBLE
                }
            })
            vm.userAd.observe(this,{
                // On failure the previously bound adData is left unchanged.
                if (it.isSuccess()) {
                    userBinding.adData = it.successData
                }
            })
        }
    }

}
