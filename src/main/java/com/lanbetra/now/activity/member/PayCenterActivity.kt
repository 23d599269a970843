/*
 * Declares a payment screen that inflates activity_pay_center and obtains an activity-scoped
 * PaymentViewModel, while its view setup, data loading, observer and intent hooks all have empty
 * bodies.
 */
package com.lanbetra.now.activity.member

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.commlibrary.mvvm.BaseVMActivity
import com.lanbetra.now.R
import com.lanbetra.now.viewmodel.PaymentViewModel

class PayCenterActivity : BaseVMActivity<PaymentViewModel>() {
    override fun initView() {

    }

    override fun initData() {

    }

    override fun startObserver() {

    }

    override fun getVM(): PaymentViewModel {
        return ViewModelProvider(this).get(PaymentViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_center
    }

    override fun onProcessIntent(intent: Intent?) {

    }
}
