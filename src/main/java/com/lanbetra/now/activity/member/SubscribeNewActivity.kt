/*
 * Shows the membership center: a horizontal list of subscription packages, a description area for
 * the selected package, a consent line linking the privacy policy and user agreement, and two buy
 * buttons. initData asks PaymentViewModel for the package list and AdViewModel for ad resources.
 * startObserver passes successful list results to SubscribeAdapter and sends ad results to a no-op
 * observer. Selecting a package fills the description. Either buy button takes the adapter's
 * selection through a login check and then to an order from the view model or to PayManager.
 */
package com.lanbetra.now.activity.member

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.lanbetra.commlibrary.mvvm.BaseVMActivity
import com.lanbetra.now.R
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.adapter.SubscribeAdapter
import com.lanbetra.now.adapter.decoration.SpaceItemDecoration
import com.lanbetra.now.adapter.loading.NavBarHelper
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.bean.PayOrder
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.constant.AppUrls
import com.lanbetra.now.databinding.ActivitySubscribeNewBinding
import com.lanbetra.now.manager.UserMgr
import com.lanbetra.now.pay.PayManager
import com.lanbetra.now.util.DensityUtil
import com.lanbetra.now.util.ImageLoader
import com.lanbetra.now.util.PayDialogUtil
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.util.Tracker
import com.lanbetra.now.viewmodel.AdViewModel
import com.lanbetra.now.viewmodel.PaymentViewModel
import com.jaychang.st.c_2
import com.jaychang.st.f_2
import com.kongzue.dialog.a.e_2

/**
 * 会员中心页面
 */
class SubscribeNewActivity : BaseVMActivity<PaymentViewModel>() {

    /**
     * Set in initView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mBind: ActivitySubscribeNewBinding
    /**
     * Passed to Tracker and PayManager with each purchase; nothing here assigns it, so it stays 0.
     */
    private var sourceId: Int = 0

    /**
     * One adapter instance holds both the package list and the current selection that the buy
     * buttons read.
     */
    private val subNowAdapter by lazy { SubscribeAdapter() }

    /**
     * Activity-scoped through the viewModels delegate, and separate from the PaymentViewModel held
     * in mViewModel.
     */
    private val adViewModel by viewModels<AdViewModel>()

    override fun startObserver() {
        // distinctUntilChanged drops an emission equal to the previous one, so a repeated
        // identical status does not reset the list; non-success statuses are ignored and the last
        // list shown stays.
        mViewModel.subscribeList.distinctUntilChanged().observe(this, {
            if (it.isSuccess()) {
                subNowAdapter.setSubscribes(it.data())
            }
        })

        // The shared observer ignores every value, so the ad load has no visible effect on this
        // page.
        adViewModel.adResource.observe(this, AdResourceObserver.instance)
    }

    override fun initView() {
        // The base class supplies the binding, which is cast to this layout's type; the cast
        // throws if getLayoutId returns a different layout.
        mBind = getLayoutById() as ActivitySubscribeNewBinding
        // Set as the binding's click variable; BuyButtonClickListener.onClick routes by view id.
        mBind.click = BuyButtonClickListener()

        val user = UserMgr.getInstance().user
        // Without a logged-in user, the binding's user stays unset.
        if(user!=null){
            mBind.user=user
        }
        NavBarHelper.setupToolbar(this, "会员中心", NavIconType.BACK, true)
        // Spacing values are given in dp and converted to pixels for the horizontal package list.
        mBind.subRecycleView.addItemDecoration(
            SpaceItemDecoration(
                DensityUtil.dp2px(12F), DensityUtil.dp2px(16F), DensityUtil.dp2px(13F),
                0,
                DensityUtil.dp2px(13F), 0
            )
        )
        mBind.subRecycleView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBind.subRecycleView.adapter = subNowAdapter

        // The consent text carries two linked titles, each followed by R.color.main_color and a
        // c_2 handler that opens its page in WebViewActivity.
        val stb = f_2.c("开通会员前阅读《隐私政策》和《用户协议》")
        stb.b("《隐私政策》")
        stb.i(R.color.main_color)
        stb.e(
            mBind.subProtocolPrivacy,
            c_2 { _, _, _ ->
                WebViewActivity.openUrl(this, AppUrls.PRIVACY_POLICY_URL, null)
            })
        stb.b("《用户协议》")
        stb.i(R.color.main_color)
        stb.e(
            mBind.subProtocolPrivacy,
            c_2 { _, _, _ ->
                WebViewActivity.openUrl(this, AppUrls.USER_AGREEMENT_URL, null)
            })
        mBind.subProtocolPrivacy.setText(stb)

        mBind.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                val offset = mBind.userVipView.bottom
                // The threshold is userVipView.bottom + buySubTopTxt.bottom: with 300 and 500 it
                // is 800. Scrolling down past 800 shows the bottom button, and scrolling back up
                // below 800 hides it. INVISIBLE keeps its layout space, and a zero dy changes
                // nothing.
                val offsetTop = mBind.buySubTopTxt.bottom

                val dy = scrollY - oldScrollY

                // Show the bottom buy button once the top one has scrolled out of view
                if (dy > 0 && scrollY > (offsetTop + offset)) {
                    mBind.buySubTxt.visibility = View.VISIBLE
                } else if (dy < 0 && scrollY < (offsetTop + offset)) {
                    mBind.buySubTxt.visibility = View.INVISIBLE
                }
            })

        // The listener is typed as Any, so items must be Subscribe instances or the cast throws
        // ClassCastException.
        subNowAdapter.setOnSubscribeSelectedListener(object : SubscribeAdapter.OnSubscribeSelectedListener<Any> {
            override fun onSubscribeSelected(item: Any?) {
                showSubscribeInfo(item as Subscribe)
            }
        })
    }

    inner class BuyButtonClickListener {
        fun onClick(view: View) {
            // The top and bottom buy buttons both buy the current selection.
            when (view.id) {
                R.id.buy_sub_top_txt -> {
                    buySelectedSubscription()
                }
                R.id.buy_sub_txt -> {
                    buySelectedSubscription()
                }
            }
        }
    }

    private fun buySelectedSubscription() {
        // Null means no package is selected, and the user gets a toast instead of a purchase.
        val selectedSub = subNowAdapter.getSelectedSubscribe()
        if (selectedSub != null) {
            buySubscription(selectedSub)
        } else {
            ToastUtil.show("请选择一种订阅类型")
        }
    }


    override fun initData() {
        // Both loads report back through the observers registered in startObserver.
        mViewModel.loadSubscribeList()

        adViewModel.loadAdResource()
    }

    override fun getVM(): PaymentViewModel {
        // ViewModelProvider(this) keeps one PaymentViewModel per activity across configuration
        // changes.
        return ViewModelProvider(this).get(PaymentViewModel::class.java)
    }


    override fun onProcessIntent(intent: Intent?) {
        if (hasExtra(intent, "course_id")) {
            val courseid = intent!!.getIntExtra("course_id", 0)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_subscribe_new
    }


    /**
     * 购买订阅包
     */
    private fun buySubscription(subscribe: Subscribe?) {
        if (subscribe == null) {
            return
        }
        // The attempt is tracked before the login check, so attempts by logged-out users are
        // recorded too.
        Tracker.trackBuySubscribe(sourceId, subscribe.id)

        val login = UserMgr.getInstance()
        if (!login.isLogin) {
            // 10015 is the request code handed to the login flow.
            LoginHelper.getInstance().startLogin(this, LoginHelper.LOGIN_TYPE, 10015)
            return
        }

        // Packages flagged isIs_sub go through an order from PaymentViewModel chosen by pay_type;
        // all others go to PayManager with the "subscribe" tag. Any pay_type outside 0–4 does
        // nothing.
        if (subscribe.isIs_sub) {
            when (subscribe.pay_type) {
                // A dialog shows the title and discount price; choice 0 creates order type 1 and
                // choice 1 creates order type 2.
                0 -> {

                    val payOrder = PayOrder()

                    payOrder.orders_title = subscribe.title
                    payOrder.price = subscribe.discount_price
                    PayDialogUtil.showPayDialog(this@SubscribeNewActivity, payOrder, object : e_2 {
                        override fun a(text: String?, index: Int) {
                            PayDialogUtil.showPayLoading()
                            if (index == 0) {
                                mViewModel.createOrder(subscribe.id, 1)
                            } else if (index == 1) {
                                mViewModel.createOrder(subscribe.id, 2)
                            }
                        }
                    })
                }

                // Types 1 and 2 skip the dialog and pass pay_type straight through as the order
                // type.
                1 -> {
                    PayDialogUtil.showLoading()
                    mViewModel.createOrder(subscribe.id, subscribe.pay_type)
                }

                2 -> {
                    PayDialogUtil.showLoading()
                    mViewModel.createOrder(subscribe.id, subscribe.pay_type)

                }

                3, 4 -> {
                    PayDialogUtil.showPayLoading()
                }
            }
        } else {
            // The package id is sent as a string, together with sourceId.
            PayManager.getInstance().pay(
                subscribe.id.toString(), subscribe.title, "subscribe", null,
                sourceId
            )
        }
    }

    /**
     * 打开订阅详情
     */
    private fun showSubscribeInfo(subscribe: Subscribe?) {
        // Called from the adapter's selection listener; a null package leaves the description
        // unchanged.
        if (subscribe == null) {
            return
        }
        mBind.subNowVipDescription.text = subscribe.sku_tips
        var descImg=subscribe.description_img_new
        // ImageLoader receives a BitmapImageViewTarget wrapping descriptionImg as the destination
        // for description_img_new.
        ImageLoader.loadImageUrl(
            this,descImg,
            BitmapImageViewTarget(mBind.descriptionImg)
        )


    }


}
