/*
 * Runs a form for creating a meditation class. On start it asks the view model for team rules, and
 * the observer uses them to fill the start-date and period options and the allowed ranges of the
 * two numeric rows. Pickers and input rows store the user's choices in row labels and a few
 * fields, and the deposit total is recomputed whenever the clock frequency or the deposit changes.
 * The create button checks the fields in a fixed order and, if all pass, sends them as a string
 * map to the view model. A cover image comes back through onActivityResult, and a successful
 * create opens the payment screen with the returned data.
 */
package com.lanbetra.now.activity.agreeduponinthemeditation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.commlibrary.mvvm.BaseVMActivity
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.UImageActivity
import com.lanbetra.now.activity.wallet.AgreedPaymentActivity
import com.lanbetra.now.adapter.loading.NavBarHelper
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.bean.MeditationTeamRulesEntity
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.databinding.LayoutAcCreateMeditationClassBinding
import com.lanbetra.now.util.ImageLoader
import com.lanbetra.now.util.PayDialogUtil
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.ListPickerDialog
import com.lanbetra.now.view.dialog.OnItemSelectListener
import java.io.File

/**
 * Bound to the layout and to CreateMeditationClassViewModel. Form state lives partly in fields
 * here and partly in the text of the row views.
 */
class CreateMeditationClassActivity : BaseVMActivity<CreateMeditationClassViewModel>(true) {

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_create_meditation_class
    }

    /**
     * Holds the start-date names shown in the picker. startTimeEntityList holds the same entries
     * in the same order, so a picked name can be mapped back to its id.
     */
    private val startTimeList: MutableList<String> by lazy { mutableListOf() }
    private val startTimeEntityList: MutableList<MeditationTeamRulesEntity.StartDate> by lazy { mutableListOf() }
    /**
     * Id of the chosen start date as text. It stays blank until a picked name matches an entity,
     * and create is refused while it is blank.
     */
    private var startDate = ""
    private val periodList: MutableList<String> by lazy { mutableListOf() }
    /**
     * Rebuilt on every period pick, so it is empty until a period has been chosen.
     */
    private val clockFrequencyList: MutableList<String> by lazy { mutableListOf() }
    private val everyTimePeriodList: Array<String> by lazy {
        resources.getStringArray(R.array.meditation_time_duration_rang)
    }
    private lateinit var binding: LayoutAcCreateMeditationClassBinding
    /**
     * Server URL returned by the image screen and sent as headimgurl. Create is refused while it
     * is null or blank.
     */
    private var imageUrl: String? = ""
    private var maxUser = ""
    private var perMoney = ""
    // Text a row shows while nothing has been selected yet
    private val textContent = "请选择（必填）"
    /**
     * The two hint fields start non-blank and are overwritten with whatever hint the row's change
     * listener reports. Create goes ahead only once both are blank, and otherwise shows the
     * current hint as the error.
     */
    private var maxUserHint = "请输入冥想班人数"
    private var perMoneyHint = "请输入约定金"

    /**
     * Shows the loading dialog before fetching. The teamRules observer dismisses it whether the
     * fetch succeeds or fails.
     */
    override fun initData() {
        PayDialogUtil.showLoading()
        viewModel.fetchTeamRules()
    }

    override fun initView() {
        NavBarHelper.setToolbar(
            this, getString(R.string.string_create_meditation_class), NavIconType.BACK, true
        )
        binding = mBinding as LayoutAcCreateMeditationClassBinding
        binding.setClickHandler(ClickHandler())
        // The index compared here matches the last argument passed to setInputRange for this row
        // in observeViewModel (0 here, 1 for the deposit row).
        binding.mrvMaxUser.mEtTextChangeListener = { index, text, hint ->
            if (index == 0) {
                maxUser = text
                maxUserHint = hint
            }
        }
        binding.mrvPerMoney.mEtTextChangeListener = { index, text, hint ->
            if (index == 1) {
                perMoney = text
                // The total is only computed once a clock frequency has been picked, because until
                // then the label still holds the placeholder text. For example, frequency 3 and
                // deposit 10 give 30.0 through string_money_total, and an unparsable deposit
                // clears the total.
                if (textContent != binding.mrvClockFrequency.tvText) {
                    val deposit = text.toDoubleOrNull()
                    binding.tvTotalAgreementMoney.text = if (deposit == null) "" else
                        getString(R.string.string_money_total, binding.mrvClockFrequency.tvText.toDouble() * deposit)
                }
                perMoneyHint = hint
            }
        }
        binding.etClassName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the tip on every change while the text is 14 or more characters long, not
                // only once.
                if (!s.isNullOrBlank() && s.length >= 14) {
                    ToastUtil.showTip(getString(R.string.string_input_txt_edit_more_words))
                }
            }

        })
        binding.etClassDes.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same pattern as the name field, with a threshold of 149 characters.
                if (!s.isNullOrBlank() && s.length >= 149) {
                    ToastUtil.showTip(getString(R.string.string_input_txt_more_words))
                }
            }

        })
    }

    /**
     * Set on the layout through setClickHandler and dispatched by view id. Each validation failure
     * shows a toast and returns without calling the view model.
     */
    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.imgHeadPortraits -> {
                    startActivityForResult(Intent(this@CreateMeditationClassActivity, UImageActivity::class.java), ConsRequestCode.SEND_REQUEST_UPLOAD_IMAGE)
                }
                R.id.mrvStartTime -> {
                    // These lists stay empty until the team rules have arrived, so tapping before
                    // that shows the system-error toast.
                    if (startTimeList.isNotEmpty()) {
                        ListPickerDialog(
                            startTimeList,
                            getString(R.string.string_select_start_time)
                        ).showDialog(this@CreateMeditationClassActivity,
                            object : OnItemSelectListener {
                                override fun onSelect(item: String?) {
                                    binding.mrvStartTime.setTvText("$item")
                                    // Scans every entity rather than stopping at the first match,
                                    // so with duplicate names the last one's id wins.
                                    startTimeEntityList.forEach {
                                        if( it.name == item){
                                            startDate = "${it.id}"
                                        }
                                    }
                                }
                            })
                    } else {
                        ToastUtil.showToast(getString(R.string.string_system_error))
                    }

                }
                R.id.mrvPeriod -> {
                    if (periodList.isNotEmpty()) {
                        ListPickerDialog(
                            periodList,
                            getString(R.string.string_meditation_class_period)
                        ).showDialog(this@CreateMeditationClassActivity,
                            object : OnItemSelectListener {
                                override fun onSelect(item: String?) {
                                    binding.mrvPeriod.setTvText("$item")
                                    // Frequencies run from 2 up to the picked period. For example,
                                    // period "5" gives "2", "3", "4" and "5". Picking again
                                    // replaces the list but leaves the frequency label as it was.
                                    item?.let {
                                        clockFrequencyList.clear()
                                        (2..it.toInt()).forEach { i ->
                                            clockFrequencyList.add("$i")
                                        }
                                    }
                                }
                            })
                    } else {
                        ToastUtil.showToast(getString(R.string.string_system_error))
                    }

                }
                R.id.mrvClockFrequency -> {
                    // A frequency cannot be chosen before a period, because the frequency list is
                    // only built from the period.
                    if (textContent == binding.mrvPeriod.tvText) {
                        ToastUtil.showToast(getString(R.string.string_select_cycle))
                        return
                    }
                    if (clockFrequencyList.isNotEmpty()) {
                        ListPickerDialog(
                            clockFrequencyList,
                            getString(R.string.string_meditation_class_clock_frequency)
                        ).showDialog(this@CreateMeditationClassActivity,
                            object : OnItemSelectListener {
                                override fun onSelect(item: String?) {
                                    binding.mrvClockFrequency.setTvText("$item")
                                    // The total is updated only when both the deposit and the
                                    // picked item parse as numbers. Otherwise the previous total
                                    // stays.
                                    val deposit = perMoney.toDoubleOrNull()
                                    val frequency = item?.toDoubleOrNull()
                                    if (deposit != null && frequency != null) {
                                        binding.tvTotalAgreementMoney.text =
                                            getString(R.string.string_money_total, frequency * deposit)
                                    }
                                }
                            })
                    } else {
                        ToastUtil.showToast(getString(R.string.string_system_error))
                    }

                }
                R.id.mrvEveryTime -> {
                    // Options come from a string-array resource, so this picker works without the
                    // team rules.
                    ListPickerDialog(
                        everyTimePeriodList.asList(),
                        getString(R.string.string_meditation_class_every_time)
                    ).showDialog(this@CreateMeditationClassActivity,
                        object : OnItemSelectListener {
                            override fun onSelect(item: String?) {
                                binding.mrvEveryTime.setTvText("$item")
                            }
                        })
                }
                R.id.stvCreate -> {
                    // Checks run in this order, and the first failure decides which toast the user
                    // sees.
                    if( imageUrl.isNullOrBlank() ){
                        ToastUtil.showToast(getString(R.string.string_push_meditation_class_img))
                        return
                    }
                    if( binding.etClassName.text.isNullOrBlank() ){
                        ToastUtil.showToast(getString(R.string.string_push_meditation_class_name))
                        return
                    }
                    if (textContent == binding.mrvStartTime.tvText || startDate.isBlank()){
                        ToastUtil.showToast(getString(R.string.string_push_meditation_class_start_time))
                        return
                    }
                    if (textContent == binding.mrvPeriod.tvText ){
                        ToastUtil.showToast(getString(R.string.string_push_meditation_class_period))
                        return
                    }
                    if (textContent == binding.mrvClockFrequency.tvText ){
                        ToastUtil.showToast(getString(R.string.string_push_meditation_class_clock_frequency))
                        return
                    }
                    // The frequency list never exceeds the period it was built from. This check
                    // catches a period that was lowered afterwards: period 10 with frequency 8,
                    // then period changed to 5, fails because 5 < 8.
                    if( binding.mrvPeriod.tvText.toInt() < binding.mrvClockFrequency.tvText.toInt() ){
                        ToastUtil.showToast(getString(R.string.string_upper_limit_less_than))
                        return
                    }
                    if (textContent == binding.mrvEveryTime.tvText){
                        ToastUtil.showToast(getString(R.string.string_push_meditation_class_every_time))
                        return
                    }
                    // The deposit is checked after the class size, so when both rows are invalid
                    // only the class-size hint is shown.
                    if( maxUserHint.isNotBlank() ){
                        ToastUtil.showToast(maxUserHint)
                        return
                    }
                    if( perMoneyHint.isNotBlank() ){
                        ToastUtil.showToast(perMoneyHint)
                        return
                    }
                    PayDialogUtil.showLoading()
                    // Every value is sent as text. The period, frequency and minutes come straight
                    // from the row labels, and the class size and deposit from the raw input text.
                    viewModel.createClass(mapOf(
                        "title" to "${binding.etClassName.text}",
                        "description" to "${binding.etClassDes.text}",
                        "headimgurl" to imageUrl,
                        "start_date" to startDate,
                        "period" to binding.mrvPeriod.tvText,
                        "clock_count" to binding.mrvClockFrequency.tvText,
                        "clock_minute" to binding.mrvEveryTime.tvText,
                        "max_user" to maxUser,
                        "per_money" to perMoney
                    ))
                }
            }
        }
    }

    override fun handleNewIntent(intent: Intent?) {

    }

    override fun observeViewModel() {
        // Lists are cleared before they are refilled, so a repeated delivery does not duplicate
        // entries. On failure the lists keep their old contents.
        viewModel.teamRules.observe(this, Observer {
            PayDialogUtil.dismissLoading()
            if (it.isSuccess()) {
                it.getData()?.let {
                    startTimeEntityList.clear()
                    startTimeList.clear()
                    periodList.clear()
                    startTimeEntityList.addAll(it.start_date)
                    it.start_date.forEach { date ->
                        startTimeList.add(date.name)
                    }
                    // Every integer in the inclusive range becomes an option. For example, min 7
                    // and max 21 give the 15 entries "7" through "21".
                    for (index in it.period.min..it.period.max) {
                        periodList.add("$index")
                    }
                    // Passes the formatted range hint, the bounds and the row index that the
                    // change listeners compare against.
                    binding.mrvMaxUser.setInputRange(getString(R.string.string_et_txt_required_number, it.user_count.min, it.user_count.max), it.user_count.min, it.user_count.max, 0)
                    binding.mrvPerMoney.setInputRange(getString(R.string.string_et_txt_required_number, it.pre_money.min, it.pre_money.max), it.pre_money.min, it.pre_money.max, 1)
                }

            }
        })

        // On success this opens the payment screen with the returned data. This activity is not
        // finished, and a failure only dismisses the loading dialog.
        viewModel.createResult.observe(this, Observer {
            PayDialogUtil.dismissLoading()
            if (it.isSuccess()) {
                AgreedPaymentActivity.startActivity(this, it.getData())
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and a missing data intent are ignored, so the previous image and URL
        // are kept.
        if (Activity.RESULT_OK == resultCode) {
            data?.let {
                // 10032: result of picking the class cover image
                if (ConsRequestCode.SEND_REQUEST_UPLOAD_IMAGE == requestCode) {
                    // The URL is what gets submitted, and the local path is used only for the
                    // preview. Without an image_url extra, imageUrl becomes null and create is
                    // blocked.
                    imageUrl = it.getStringExtra("image_url")
                    it.getStringExtra("image_path")?.apply {
                        ImageLoader.loadImage(
                            this@CreateMeditationClassActivity, File(this),
                            binding.imgHeadPortraits
                        )
                    }
                }
            }
        }
    }

    /**
     * NewInstanceFactory builds the view model through its no-argument constructor.
     */
    override fun createViewModel(): CreateMeditationClassViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(CreateMeditationClassViewModel::class.java)
    }

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    companion object Launcher {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CreateMeditationClassActivity::class.java))
        }
    }

}
