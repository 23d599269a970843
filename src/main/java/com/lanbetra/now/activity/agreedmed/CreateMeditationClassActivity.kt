/*
 * Collects the settings for a new meditation class and submits them. Loading the rules fills the
 * start-date and period choices and sets the range hints on the two number inputs. Wheel pickers
 * write each choice into a bound row view, and that row's text is later read back as the chosen
 * value. Shared fields hold the values that are not read from views: the start-date id, the cover
 * address, the typed numbers and their hints. The create button checks every field in a fixed
 * order and only then asks the view model to create the class; a successful result opens the
 * payment screen.
 */
package com.lanbetra.now.activity.agreedmed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged

import com.lanbetra.now.R
import com.lanbetra.now.activity.user.UImageActivity
import com.lanbetra.now.activity.wallet.AgreedPaymentActivity
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper.setToolbar
import com.lanbetra.now.bean.MeditationClassCreateEntity
import com.lanbetra.now.bean.MeditationTeamRulesEntity
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.databinding.LayoutAcCreateMeditationClassBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.ToResultCallback
import com.lanbetra.now.view.dialog.WheelPickerDialog

import java.io.File

class CreateMeditationClassActivity : BaseVMActivity<CreateMeditationClassViewModel>() {

    /**
     * Lets callers open this screen with just a Context; no extras are passed, so handleIntent has
     * nothing to read.
     */
    companion object Launcher {
        fun launch(context: Context) {
            context.startActivity(Intent(context, CreateMeditationClassActivity::class.java))
        }
    }

    private lateinit var binding: LayoutAcCreateMeditationClassBinding
    /**
     * Labels shown in the start-date picker, kept in the same order as startDateEntities so that a
     * picked label can be mapped back to its id.
     */
    private val startDateNames by lazy { mutableListOf<String>() }
    private val startDateEntities by lazy { mutableListOf<MeditationTeamRulesEntity.StartDate>() }
    /**
     * Id of the picked start date as text; it stays blank until a picked label matches an entity
     * name, and a blank value blocks submission.
     */
    private var startDate = ""
    /**
     * Period choices as strings, from the rules' period min to max inclusive; for example, min 7
     * and max 21 give the 15 entries "7" to "21".
     */
    private val periodList by lazy { mutableListOf<String>() }
    /**
     * Clock-count choices, rebuilt each time a period is picked and empty until then.
     */
    private val clockFrequencyList by lazy { mutableListOf<String>() }
    private val everyTimeOptions by lazy {
        resources.getStringArray(R.array.meditation_time_duration_rang)
    }
    /**
     * Remote address of the cover returned by the image screen; submission requires it to be
     * non-blank.
     */
    private var imageUrl: String? = ""
    /**
     * Raw text of the user-count input, sent unchanged as max_user.
     */
    private var maxUser = ""
    /**
     * Raw text of the per-person money input; it is also multiplied by the clock count to show a
     * total.
     */
    private var perMoney = ""
    // Text a row shows until a value has been picked
    private val placeholderText by lazy { "请选择（必填）" }
    // Submission is refused while these hints are non-blank
    private var userCountHint = "请输入冥想班人数"
    private var perMoneyHint = "请输入约定金"

    /**
     * NewInstanceFactory builds the view model through its no-argument constructor.
     */
    override fun createViewModel(): CreateMeditationClassViewModel =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(CreateMeditationClassViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.layout_ac_create_meditation_class

    override fun handleIntent(intent: Intent?) {
    }

    override fun loadData() {
        // The loading dialog opened here is closed in handleTeamRules, whatever the result.
        DialogUtils.showDefaultLoading()
        vm().loadRules()
    }

    override fun observeViewModel() {
        // distinctUntilChanged skips an emission equal to the previous one, so an unchanged rules
        // result does not rebuild the lists.
        vm().rules.distinctUntilChanged().observe(this) { handleTeamRules(it) }
        // Every create result goes to handlePaymentResult, which also closes the loading dialog
        // opened on submit.
        vm().create.observe(this) { handlePaymentResult(it) }
    }

    override fun initView() {
        setToolbar(this, getString(R.string.string_create_meditation_class), NavIconType.BACK, true)
        binding = getDataBinding()
        binding.clickHandler = ClickHandler()
        // Only callbacks tagged with index 0 are accepted, the same index passed to typeItem in
        // handleTeamRules; the hint sent with the text is kept so that a non-blank hint can block
        // submission.
        binding.typeItem.mEtTextChangeListener = { index, text, hint ->
            if (index == 0) {
                maxUser = text
                userCountHint = hint
            }
        }
        // Index 1 marks the money input. Once a clock count has been chosen, the total shown is
        // count times money; for example, 10 clocks at 5.0 give 50.0.
        binding.voiceItem.mEtTextChangeListener = { index, text, hint ->
            if (index == 1) {
                perMoney = text
                if (placeholderText != binding.durationItem.tvText)
                    binding.hintText.text = getString(
                        R.string.string_money_total,
                        binding.durationItem.tvText.toDouble() * text.toDouble()
                    )
                perMoneyHint = hint
            }
        }
        binding.etClassName.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Warns once the name reaches 14 characters; the text itself is not cut here.
                if (!s.isNullOrBlank() && s.length >= 14)
                    ToastUtil.showToast(getString(R.string.string_input_txt_edit_more_words))
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etClassDes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Warns once the description reaches 149 characters, again without trimming the
                // text.
                if (!s.isNullOrBlank() && s.length >= 149)
                    ToastUtil.showToast(getString(R.string.string_input_txt_more_words))
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Fills the picker sources and the number-input hints from the loaded rules; a failed or empty
     * result only closes the loading dialog.
     */
    private fun handleTeamRules(rules: Resource<*>) {
        DialogUtils.dismissTipDialog()
        if (rules.isSuccess) {
            val team = rules.data as MeditationTeamRulesEntity? ?: return
            // The lists are cleared before refilling, so a later emission replaces their contents
            // instead of appending to them.
            startDateEntities.clear()
            startDateNames.clear()
            periodList.clear()
            startDateEntities.addAll(team.start_date)
            team.start_date.forEach { startDateNames.add(it.name) }
            (team.period.min..team.period.max).forEach { periodList.add(it.toString()) }
            val maxUserHint = getString(
                R.string.string_et_txt_required_number,
                team.user_count.min,
                team.user_count.max
            )
            // The hint states the allowed user-count range, and 0 is the index that the typeItem
            // listener accepts.
            binding.typeItem.bindHintAndFilter(maxUserHint, team.user_count.min, team.user_count.max, 0)
            val perFeeHint = getString(
                R.string.string_et_txt_required_number,
                team.pre_money.min,
                team.pre_money.max
            )
            // The hint states the allowed money range, and 1 is the index that the voiceItem
            // listener accepts.
            binding.voiceItem.bindHintAndFilter(perFeeHint, team.pre_money.min, team.pre_money.max, 1)
        }
    }

    /**
     * On success the created class data is handed to the payment screen; on failure only the
     * loading dialog is closed.
     */
    private fun handlePaymentResult(rules: Resource<*>) {
        DialogUtils.dismissTipDialog()
        if (rules.isSuccess) {
            AgreedPaymentActivity.start(this, rules.data as MeditationClassCreateEntity?)
        }
    }

    inner class ClickHandler {
        fun onClick(v: View) {
            when (v.id) {
                R.id.imgHeadPortraits -> {
                    val intent =
                        Intent(this@CreateMeditationClassActivity, UImageActivity::class.java)
                    // The picked image comes back through onActivityResult under this request
                    // code.
                    startActivityForResult(intent, ConsRequestCode.SEND_REQUEST_UPLOAD_IMAGE)
                }
                R.id.mrvStartTime -> {
                    // The list is empty until the rules have loaded, so a tap before then only
                    // shows a warning.
                    if (startDateNames.isNotEmpty()) {
                        val dialog = WheelPickerDialog(
                            startDateNames,
                            getString(R.string.string_select_start_time)
                        )
                        dialog.showWithCallback(
                            this@CreateMeditationClassActivity,
                            object : ToResultCallback {
                                override fun onResult(result: String?) {
                                    binding.scheduleItem.tvText = result.toString()
                                    // Every entry is checked, so when two entries share a name,
                                    // the id of the later one is kept.
                                    startDateEntities.forEach {
                                        if (it.name == result) startDate = it.id.toString()
                                    }
                                }
                            })
                    } else ToastUtil.showWarning(getString(R.string.string_system_error))
                }
                R.id.mrvPeriod -> {
                    // The list is empty until the rules have loaded, so a tap before then only
                    // shows a warning.
                    if (periodList.isNotEmpty()) {
                        val dialog = WheelPickerDialog(
                            periodList,
                            getString(R.string.string_meditation_class_period)
                        )
                        dialog.showWithCallback(
                            this@CreateMeditationClassActivity,
                            object : ToResultCallback {
                                override fun onResult(result: String?) {
                                    binding.levelItem.tvText = result.toString()
                                    // Clock counts range from 2 up to the chosen period
                                    result?.let {
                                        // With a period of 7 the list holds "2" to "7"; a period
                                        // below 2 leaves it empty, so the clock picker then shows
                                        // only a warning.
                                        clockFrequencyList.clear()
                                        (2..result.toInt()).forEach {
                                            clockFrequencyList.add(it.toString())
                                        }
                                    }
                                }
                            })
                    } else ToastUtil.showWarning(getString(R.string.string_system_error))
                }
                R.id.mrvClockFrequency -> {
                    // The clock picker is refused until a period has been chosen, because its
                    // choices depend on the period.
                    if (placeholderText == binding.levelItem.tvText)
                        ToastUtil.showWarning(getString(R.string.string_select_cycle))
                    else {
                        if (clockFrequencyList.isNotEmpty()) {
                            val dialog = WheelPickerDialog(
                                clockFrequencyList,
                                getString(R.string.string_meditation_class_clock_frequency)
                            )
                            dialog.showWithCallback(
                                this@CreateMeditationClassActivity,
                                object : ToResultCallback {
                                    override fun onResult(result: String?) {
                                        binding.durationItem.tvText = result.toString()
                                        // A money already entered gives the total for the new
                                        // clock count.
                                        val money = perMoney.toDoubleOrNull()
                                        val count = result?.toDoubleOrNull()
                                        if (money != null && count != null)
                                            binding.hintText.text = getString(
                                                R.string.string_money_total, count * money
                                            )
                                    }
                                })
                        } else ToastUtil.showWarning(getString(R.string.string_system_error))
                    }
                }
                R.id.mrvEveryTime -> {
                    // The options come from a fixed resource array, so this picker works without
                    // the loaded rules.
                    val dialog = WheelPickerDialog(
                        everyTimeOptions.toList(),
                        getString(R.string.string_meditation_class_every_time)
                    )
                    dialog.showWithCallback(
                        this@CreateMeditationClassActivity,
                        object : ToResultCallback {
                            override fun onResult(result: String?) {
                                binding.musicItem.tvText = result.toString()
                            }
                        })
                }
                R.id.stvCreate -> {
                    // Checks run from top to bottom, and the first failing one shows its warning
                    // and returns, so a single tap reports only one problem.
                    when {
                        imageUrl.isNullOrBlank() -> {
                            ToastUtil.showWarning(
                                getString(R.string.string_push_meditation_class_img)
                            )
                            return
                        }
                        binding.etClassName.text.isNullOrBlank() -> {
                            ToastUtil.showWarning(
                                getString(R.string.string_push_meditation_class_name)
                            )
                            return
                        }
                        // A label shown without a matching id still fails here, because startDate
                        // is then blank.
                        placeholderText == binding.scheduleItem.tvText ||
                                startDate.isBlank() -> {
                            ToastUtil.showWarning(
                                getString(R.string.string_push_meditation_class_start_time)
                            )
                            return
                        }
                        placeholderText == binding.levelItem.tvText -> {
                            ToastUtil.showWarning(
                                getString(R.string.string_push_meditation_class_period)
                            )
                            return
                        }
                        placeholderText == binding.durationItem.tvText -> {
                            ToastUtil.showWarning(
                                getString(R.string.string_push_meditation_class_clock_frequency)
                            )
                            return
                        }
                        // Both rows hold whole numbers from the pickers. The clock row is not
                        // reset when the period changes, so period 5 with 7 clocks can reach this
                        // point and is rejected here.
                        binding.levelItem.tvText.toInt() < binding.durationItem.tvText.toInt() -> {
                            ToastUtil.showWarning(
                                getString(R.string.string_upper_limit_less_than)
                            )
                            return
                        }
                        placeholderText == binding.musicItem.tvText -> {
                            ToastUtil.showWarning(
                                getString(R.string.string_push_meditation_class_every_time)
                            )
                            return
                        }
                        // The hints change only through the input listeners, so an input those
                        // listeners never cleared keeps its initial hint and blocks submission
                        // here.
                        userCountHint.isNotBlank() -> {
                            ToastUtil.showWarning(userCountHint)
                            return
                        }
                        perMoneyHint.isNotBlank() -> {
                            ToastUtil.showWarning(perMoneyHint)
                            return
                        }
                        else -> {
                            // This dialog is closed in handlePaymentResult.
                            DialogUtils.showDefaultLoading()
                            vm().createClass(
                                mapOf(
                                    "title" to binding.etClassName.text.toString(),
                                    "description" to binding.etClassDes.text.toString(),
                                    "headimgurl" to imageUrl!!,
                                    "start_date" to startDate,
                                    "period" to binding.levelItem.tvText,
                                    "clock_count" to binding.durationItem.tvText,
                                    "clock_minute" to binding.musicItem.tvText,
                                    "max_user" to maxUser,
                                    "per_money" to perMoney
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the OK result and the upload request code must match; cancelled or unrelated
        // results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == ConsRequestCode.SEND_REQUEST_UPLOAD_IMAGE && data != null) {
            // A missing extra sets the address to null, which keeps submission blocked at the
            // image check.
            imageUrl = data.getStringExtra("image_url")
            data.getStringExtra("image_path")?.let {
                // The local file is shown as the cover preview, separately from the remote address
                // stored above.
                GlideImageHelper.loadFile(this, File(it), binding.coverImage)
            }
        }
    }
}
