/*
 * Lets the user withdraw part of the wallet balance passed in through the "wallet" extra to one of
 * their bound accounts. The bound accounts come from the view model's bindingsLive and from sticky
 * "change_wallet_account" events, and both go into one adapter that holds the selected account. As
 * the user types, the amount is parsed into withdrawalAmount, checked against a minimum of 10 and
 * against surplusMoney, and the fee line and button colours change to match. Submit repeats those
 * checks before calling viewModel.recharge. A successful walletInfoLive result then sets RESULT_OK
 * and closes, which the caller uses to reload its balance.
 */
package com.lanbetra.now.activity.wallet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.adapter.WalletAccountAdapter
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.UserBinding
import com.lanbetra.now.bean.WalletBean
import com.lanbetra.now.databinding.ActivityWithdrawalBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.StringUtils
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.viewmodel.WalletViewModel
import com.jaychang.st.SimpleText
import com.jeremyliao.liveeventbus.LiveEventBus
import java.math.BigDecimal

/**
 * Main controller of the withdrawal
 */
class WithdrawalActivity : BaseVMActivity<WalletViewModel>() {

    private lateinit var binding: ActivityWithdrawalBinding
    /**
     * The adapter is created lazily because it needs viewModel, and both the list setup and the
     * account callbacks read it.
     */
    private val accountAdapter by lazy { WalletAccountAdapter(1, viewModel) }
    private var wallet: WalletBean? = null
    /**
     * Holds the balance limit that every amount check uses. It is copied from the wallet extra and
     * updated after a successful withdrawal.
     */
    private var surplusMoney: Double = 0.0
    /**
     * Set only by the text watcher, where empty or unparsable input becomes 0.0, which then fails
     * the minimum check on submit.
     */
    private var withdrawalAmount: Double = 0.0

    override fun parseIntent(intent: Intent?) {
        val exists: Boolean = hasExtra(intent, "wallet")
        if (exists) {
            wallet = intent?.getSerializableExtra("wallet") as WalletBean?
        }
        // Without a wallet extra the screen closes at once, and surplusMoney keeps its default of
        // 0.0.
        if (wallet == null) {
            finish()
            return
        }
        surplusMoney = wallet!!.surplus_money
    }

    override fun loadData() {
        viewModel.loadBindings()
    }

    override fun observeViewModel() {
        viewModel.run {
            bindingsLive.observe(this@WithdrawalActivity, this@WithdrawalActivity::onAccountsLoaded)
            walletInfoLive.observe(this@WithdrawalActivity, this@WithdrawalActivity::onWithdrawResult)
        }
        // The observer is sticky, so an account list posted before this screen started observing
        // is still delivered to onAccountChanged.
        LiveEventBus.get<List<*>>("change_wallet_account").observeSticky(this) { onAccountChanged(it) }
    }

    override fun createViewModel(): WalletViewModel {
        return ViewModelProvider(this).get(WalletViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ToolbarHelper.createTitleWithFlag(this, getString(R.string.string_withdrawal_title), NavIconType.BACK, true)
        binding = getDataBinding() as ActivityWithdrawalBinding
        binding.setHandler(ClickHandler())

        binding.tipText.text = SimpleText
                .from(getString(R.string.string_withdrawal_poundage_text_subtext, getString(R.string.string_withdrawal_text), wallet?.commission_desc))
                .b(getString(R.string.string_withdrawal_text))
                .i(R.color.color_black)
                .b(wallet?.commission_desc)
                .i(R.color.color_gray)
                .g(12)

        binding.recordList.setAdapter(accountAdapter)
        binding.accountInput.run {
            setOnFocusChangeListener { view, hasFocus ->
                onAmountFocusChange(this, view, hasFocus)
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                }

                override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    withdrawalAmount = if (TextUtils.isEmpty(sequence)) {
                        0.0
                    } else {
                        // Moves the cursor to the end of the text, so text set by the "all" button
                        // is not left with the cursor at its start.
                        binding.accountInput.setSelection(sequence!!.length)
                        val money = binding.accountInput.text.toString()
                        money.toDoubleOrNull() ?: 0.0
                    }
                    //控制提现余额
                    if (withdrawalAmount < 10) {
                        binding.feeText.text = getString(R.string.string_withdrawal_money_less_ten)
                        binding.feeText.setTextColor(ContextCompat.getColor(context, R.color.color_yellow))
                    } else if (withdrawalAmount > surplusMoney) {
                        binding.feeText.text = getString(R.string.string_withdrawal_more_total)
                        binding.feeText.setTextColor(ContextCompat.getColor(context, R.color.color_yellow))
                    } else {
                        // Both doubles go through their string form into BigDecimal, so the
                        // subtraction works on the decimal digits shown, such as 100.0 minus 30.0,
                        // and not on their binary approximations.
                        val total = BigDecimal(surplusMoney.toString())
                        val amount = BigDecimal(withdrawalAmount.toString())
                        val money = total.subtract(amount).toDouble()
                        binding.feeText.text = "可提现余额" + StringUtils.formatMoney(money) + "元"
                        binding.feeText.setTextColor(ContextCompat.getColor(context, R.color.color_8d8d8d8))
                    }
                    //处理button
                    if (TextUtils.isEmpty(sequence)) {
                        binding.submitButton.S(ContextCompat.getColor(context, R.color.color_DBDBDB))
                        binding.submitButton.Q(ContextCompat.getColor(context, R.color.color_B2B2B2))
                    } else {
                        binding.submitButton.S(ContextCompat.getColor(context, R.color.main_color))
                        binding.submitButton.Q(ContextCompat.getColor(context, R.color.main_color))
                    }
                }

            })
        }
        // Shows the full balance before anything is typed. This value is raw and is not passed
        // through StringUtils.formatMoney.
        binding.feeText.text = "可提现余额${surplusMoney}元"
    }

    private fun onAmountFocusChange(editText: EditText, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Keeps the cursor at the end of the amount when the field gains focus.
            editText.run { binding.accountInput.setSelection(text.length) }
        }
    }

    private fun onAccountsLoaded(result: Resource<*>) {
        // Dismisses any tip dialog before the result is handled, whether the load succeeded or
        // failed.
        DialogUtils.dismissTipDialog()
        if (result.isSuccess()) {
            // A null list is passed on to the adapter unchanged.
            val items = result.data as MutableList<UserBinding>?
            accountAdapter.setNewData(items)
        } else {
            result.message?.run { ToastUtil.showToast(this) }
        }
    }

    private fun onWithdrawResult(resource: Resource<*>) {
        DialogUtils.dismissTipDialog()
        if (resource.isSuccess()) {
            val data = resource.data as WalletBean?
            data?.let {
                surplusMoney = it.surplus_money
                binding.feeText.text = "可提现余额${surplusMoney}元"
                ToastUtil.showToast("提现成功")
                // RESULT_OK reaches WalletActivity.onActivityResult only when this screen was
                // started for a result, which means a non-zero request code.
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else if (resource.message.isNullOrEmpty()) {
            // A server message was already shown by the observer; an empty one means the request
            // itself failed.
            ToastUtil.showToast(getString(R.string.network_error))
        }
    }

    private fun onAccountChanged(o: Any?) {
        // The sticky event list is cast to account bindings and replaces the adapter's data.
        val items = o as MutableList<UserBinding>
        accountAdapter.setNewData(items)
    }

    inner class ClickHandler {

        fun onClick(view: View) {
            when (view.id) {
                R.id.withdrawal_all_txt -> {
                    // Fills the field with the whole balance, and the text watcher then
                    // recalculates withdrawalAmount and the fee line.
                    binding.accountInput.setText(surplusMoney.toString())
                }
                R.id.withdrawal_submit_txt -> {
                    // These checks repeat the ones in the text watcher, because the watcher only
                    // changes the displayed text and colours.
                    if (withdrawalAmount < 10) {
                        ToastUtil.showWarning(getString(R.string.string_withdrawal_money_less_ten))
                        return
                    }

                    if (withdrawalAmount > surplusMoney) {
                        ToastUtil.showWarning(getString(R.string.string_withdrawal_more_total))
                        return
                    }
                    // The adapter's selected account decides the target. If none is selected, a
                    // toast asks the user to bind an account and no request is sent.
                    val binding = accountAdapter.getSelectedType()
                    binding?.run {
                        DialogUtils.showDefaultLoading()
                        // The loading dialog shown here is dismissed in onWithdrawResult.
                        viewModel.recharge(withdrawalAmount, this)
                    } ?: ToastUtil.showToast("请先绑定提现账户")
                }
                R.id.management_account_txt -> WalletAccountActivity.start(this@WithdrawalActivity)
                else -> {
                }
            }
        }
    }

    companion object {

        fun start(context: Activity, walletBean: WalletBean, requestCode: Int) {
            val intent = Intent(context, WithdrawalActivity::class.java).apply {
                putExtra("wallet", walletBean)
            }
            // A request code of 0 starts the screen without asking for a result, so the RESULT_OK
            // it sets is not delivered.
            if (requestCode == 0) {
                context.startActivity(intent)
            } else {
                context.startActivityForResult(intent, requestCode)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_withdrawal
}
