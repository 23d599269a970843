/*
 * Builds the home screen from a UserViewModel that is shared with the host activity. initData
 * splits its requests into those that need no login and those tied to the user, and startObserve
 * binds each LiveData result to the data-binding layout or to a home course view. Pull-to-refresh
 * reruns initData, and bus events in onEventMainThread rerun only the requests they affect.
 * Screens opened with a request code, such as login from the first-purchase dialog or the quick
 * question screen, come back through onActivityResult. That method continues in nextEnterActivity
 * only on an OK result with the user logged in.
 */
package com.lanbetra.now.fragment

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.CourseListActivity
import com.lanbetra.now.activity.MainActivity
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.activity.mood.MoodActivity
import com.lanbetra.now.activity.plan.FastQuestionActivity
import com.lanbetra.now.activity.user.LoginCenter
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.constant.ConsCommon
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.constant.HmsAnalyticsEventId
import com.lanbetra.now.databinding.FragmentHomeBinding
import com.lanbetra.now.model.StatisticalMgr
import com.lanbetra.now.model.UserMgr
import com.lanbetra.now.payment.PayCenter
import com.lanbetra.now.util.HmsAnalysisUtils
import com.lanbetra.now.util.TimeUtils
import com.lanbetra.now.view.custom.HomeCourseView
import com.lanbetra.now.view.dialog.PopupAlterDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import unnamed.BaseVMFragment

/**
 * @Description:   首页
 */
class HomeFragment : BaseVMFragment<UserViewModel>(true) {
    /**
     * Assigned in initView. Because it is lateinit, any access before that throws.
     */
    private lateinit var homeBinding: FragmentHomeBinding
    /**
     * Cast from the host activity in initView, so the fragment works only inside MainActivity. The
     * activity's gesture detector receives this fragment's scroll touches.
     */
    private lateinit var mActivity: MainActivity
    /**
     * Keeps the subscription from the first-purchase dialog so that nextEnterActivity can start
     * the payment again after a login made with request code 10038.
     */
    var mSubscribe: Subscribe? = null

    override fun initVM(): UserViewModel {
        // Scoped to the activity, so anything that asks this activity's store for a UserViewModel
        // gets the same instance, and it outlives this fragment's view.
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[UserViewModel::class.java]
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home
    }

    override fun initView() {
        //初始化沉浸式
        ImmersionBar.with(requireActivity())
            .statusBarColor(R.color.transparent_1)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
        //绑定布局
        homeBinding = mBinding as FragmentHomeBinding
        mActivity = activity as MainActivity
        homeBinding.clickProxy = ClickProxy()

        // Only pull-to-refresh is used; load-more at the bottom is turned off.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener {
            // The indicator closes after a fixed 2500 ms delay, not when the reloads started by
            // initData finish.
            it.finishRefresh(2500)
            initData()
        }
        // Every touch on the scroll view also goes to the activity's gesture detector. When the
        // detector returns true, the event counts as consumed and the scroll view does not handle
        // it itself.
        requireView().findViewById<NestedScrollView>(R.id.scrollView).setOnTouchListener { _, event ->
            mActivity.mGestureDetector.onTouchEvent(event)
        }

    }


    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        StatisticalMgr.getInstance().statisticalTabHost(ConsCommon.TAB_HOST_TYPE_PRACTICE)

        // The popup result is shown by the homeAlter observer in startObserve.
        mViewModel?.loadHomeAlter()
    }

    override fun initData() {
        // Does nothing while the view model is null.
        if (null != mViewModel) {
            //无需登录的数据
            notLoginData(mViewModel!!)

            //需登录的数据
            loginData(mViewModel!!)
        }
    }

    /**
     * Requests whose answers depend on the signed-in user. The login bus event also reruns this
     * set without repeating the login-free part.
     */
    private fun loginData(viewModel: UserViewModel) {
        //首页弹窗
        viewModel.loadHomeAlter()

        //用户信息
        viewModel.getUserInfo()

        //首页广告
        viewModel.loadHomeAd()

        //首次购买
        viewModel.getFirstPurchase()

        //聆听课程
        viewModel.getHomeListing()

        //发现参加中
        viewModel.getHomeJoinActive()

        //即刻练习
        viewModel.getNowRecommend()
    }


    /**
     * Requests that need no login. In this class they run only from initData.
     */
    private fun notLoginData(viewModel: UserViewModel) {
        //当前时间
        viewModel.updateCurrentTime()

        //首页海报
        viewModel.getHomePoster()

        //首页Icons
        viewModel.loadHomeIcons()

        //时长课程
        viewModel.getHomeTimeCourse(TimeUtils.getTimeTriple().first)

    }


    /**
     * Each observer uses this fragment as its lifecycle owner, so values arrive only while the
     * fragment is at least started and stop when it is destroyed.
     */
    override fun startObserve() {
        mViewModel?.let {
            //当前时间
            it.currentTime.observe(this, {
                homeBinding.time = it
            })

            //用户
            it.user.observe(this, { bean ->
                if (bean.isSuccess) {
                    homeBinding.isLogin = true
                    homeBinding.user = bean.successData
                } else {
                    // On failure only isLogin is cleared; the user bound earlier stays in the
                    // binding.
                    homeBinding.isLogin = false
                }
            })

            //海报
            it.homePosterBean.observe(this, { bean ->
                if (bean.isSuccess) {
                    // Failed poster and ad results are ignored, so whatever was bound before stays
                    // on screen.
                    homeBinding.poster = bean.successData
                }
            })


            //首页广告
            it.homeAd.observe(this, { bean ->
                if (bean.isSuccess) {
                    homeBinding.adData = bean.successData
                }
            })


            //弹窗
            it.homeAlter.observe(this, { bean ->
                if (bean.isSuccess) {
                    bean.successData?.let {
                        // The popup opens only for a successful result with non-null data, and it
                        // is tagged with the practice source.
                        PopupAlterDialog(activity).showAlterDialog(it, "practice")
                    }
                }
            })

            //首页Icons
            it.homeIcons.observe(this, { bean ->
                homeBinding.homeIconsView.setData(HomeCourseView.TYPE.ICONS, bean.successData)
            })

            //首次弹窗
            it.homeFirstPurchase.observe(this, { bean ->
                if (bean.isSuccess && null != bean.successData) {
                    bean.successData?.let {
                        PopupAlterDialog(activity).showFirstPurchaseDialog(it, "open_app", object : PopupAlterDialog.onPurchaseLister {
                            override fun purchase(subscribe: Subscribe) {
                                mSubscribe = it
                                //请求订单
                                if (UserMgr.getInstance().isLogin) {
                                    // Logged in: the payment starts at once with the
                                    // subscription's id, title and type.
                                    PayCenter.getInstance().doMoneyPay(activity, it.id.toString(), it.title, it.type, 0)
                                } else {
                                    // Not logged in: opens the login dialog with request code
                                    // 10038. An OK login returns through onActivityResult to
                                    // nextEnterActivity, which pays for mSubscribe.
                                    LoginCenter.getInstance().loginControl(activity, LoginCenter.LoginStyleDialog, 10038)
                                }
                            }
                        })
                    }
                }
            })


            //聆听
            it.homeListingData.observe(this, { bean ->
                homeBinding.homeListingView.setData(HomeCourseView.TYPE.LISTENING, bean.successData)
            })

            //时长课程
            it.homeTimeCourseData.observe(this, { bean ->
                homeBinding.homeTimeCourseView.setData(HomeCourseView.TYPE.TIME, bean.successData)
            })

            //发现课程
            it.homeJoinData.observe(this, { bean ->
                homeBinding.homeJoiningView.setData(HomeCourseView.TYPE.JOINING, bean?.successData)
            })

            //即刻练习
            it.homeNowRecommendData.observe(this, { bean ->
                if (bean.isSuccess && bean.successData?.first == false) {
                    // Success with first equal to false hides the recommendation view. A null
                    // first or a failed result goes to the else branch.
                    homeBinding.homeNowRecommendView.setNowRecommendClose(true)
                } else {
                    if (UserMgr.getInstance().isLogin && bean.isSuccess) {
                        // A logged-in user whose successful result has a null or empty list is
                        // sent to the quick question screen. For example, success with first true
                        // and an empty list opens it, and its OK result calls getNowRecommend
                        // again through nextEnterActivity.
                        if (null == bean.successData?.second || bean.successData?.second!!.isEmpty()) {
                            FastQuestionActivity.openFastQuestionActivity(requireActivity(), ConsRequestCode.SEND_REQUEST_FIRST_NOW_RECOMMEND, false)
                        }
                    }
                    // The list is still handed to the view even when it is null or empty.
                    homeBinding.homeNowRecommendView.setData(HomeCourseView.TYPE.RECOMMEND, bean.successData?.second)
                }
            })
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results, and results that arrive while logged out, are ignored.
        if (Activity.RESULT_OK == resultCode) {
            if (UserMgr.getInstance().isLogin) {
                nextEnterActivity(requestCode)
            }
        }
    }


    private fun nextEnterActivity(source: Int) {
        // Request codes not listed here do nothing.
        when (source) {
            //课程列表
            ConsRequestCode.SEND_REQUEST_LOGIN_LISTEN_CODE -> CourseListActivity.openCourseListActivity(activity, 0, null)
            //快速提问
            ConsRequestCode.SEND_REQUEST_FIRST_NOW_RECOMMEND -> mViewModel?.getNowRecommend()
            //弹窗购买
            10038 -> {
                // Resumes the purchase stored in mSubscribe; nothing happens if no subscription
                // was stored.
                mSubscribe?.let { PayCenter.getInstance().doMoneyPay(activity, it.id.toString(), it.title, it.type, 0) }
            }
        }
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // A null event or an unlisted code matches no branch and does nothing.
        when (event?.eventCode) {
            //登录
            1048582 -> {
                // A login reruns only the user-dependent requests.
                mViewModel?.let { loginData(it) }
            }
            //刷新用户信息
            1048595 -> {
                mViewModel?.getUserInfo()
            }
            //登出
            1048657 -> {
                mViewModel?.userLoginOut()
            }
            //刷新用户信息
            1048613 -> {
                mViewModel?.getUserInfo()
            }
            //聆听更新
            1048609 -> {
                mViewModel?.getUserInfo()
                mViewModel?.getNowRecommend()
                mViewModel?.getHomeListing()
            }
            //完成 即刻课程
            1048664 -> {
                mViewModel?.getNowRecommend()
            }
            else -> null
        }
    }

    inner class ClickProxy {
        /**
         * Reached from the layout through the clickProxy variable set in initView. It dispatches
         * on the clicked view's id and ignores all other ids.
         */
        fun onViewClicked(view: View) {
            when (view.id) {
                //情绪
                R.id.home_mood_view -> {
                    HmsAnalysisUtils.hmsEvent(HmsAnalyticsEventId.ClickHomeMood)
                    //情绪选择
                    MoodActivity.start(view.context)
                }
                //礼物盒
                R.id.user_gift_Box_Img -> {
                    // With no cached user the click is ignored, and no analytics event is logged.
                    UserMgr.getInstance().user?.let {
                        HmsAnalysisUtils.hmsEvent(HmsAnalyticsEventId.ClickGiftBox)
                        WebViewActivity.openWebViewActivity(requireActivity(), false, it.gift_address_url, "", "")
                    }
                }
                else -> {
                }
            }
        }
    }

}
