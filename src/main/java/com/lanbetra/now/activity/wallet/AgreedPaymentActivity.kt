/*
 * Shows the price breakdown for a meditation class order, lets the user pick a payment method and
 * agree to the service terms, then starts checkout. Balance payments go through WalletViewModel
 * and every other method goes through PayCenter. The order arrives as a parcelable extra and is
 * stored in createData, which the price text, the method list and both payment routes all read.
 * PayWayAdapter holds the chosen row, and that row's pay type decides the checkout route. A
 * success from payResultLive or from the event bus ends in navigateAfterPayment, which picks the
 * next screen from create_type.
 */
package com.lanbetra.now.activity.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.activity.agreedmed.AgreedUponInTheMeditationActivity
import com.lanbetra.now.activity.agreedmed.CreateMeditationSuccessActivity
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.MeditationClassCreateEntity
import com.lanbetra.now.bean.PayWaySelect
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.databinding.ActivityAgreedPaymentBinding
import com.lanbetra.now.enums.PayWay
import com.lanbetra.now.enums.ProductType
import com.lanbetra.now.link.UrlConfig
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.payment.PayCenter
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.viewmodel.WalletViewModel
import com.jaychang.st.Range
import com.jaychang.st.SimpleText
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.math.BigDecimal
import java.math.RoundingMode

class AgreedPaymentActivity : BaseVMActivity<WalletViewModel>() {

    /**
     * Null when the activity was started without the extra; then the price text is skipped,
     * balance rows cannot be selected and checkout does nothing.
     */
    private var createData: MeditationClassCreateEntity? = null
    private lateinit var mBind: ActivityAgreedPaymentBinding

    private val payWayAdapter: PayWayAdapter by lazy {
        PayWayAdapter()
    }

    companion object {
        /**
         * The extra is put only when EmptyUtils reports the entity as non-empty, so handleIntent
         * may find no extra and leave createData null.
         */
        fun start(context: Context, createData: MeditationClassCreateEntity?) {
            val intent = Intent(context, AgreedPaymentActivity::class.java)
            if (EmptyUtils.isNotEmpty(createData))
                intent.putExtra("meditation_class_create_data", createData)
            context.startActivity(intent)
        }
    }

    override fun loadData() {
        mVModel.loadPayWays()
    }

    override fun observeData() {
        mVModel.payWaySelectsLive.observe(this, ::onPayWaysLoaded)
        mVModel.payResultLive.observe(this, ::onPaymentResult)
    }

    private fun onPayWaysLoaded(payWays: MutableList<PayWaySelect>?) {
        payWayAdapter.setNewData(payWays)
    }

    /**
     * The tip dialog is dismissed for either outcome; failure shows the resource message as a
     * toast.
     */
    private fun onPaymentResult(result: Resource<*>) {
        DialogUtils.dismissTipDialog()
        if (result.isSuccess()) {
            navigateAfterPayment()
        } else {
            ToastUtil.showToast(result.message())
        }
    }

    /**
     * For create_type "create" this opens the success screen with the team id and keeps this
     * activity open; any other type opens AgreedUponInTheMeditationActivity and finishes this one.
     * Without createData nothing happens.
     */
    private fun navigateAfterPayment() {
        val data = createData
        if (data != null) {
            if (data.create_type == "create") {
                CreateMeditationSuccessActivity.start(this, data.team_id)
            } else {
                AgreedUponInTheMeditationActivity.start(this)
                finish()
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_agreed_payment

    override fun handleIntent(intent: Intent?) {
        if (hasExtra("meditation_class_create_data")) {
            createData = intent?.getParcelableExtra("meditation_class_create_data")
        }
    }

    override fun createViewModel(): WalletViewModel {
        return ViewModelProvider(this)[WalletViewModel::class.java]
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ToolbarHelper.createTitleWithFlag(this, getString(R.string.string_agree_payment_title), NavIconType.BACK, true)

        mBind = getBinding() as ActivityAgreedPaymentBinding

        mBind.payment = PayClickHandler()

        val builder = SimpleText.c(
            getString(
                R.string.string_agree_payment_agreement_subtitle,
                getString(R.string.string_agree_payment_reading),
                getString(R.string.string_agree_payment_agreement)
            )
        )

        builder.b(getString(R.string.string_agree_payment_reading))
        builder.i(R.color.color_323232)
        builder.b(getString(R.string.string_agree_payment_agreement))
        builder.i(R.color.main_color)

        // The lambda ignores its three arguments and opens the meditation service URL in
        // WebViewActivity, with an empty string as the third argument.
        builder.f(mBind.agreeText) { _: CharSequence?, _: Range?, _: Any? ->
            WebViewActivity.launch(
                this, UrlConfig.meditationServiceUrl, ""
            )
        }

        mBind.agreeText.text = builder

        val data = createData
        if (data != null) {
            // The title divides total_money by clock_count with RoundingMode.DOWN, at the scale of
            // the total's string form, then truncates to Int, so a total of 100 over 3 sessions
            // shows 33元/次X3次.
            mBind.subtitleText.setText(data.total_money.toString())
            //单次价格
            mBind.titleText.setText(
                BigDecimal(data.total_money.toString()).divide(BigDecimal(data.clock_count.toString()), RoundingMode.DOWN)
                    .toInt().toString() + "元/次X" + data.clock_count + "次")
        }

        mBind.paymentList.adapter = payWayAdapter
    }

    /**
     * Besides onPaymentResult, this is the only other route into navigateAfterPayment.
     */
    override fun onEventMainThread(msg: BaseEvent?) {
        super.onEventMainThread(msg)
        msg?.let {
            when (it.eventCode) {
                // payment completed event
                1048593 -> {
                    navigateAfterPayment()
                }
            }
        }
    }

    inner class PayClickHandler {
        /**
         * Checks run in order: the agreement box must be ticked, then a pay type must be chosen,
         * and only then does checkout start. Any exception thrown while checking or paying is
         * printed and swallowed.
         */
        fun onClick(view: View) {
            if (view.id == R.id.agree_payment_txt) {
                try {
                    if (!mBind.agreeBox.isChecked) {
                        ToastUtil.showToast(getString(R.string.string_payment_after_agreement))
                        return
                    }
                    if (payWayAdapter.getSelectedPayType() == -1) {
                        ToastUtil.showToast(getString(R.string.string_please_select_payment_method))
                        return
                    }
                    // The balance route shows a loading dialog and asks the view model to create
                    // the class; without createData nothing is done.
                    if (payWayAdapter.getSelectedPayType() == PayWay.BALANCE.value()) {
                        createData?.let {
                            DialogUtils.showDefaultLoading()
                            mVModel.createMeditationClass(it)
                        }
                    } else {
                        // Other methods build a non-subscription Subscribe of team product type
                        // from the order's subscription id and extra, add the chosen pay type, and
                        // hand it to PayCenter.
                        createData?.let {
                            val sub = Subscribe()
                            sub.id = it.subscriptions_id
                            sub.isIs_sub = false
                            sub.product_type = ProductType.TEAM.value
                            sub.pay_type = payWayAdapter.getSelectedPayType()
                            sub.extra = it.extra
                            PayCenter.getInstance().pay(this@AgreedPaymentActivity, sub)
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    inner class PayWayAdapter : BaseQuickAdapter<PayWaySelect, BaseViewHolder>(R.layout.layout_account_binding_item) {

        /**
         * Adapter position of the checked row, or -1 for none.
         */
        private var selectedPosition: Int = -1

        /**
         * After the data is replaced, the first row that can be chosen is preselected: any
         * non-balance row, or a balance row only if surplus_money covers total_money. For
         * [BALANCE, other] with surplus 50 and total 100, index 1 is chosen; with surplus 100,
         * index 0 is chosen.
         */
        override fun setNewData(data: MutableList<PayWaySelect>?) {
            super.setNewData(data)
            if (data != null) {
                for ((index, payWay: PayWaySelect) in data.withIndex()) {
                    if (payWay.pay_type == PayWay.BALANCE.value) {
                        val entity = createData
                        if (entity != null && entity.surplus_money >= entity.total_money) {
                            selectedPosition = index
                            break
                        }
                    } else {
                        selectedPosition = index
                        break
                    }
                }
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun convert(helper: BaseViewHolder, item: PayWaySelect?) {
            val accountIcon = helper.itemView.findViewById<ImageView>(R.id.account_binding_icon)
            val accountTitle = helper.itemView.findViewById<TextView>(R.id.account_binding_title)
            val accountStatus = helper.itemView.findViewById<SuperTextView>(R.id.account_binding_status)
            val select = helper.itemView.findViewById<ImageView>(R.id.account_withdrawal_select)
            val detailTxt = helper.itemView.findViewById<TextView>(R.id.account_detail_title)

            accountStatus.visibility = View.GONE

            if (item != null) {
                GlideImageHelper.loadResource(mContext, item.pay_icon, accountIcon)
                accountTitle.text = item.pay_title
            }

            if (selectedPosition == helper.layoutPosition) {
                select.visibility = View.VISIBLE
            } else {
                select.visibility = View.GONE
            }

            // The detail line appears only on the balance row, and only when the balance is short
            // of the total.
            if (item?.pay_type == PayWay.BALANCE.value()) {
                createData?.let {
                    if (it.surplus_money < it.total_money) {
                        detailTxt.visibility = View.VISIBLE
                    } else {
                        detailTxt.visibility = View.GONE
                    }
                }
            } else {
                detailTxt.visibility = View.GONE
            }

            // Tapping an unselected row moves the check to it, except for a balance row the
            // balance cannot cover. The whole list is then redrawn so that every checkmark matches
            // selectedPosition.
            helper.itemView.setOnClickListener {
                if (selectedPosition != helper.layoutPosition) {
                    if (item?.pay_type == PayWay.BALANCE.value()) {
                        val entity = createData
                        if (entity != null && entity.surplus_money >= entity.total_money) {
                            selectedPosition = helper.layoutPosition
                        }
                    } else {
                        selectedPosition = helper.layoutPosition
                    }
                    notifyDataSetChanged()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        /**
         * Returns 0 instead of a pay type when there is no data, when nothing is selected, or when
         * the lookup throws, for example when selectedPosition lies beyond the current list.
         */
        fun getSelectedPayType(): Int {
            return try {
                if (data == null) {
                    0
                } else if (selectedPosition == -1) {
                    0
                } else {
                    data[selectedPosition].pay_type
                }
            } catch (e: Throwable) {
                0
            }
        }
    }

}
